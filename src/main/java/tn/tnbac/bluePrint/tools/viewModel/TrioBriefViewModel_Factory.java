/*
 * Builds TrioBriefViewModel instances for Dagger. The factory holds a Provider of
 * TrioBriefRepository. Each get call fetches a repository from it and hands it to newInstance,
 * which calls the constructor.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tn.tnbac.bluePrint.tools.repository.TrioBriefRepository;

public final class TrioBriefViewModel_Factory implements Factory<TrioBriefViewModel> {
  private final Provider<TrioBriefRepository> trioBriefRepositoryProvider;

  public TrioBriefViewModel_Factory(
      Provider<TrioBriefRepository> trioBriefRepositoryProvider) {
    this.trioBriefRepositoryProvider = trioBriefRepositoryProvider;
  }

  @Override
  public TrioBriefViewModel get() {
    // Each call builds a new ViewModel. The provider alone decides whether the repository is
    // reused.
    return newInstance(trioBriefRepositoryProvider.get());
  }

  public static TrioBriefViewModel_Factory create(
      Provider<TrioBriefRepository> trioBriefRepositoryProvider) {
    return new TrioBriefViewModel_Factory(trioBriefRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this directly and bypass the Provider.
   */
  public static TrioBriefViewModel newInstance(TrioBriefRepository trioBriefRepository) {
    return new TrioBriefViewModel(trioBriefRepository);
  }
}
