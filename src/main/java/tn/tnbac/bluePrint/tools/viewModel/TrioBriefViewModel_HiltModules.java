/*
 * Registers TrioBriefViewModel with Dagger twice. BindsModule puts the instance into a ViewModel
 * map keyed by the class's full name. KeyModule contributes the same name to a set of strings.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrioBriefViewModel_HiltModules {
  private TrioBriefViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide below.
     */
    @Binds
    @IntoMap
    @StringKey("tn.tnbac.bluePrint.tools.viewModel.TrioBriefViewModel")
    public abstract ViewModel binds(TrioBriefViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tn.tnbac.bluePrint.tools.viewModel.TrioBriefViewModel";
    }
  }
}
