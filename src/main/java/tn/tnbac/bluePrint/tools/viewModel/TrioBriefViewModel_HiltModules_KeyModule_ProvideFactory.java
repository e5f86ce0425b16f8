/*
 * Supplies the TrioBriefViewModel key string as a Dagger Factory. get and provide both call
 * KeyModule.provide and pass the value through checkNotNullFromProvides, which throws on null.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrioBriefViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrioBriefViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create returns the one instance built lazily in
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrioBriefViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrioBriefViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrioBriefViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
