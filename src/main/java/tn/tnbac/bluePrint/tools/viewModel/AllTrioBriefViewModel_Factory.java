/*
 * Builds AllTrioBriefViewModel objects for Dagger. The factory keeps a Provider of the repository,
 * and each get() call takes a repository from that provider and passes it to newInstance, which
 * calls the view model's constructor.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tn.tnbac.bluePrint.tools.repository.AllTrioBriefRepository;

public final class AllTrioBriefViewModel_Factory implements Factory<AllTrioBriefViewModel> {
  private final Provider<AllTrioBriefRepository> allTrioBriefRepositoryProvider;

  public AllTrioBriefViewModel_Factory(
      Provider<AllTrioBriefRepository> allTrioBriefRepositoryProvider) {
    this.allTrioBriefRepositoryProvider = allTrioBriefRepositoryProvider;
  }

  @Override
  public AllTrioBriefViewModel get() {
    // Each call builds a new view model. The repository is requested here, at the moment of the
    // call, and not when the factory is built.
    return newInstance(allTrioBriefRepositoryProvider.get());
  }

  public static AllTrioBriefViewModel_Factory create(
      Provider<AllTrioBriefRepository> allTrioBriefRepositoryProvider) {
    return new AllTrioBriefViewModel_Factory(allTrioBriefRepositoryProvider);
  }

  /**
   * Static entry point that skips the provider, so a caller that already holds a repository can
   * build the view model directly.
   */
  public static AllTrioBriefViewModel newInstance(AllTrioBriefRepository allTrioBriefRepository) {
    return new AllTrioBriefViewModel(allTrioBriefRepository);
  }
}
