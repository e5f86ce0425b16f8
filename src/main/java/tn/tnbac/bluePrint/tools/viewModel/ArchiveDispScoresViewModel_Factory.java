/*
 * Produces ArchiveDispScoresViewModel instances for Dagger. The factory stores a Provider of
 * ArchiveDispScoresRepository. Each get() obtains a repository from the provider and passes it to
 * newInstance, which constructs the view model with it.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tn.tnbac.bluePrint.tools.repository.ArchiveDispScoresRepository;

public final class ArchiveDispScoresViewModel_Factory implements Factory<ArchiveDispScoresViewModel> {
  /**
   * A provider is stored instead of the repository itself, so the repository is resolved on each
   * get() rather than once.
   */
  private final Provider<ArchiveDispScoresRepository> archiveDispScoresRepositoryProvider;

  public ArchiveDispScoresViewModel_Factory(
      Provider<ArchiveDispScoresRepository> archiveDispScoresRepositoryProvider) {
    this.archiveDispScoresRepositoryProvider = archiveDispScoresRepositoryProvider;
  }

  @Override
  public ArchiveDispScoresViewModel get() {
    // Returns a new view model on every call; nothing is reused between calls.
    return newInstance(archiveDispScoresRepositoryProvider.get());
  }

  public static ArchiveDispScoresViewModel_Factory create(
      Provider<ArchiveDispScoresRepository> archiveDispScoresRepositoryProvider) {
    return new ArchiveDispScoresViewModel_Factory(archiveDispScoresRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository construct the view model without a provider.
   */
  public static ArchiveDispScoresViewModel newInstance(
      ArchiveDispScoresRepository archiveDispScoresRepository) {
    return new ArchiveDispScoresViewModel(archiveDispScoresRepository);
  }
}
