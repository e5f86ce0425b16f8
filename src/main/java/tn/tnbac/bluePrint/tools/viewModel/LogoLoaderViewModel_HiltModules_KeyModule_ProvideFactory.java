/*
 * Supplies the LogoLoaderViewModel key string as a Dagger Factory. get delegates to the static
 * provide, which calls KeyModule.provide and rejects a null result through
 * checkNotNullFromProvides.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogoLoaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LogoLoaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so every caller shares the single instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LogoLoaderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LogoLoaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogoLoaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
