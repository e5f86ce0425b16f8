/*
 * Supplies the CodesFaculteStatsViewModel key string as a Dagger Factory<String>. get() calls the
 * static provide(), which wraps KeyModule.provide in Dagger's non-null check, so a null key would
 * throw.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodesFaculteStatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CodesFaculteStatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CodesFaculteStatsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised lazily by the JVM on the first create() call, after which every caller receives
   * this same stateless factory.
   */
  private static final class InstanceHolder {
    private static final CodesFaculteStatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CodesFaculteStatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
