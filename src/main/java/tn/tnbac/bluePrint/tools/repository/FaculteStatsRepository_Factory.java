/*
 * Supplies FaculteStatsRepository for injection; the shared factory from create() never stores a
 * repository, so every get() yields a fresh instance.
 */
package tn.tnbac.bluePrint.tools.repository;

import dagger.internal.Factory;

public final class FaculteStatsRepository_Factory implements Factory<FaculteStatsRepository> {
  @Override
  public FaculteStatsRepository get() {
    return newInstance();
  }

  public static FaculteStatsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FaculteStatsRepository newInstance() {
    return new FaculteStatsRepository();
  }

  /**
   * Created once on first access of the holder class, then reused by every create() call.
   */
  private static final class InstanceHolder {
    private static final FaculteStatsRepository_Factory INSTANCE = new FaculteStatsRepository_Factory();
  }
}
