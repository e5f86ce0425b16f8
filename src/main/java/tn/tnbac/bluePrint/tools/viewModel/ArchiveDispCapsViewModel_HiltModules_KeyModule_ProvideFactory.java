/*
 * Provides the ArchiveDispCapsViewModel key string as a Dagger Factory<String>. get() forwards to
 * the static provide(), which returns KeyModule.provide's value after Dagger's non-null check.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArchiveDispCapsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArchiveDispCapsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArchiveDispCapsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created on first access through create(). Because the factory holds no state, one shared
   * instance serves every caller.
   */
  private static final class InstanceHolder {
    private static final ArchiveDispCapsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArchiveDispCapsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
