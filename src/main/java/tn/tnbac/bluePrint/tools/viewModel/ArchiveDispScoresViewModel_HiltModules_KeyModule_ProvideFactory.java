/*
 * Delivers the ArchiveDispScoresViewModel key string as a Dagger Factory<String>. get() and the
 * static provide() both return KeyModule.provide's result, checked for null by Dagger's
 * Preconditions.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArchiveDispScoresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArchiveDispScoresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArchiveDispScoresViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder the first time create() runs, which yields one lazily built,
   * shared factory.
   */
  private static final class InstanceHolder {
    private static final ArchiveDispScoresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArchiveDispScoresViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
