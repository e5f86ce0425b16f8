/*
 * Registers ArchiveDispCapsViewModel with Dagger. BindsModule puts the instance in a String-keyed
 * map of ViewModel, and KeyModule adds the identical class-name string to a set of keys.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArchiveDispCapsViewModel_HiltModules {
  private ArchiveDispCapsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key in step with KeyModule.provide's return value, since both must refer to the
     * same view model.
     */
    @Binds
    @IntoMap
    @StringKey("tn.tnbac.bluePrint.tools.viewModel.ArchiveDispCapsViewModel")
    public abstract ViewModel binds(ArchiveDispCapsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tn.tnbac.bluePrint.tools.viewModel.ArchiveDispCapsViewModel";
    }
  }
}
