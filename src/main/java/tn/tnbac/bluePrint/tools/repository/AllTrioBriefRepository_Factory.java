/*
 * Supplies AllTrioBriefRepository objects to Dagger: create() hands out one shared factory, and
 * each get() builds a fresh repository through newInstance(), so no repository is cached.
 */
package tn.tnbac.bluePrint.tools.repository;

import dagger.internal.Factory;

public final class AllTrioBriefRepository_Factory implements Factory<AllTrioBriefRepository> {
  @Override
  public AllTrioBriefRepository get() {
    return newInstance();
  }

  public static AllTrioBriefRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllTrioBriefRepository newInstance() {
    return new AllTrioBriefRepository();
  }

  /**
   * Holder class is loaded only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AllTrioBriefRepository_Factory INSTANCE = new AllTrioBriefRepository_Factory();
  }
}
