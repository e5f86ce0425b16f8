/*
 * Registers ArchiveCapacitiesViewModel with Dagger. BindsModule places it in a String-keyed map of
 * ViewModel, and KeyModule adds the matching class-name string to a set of keys. The private
 * constructors keep these holders from being instantiated.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArchiveCapacitiesViewModel_HiltModules {
  private ArchiveCapacitiesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string has to stay equal to the value returned by KeyModule.provide, or the two
     * entries would name different view models.
     */
    @Binds
    @IntoMap
    @StringKey("tn.tnbac.bluePrint.tools.viewModel.ArchiveCapacitiesViewModel")
    public abstract ViewModel binds(ArchiveCapacitiesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tn.tnbac.bluePrint.tools.viewModel.ArchiveCapacitiesViewModel";
    }
  }
}
