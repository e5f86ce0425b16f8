/*
 * Registers FaculteInfosViewModel with Dagger. BindsModule places the view model in a String-keyed
 * map of ViewModel, and KeyModule places the matching class-name string in a set of keys.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FaculteInfosViewModel_HiltModules {
  private FaculteInfosViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string from KeyModule.provide, so that both entries identify
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("tn.tnbac.bluePrint.tools.viewModel.FaculteInfosViewModel")
    public abstract ViewModel binds(FaculteInfosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tn.tnbac.bluePrint.tools.viewModel.FaculteInfosViewModel";
    }
  }
}
