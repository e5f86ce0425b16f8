/*
 * Registers ArchiveDispScoresViewModel with Dagger. BindsModule contributes it to a String-keyed
 * map of ViewModel, and KeyModule contributes the same class-name string to a set of keys. Both
 * holder classes have private constructors, so they are never instantiated.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArchiveDispScoresViewModel_HiltModules {
  private ArchiveDispScoresViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key has to equal the string returned by KeyModule.provide, so the set entry and the map
     * entry point to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("tn.tnbac.bluePrint.tools.viewModel.ArchiveDispScoresViewModel")
    public abstract ViewModel binds(ArchiveDispScoresViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tn.tnbac.bluePrint.tools.viewModel.ArchiveDispScoresViewModel";
    }
  }
}
