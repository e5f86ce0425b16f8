/*
 * Exposes the ArchiveCapacitiesViewModel key as a Dagger Factory<String>. get() and the static
 * provide() both return KeyModule.provide's string, which passes through a non-null check that
 * throws if the value is null.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArchiveCapacitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArchiveCapacitiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArchiveCapacitiesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds this single instance on the first create() call, and later calls
   * reuse it.
   */
  private static final class InstanceHolder {
    private static final ArchiveCapacitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArchiveCapacitiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
