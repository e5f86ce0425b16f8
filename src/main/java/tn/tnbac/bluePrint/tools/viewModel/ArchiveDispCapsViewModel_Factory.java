/*
 * Supplies ArchiveDispCapsViewModel instances to Dagger. A Provider of ArchiveDispCapsRepository
 * is stored at construction. On each get(), the factory asks the provider for a repository and
 * hands it to newInstance, which invokes the view model's constructor.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tn.tnbac.bluePrint.tools.repository.ArchiveDispCapsRepository;

public final class ArchiveDispCapsViewModel_Factory implements Factory<ArchiveDispCapsViewModel> {
  private final Provider<ArchiveDispCapsRepository> archiveDispCapsRepositoryProvider;

  public ArchiveDispCapsViewModel_Factory(
      Provider<ArchiveDispCapsRepository> archiveDispCapsRepositoryProvider) {
    this.archiveDispCapsRepositoryProvider = archiveDispCapsRepositoryProvider;
  }

  @Override
  public ArchiveDispCapsViewModel get() {
    // No caching happens here, so every get() returns a new view model.
    return newInstance(archiveDispCapsRepositoryProvider.get());
  }

  public static ArchiveDispCapsViewModel_Factory create(
      Provider<ArchiveDispCapsRepository> archiveDispCapsRepositoryProvider) {
    return new ArchiveDispCapsViewModel_Factory(archiveDispCapsRepositoryProvider);
  }

  /**
   * Static shortcut that builds the view model from a repository the caller already has, bypassing
   * the provider.
   */
  public static ArchiveDispCapsViewModel newInstance(
      ArchiveDispCapsRepository archiveDispCapsRepository) {
    return new ArchiveDispCapsViewModel(archiveDispCapsRepository);
  }
}
