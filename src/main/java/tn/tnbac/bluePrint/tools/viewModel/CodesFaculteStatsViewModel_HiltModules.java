/*
 * Registers CodesFaculteStatsViewModel with Dagger. BindsModule adds the view model to a
 * String-keyed map of ViewModel, and KeyModule adds the same class-name string to a set of keys.
 * The private constructors keep both holders uninstantiated.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CodesFaculteStatsViewModel_HiltModules {
  private CodesFaculteStatsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string must stay equal to KeyModule.provide's return value, so the key in the set
     * matches the key in the map.
     */
    @Binds
    @IntoMap
    @StringKey("tn.tnbac.bluePrint.tools.viewModel.CodesFaculteStatsViewModel")
    public abstract ViewModel binds(CodesFaculteStatsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tn.tnbac.bluePrint.tools.viewModel.CodesFaculteStatsViewModel";
    }
  }
}
