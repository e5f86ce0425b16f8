/*
 * Registers ArchiveScoresViewModel with Dagger. BindsModule adds it to a String-keyed map of
 * ViewModel, and KeyModule adds the same class-name string to a set of String keys.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArchiveScoresViewModel_HiltModules {
  private ArchiveScoresViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match KeyModule.provide's string exactly, so that both bindings describe
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("tn.tnbac.bluePrint.tools.viewModel.ArchiveScoresViewModel")
    public abstract ViewModel binds(ArchiveScoresViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tn.tnbac.bluePrint.tools.viewModel.ArchiveScoresViewModel";
    }
  }
}
