/*
 * Creates FaculteStatsViewModel instances for Dagger. The factory stores a Provider of
 * FaculteStatsRepository. Each get() obtains a repository from it and hands it to newInstance,
 * which runs the view model's constructor.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tn.tnbac.bluePrint.tools.repository.FaculteStatsRepository;

public final class FaculteStatsViewModel_Factory implements Factory<FaculteStatsViewModel> {
  private final Provider<FaculteStatsRepository> faculteStatsRepositoryProvider;

  public FaculteStatsViewModel_Factory(
      Provider<FaculteStatsRepository> faculteStatsRepositoryProvider) {
    this.faculteStatsRepositoryProvider = faculteStatsRepositoryProvider;
  }

  @Override
  public FaculteStatsViewModel get() {
    // Returns a different view model on every call, with the repository resolved from the provider
    // at that moment.
    return newInstance(faculteStatsRepositoryProvider.get());
  }

  public static FaculteStatsViewModel_Factory create(
      Provider<FaculteStatsRepository> faculteStatsRepositoryProvider) {
    return new FaculteStatsViewModel_Factory(faculteStatsRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository and have no provider.
   */
  public static FaculteStatsViewModel newInstance(
      FaculteStatsRepository faculteStatsRepository) {
    return new FaculteStatsViewModel(faculteStatsRepository);
  }
}
