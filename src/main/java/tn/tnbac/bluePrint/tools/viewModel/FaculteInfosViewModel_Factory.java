/*
 * Builds FaculteInfosViewModel instances for Dagger. The factory keeps a Provider of
 * FaculteInfosRepository, and on each get() it fetches a repository and passes it to newInstance,
 * which calls the view model's constructor.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tn.tnbac.bluePrint.tools.repository.FaculteInfosRepository;

public final class FaculteInfosViewModel_Factory implements Factory<FaculteInfosViewModel> {
  private final Provider<FaculteInfosRepository> faculteInfosRepositoryProvider;

  public FaculteInfosViewModel_Factory(
      Provider<FaculteInfosRepository> faculteInfosRepositoryProvider) {
    this.faculteInfosRepositoryProvider = faculteInfosRepositoryProvider;
  }

  @Override
  public FaculteInfosViewModel get() {
    // Nothing is cached here, so every call constructs another view model around the repository
    // the provider returns at that time.
    return newInstance(faculteInfosRepositoryProvider.get());
  }

  public static FaculteInfosViewModel_Factory create(
      Provider<FaculteInfosRepository> faculteInfosRepositoryProvider) {
    return new FaculteInfosViewModel_Factory(faculteInfosRepositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller already has, skipping the provider.
   */
  public static FaculteInfosViewModel newInstance(FaculteInfosRepository faculteInfosRepository) {
    return new FaculteInfosViewModel(faculteInfosRepository);
  }
}
