/*
 * Creates ArchiveScoresViewModel instances for Dagger. A Provider of ArchiveScoresRepository is
 * captured when the factory is built. get() pulls a repository from it and calls newInstance,
 * which invokes the view model's constructor.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tn.tnbac.bluePrint.tools.repository.ArchiveScoresRepository;

public final class ArchiveScoresViewModel_Factory implements Factory<ArchiveScoresViewModel> {
  private final Provider<ArchiveScoresRepository> archiveScoresRepositoryProvider;

  public ArchiveScoresViewModel_Factory(
      Provider<ArchiveScoresRepository> archiveScoresRepositoryProvider) {
    this.archiveScoresRepositoryProvider = archiveScoresRepositoryProvider;
  }

  @Override
  public ArchiveScoresViewModel get() {
    // The repository is looked up from the provider on each call, and a new view model wraps it
    // every time.
    return newInstance(archiveScoresRepositoryProvider.get());
  }

  public static ArchiveScoresViewModel_Factory create(
      Provider<ArchiveScoresRepository> archiveScoresRepositoryProvider) {
    return new ArchiveScoresViewModel_Factory(archiveScoresRepositoryProvider);
  }

  /**
   * Static path that builds the view model straight from a given repository.
   */
  public static ArchiveScoresViewModel newInstance(
      ArchiveScoresRepository archiveScoresRepository) {
    return new ArchiveScoresViewModel(archiveScoresRepository);
  }
}
