/*
 * Supplies CodesFaculteStatsViewModel instances to Dagger. The factory holds a Provider of
 * CodesFaculteStatsRepository. Each get() takes a repository from that provider and passes it to
 * newInstance, which runs the view model's constructor.
 */
package tn.tnbac.bluePrint.tools.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tn.tnbac.bluePrint.tools.repository.CodesFaculteStatsRepository;

public final class CodesFaculteStatsViewModel_Factory implements Factory<CodesFaculteStatsViewModel> {
  /**
   * Storing the provider defers resolving the repository until a view model is requested.
   */
  private final Provider<CodesFaculteStatsRepository> codesFaculteStatsRepositoryProvider;

  public CodesFaculteStatsViewModel_Factory(
      Provider<CodesFaculteStatsRepository> codesFaculteStatsRepositoryProvider) {
    this.codesFaculteStatsRepositoryProvider = codesFaculteStatsRepositoryProvider;
  }

  @Override
  public CodesFaculteStatsViewModel get() {
    // Each invocation returns a new view model. Whether the repository is shared between calls
    // depends on the provider.
    return newInstance(codesFaculteStatsRepositoryProvider.get());
  }

  public static CodesFaculteStatsViewModel_Factory create(
      Provider<CodesFaculteStatsRepository> codesFaculteStatsRepositoryProvider) {
    return new CodesFaculteStatsViewModel_Factory(codesFaculteStatsRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository supplied by the caller, without the provider.
   */
  public static CodesFaculteStatsViewModel newInstance(
      CodesFaculteStatsRepository codesFaculteStatsRepository) {
    return new CodesFaculteStatsViewModel(codesFaculteStatsRepository);
  }
}
