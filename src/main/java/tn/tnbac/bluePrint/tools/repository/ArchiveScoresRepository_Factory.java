/*
 * Creates ArchiveScoresRepository instances for Dagger; the factory is a lazily built singleton
 * reached through create(), and get() simply forwards to newInstance().
 */
package tn.tnbac.bluePrint.tools.repository;

import dagger.internal.Factory;

public final class ArchiveScoresRepository_Factory implements Factory<ArchiveScoresRepository> {
  @Override
  public ArchiveScoresRepository get() {
    return newInstance();
  }

  public static ArchiveScoresRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so it can be called without any factory object; each call makes a new repository.
   */
  public static ArchiveScoresRepository newInstance() {
    return new ArchiveScoresRepository();
  }

  private static final class InstanceHolder {
    private static final ArchiveScoresRepository_Factory INSTANCE = new ArchiveScoresRepository_Factory();
  }
}
