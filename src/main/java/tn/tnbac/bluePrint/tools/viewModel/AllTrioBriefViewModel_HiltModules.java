/*
 * Registers AllTrioBriefViewModel with Dagger in two places. BindsModule adds it to a String-keyed
 * map of ViewModel, and KeyModule adds the same class-name string to a set of String keys.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AllTrioBriefViewModel_HiltModules {
  private AllTrioBriefViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match, character for character, the string returned by KeyModule.provide,
     * so that both entries name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("tn.tnbac.bluePrint.tools.viewModel.AllTrioBriefViewModel")
    public abstract ViewModel binds(AllTrioBriefViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tn.tnbac.bluePrint.tools.viewModel.AllTrioBriefViewModel";
    }
  }
}
