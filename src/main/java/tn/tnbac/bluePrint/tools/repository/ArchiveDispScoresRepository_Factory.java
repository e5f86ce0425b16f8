/*
 * Dagger factory with no dependencies: get() and newInstance() both yield a brand-new
 * ArchiveDispScoresRepository, while create() always returns the same factory held in
 * InstanceHolder.
 */
package tn.tnbac.bluePrint.tools.repository;

import dagger.internal.Factory;

public final class ArchiveDispScoresRepository_Factory implements Factory<ArchiveDispScoresRepository> {
  /**
   * Two calls give two distinct repository objects.
   */
  @Override
  public ArchiveDispScoresRepository get() {
    return newInstance();
  }

  public static ArchiveDispScoresRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArchiveDispScoresRepository newInstance() {
    return new ArchiveDispScoresRepository();
  }

  private static final class InstanceHolder {
    private static final ArchiveDispScoresRepository_Factory INSTANCE = new ArchiveDispScoresRepository_Factory();
  }
}
