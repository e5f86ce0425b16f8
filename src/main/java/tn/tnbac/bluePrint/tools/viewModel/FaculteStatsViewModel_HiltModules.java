/*
 * Registers FaculteStatsViewModel with Dagger twice. BindsModule puts the instance into a map of
 * ViewModel, keyed by the class's full name. KeyModule adds that same name to a set of strings.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FaculteStatsViewModel_HiltModules {
  private FaculteStatsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string and the one returned by provide are the same literal, so renaming the class
     * means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("tn.tnbac.bluePrint.tools.viewModel.FaculteStatsViewModel")
    public abstract ViewModel binds(FaculteStatsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tn.tnbac.bluePrint.tools.viewModel.FaculteStatsViewModel";
    }
  }
}
