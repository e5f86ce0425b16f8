/*
 * Hands Dagger the FaculteStatsViewModel key string through a Factory. get and the static provide
 * both call KeyModule.provide and pass the result through checkNotNullFromProvides, which throws
 * on null.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaculteStatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FaculteStatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so create always returns one shared instance. The JVM builds it
    // the first time InstanceHolder is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FaculteStatsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FaculteStatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaculteStatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
