/*
 * Dagger factory for ArchiveCapacitiesRepository; the factory itself is one shared object, but
 * get() returns a new repository on every call because it delegates to newInstance().
 */
package tn.tnbac.bluePrint.tools.repository;

import dagger.internal.Factory;

public final class ArchiveCapacitiesRepository_Factory implements Factory<ArchiveCapacitiesRepository> {
  @Override
  public ArchiveCapacitiesRepository get() {
    return newInstance();
  }

  public static ArchiveCapacitiesRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The repository has a no-argument constructor, so this factory needs no injected dependencies.
   */
  public static ArchiveCapacitiesRepository newInstance() {
    return new ArchiveCapacitiesRepository();
  }

  private static final class InstanceHolder {
    private static final ArchiveCapacitiesRepository_Factory INSTANCE = new ArchiveCapacitiesRepository_Factory();
  }
}
