/*
 * Creates ArchiveCapacitiesViewModel instances through Dagger. The factory is built with a
 * Provider of ArchiveCapacitiesRepository. get() takes a repository from it when called and passes
 * it to newInstance, which runs the view model's constructor.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tn.tnbac.bluePrint.tools.repository.ArchiveCapacitiesRepository;

public final class ArchiveCapacitiesViewModel_Factory implements Factory<ArchiveCapacitiesViewModel> {
  /**
   * Kept as a provider rather than a repository, so the repository is only fetched when a view
   * model is actually requested.
   */
  private final Provider<ArchiveCapacitiesRepository> archiveCapacitiesRepositoryProvider;

  public ArchiveCapacitiesViewModel_Factory(
      Provider<ArchiveCapacitiesRepository> archiveCapacitiesRepositoryProvider) {
    this.archiveCapacitiesRepositoryProvider = archiveCapacitiesRepositoryProvider;
  }

  @Override
  public ArchiveCapacitiesViewModel get() {
    // Each call constructs a separate view model instance around whatever repository the provider
    // returns at that time.
    return newInstance(archiveCapacitiesRepositoryProvider.get());
  }

  public static ArchiveCapacitiesViewModel_Factory create(
      Provider<ArchiveCapacitiesRepository> archiveCapacitiesRepositoryProvider) {
    return new ArchiveCapacitiesViewModel_Factory(archiveCapacitiesRepositoryProvider);
  }

  /**
   * Builds the view model from an existing repository without going through the provider.
   */
  public static ArchiveCapacitiesViewModel newInstance(
      ArchiveCapacitiesRepository archiveCapacitiesRepository) {
    return new ArchiveCapacitiesViewModel(archiveCapacitiesRepository);
  }
}
