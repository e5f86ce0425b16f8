/*
 * Builds LogoLoaderViewModel instances for Dagger. The factory keeps a Provider of
 * LogoLoaderRepository. Each get call asks that provider for a repository and hands it to
 * newInstance, which runs the constructor.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tn.tnbac.bluePrint.tools.repository.LogoLoaderRepository;

public final class LogoLoaderViewModel_Factory implements Factory<LogoLoaderViewModel> {
  private final Provider<LogoLoaderRepository> logoLoaderRepositoryProvider;

  public LogoLoaderViewModel_Factory(Provider<LogoLoaderRepository> logoLoaderRepositoryProvider) {
    this.logoLoaderRepositoryProvider = logoLoaderRepositoryProvider;
  }

  @Override
  public LogoLoaderViewModel get() {
    // Each call builds a new ViewModel. Whether the repository is also new is up to the provider.
    return newInstance(logoLoaderRepositoryProvider.get());
  }

  public static LogoLoaderViewModel_Factory create(
      Provider<LogoLoaderRepository> logoLoaderRepositoryProvider) {
    return new LogoLoaderViewModel_Factory(logoLoaderRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this directly and skip the Provider.
   */
  public static LogoLoaderViewModel newInstance(LogoLoaderRepository logoLoaderRepository) {
    return new LogoLoaderViewModel(logoLoaderRepository);
  }
}
