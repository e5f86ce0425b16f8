/*
 * Supplies the AllTrioBriefViewModel key string as a Dagger Factory<String>. Both get() and the
 * static provide() end in KeyModule.provide, whose result passes through Dagger's non-null check.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllTrioBriefViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllTrioBriefViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AllTrioBriefViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class creates the single instance the first time create() loads this class,
   * so every create() call returns that same object.
   */
  private static final class InstanceHolder {
    private static final AllTrioBriefViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllTrioBriefViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
