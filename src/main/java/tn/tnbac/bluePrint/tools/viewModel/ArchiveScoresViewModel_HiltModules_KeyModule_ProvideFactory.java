/*
 * Offers the ArchiveScoresViewModel key as a Dagger Factory<String>. Both get() and the static
 * provide() return KeyModule.provide's string after a non-null check that throws on null.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArchiveScoresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArchiveScoresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArchiveScoresViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creation of the single instance until create() is first called, and
   * every call shares it.
   */
  private static final class InstanceHolder {
    private static final ArchiveScoresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArchiveScoresViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
