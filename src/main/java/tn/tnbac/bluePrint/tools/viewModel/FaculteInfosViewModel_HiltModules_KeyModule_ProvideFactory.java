/*
 * Provides the FaculteInfosViewModel key as a Dagger Factory<String>. get() and the static
 * provide() both yield KeyModule.provide's string after a non-null check that throws on null.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaculteInfosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FaculteInfosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FaculteInfosViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom builds one instance the first time create() touches this class, and all later
   * create() calls return it.
   */
  private static final class InstanceHolder {
    private static final FaculteInfosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaculteInfosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
