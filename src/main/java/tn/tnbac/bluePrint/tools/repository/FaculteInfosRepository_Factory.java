/*
 * Dagger factory for FaculteInfosRepository: create() returns one holder-held factory, and get()
 * constructs a separate repository per call via newInstance().
 */
package tn.tnbac.bluePrint.tools.repository;

import dagger.internal.Factory;

public final class FaculteInfosRepository_Factory implements Factory<FaculteInfosRepository> {
  /**
   * Returns a new object every time; nothing is cached here.
   */
  @Override
  public FaculteInfosRepository get() {
    return newInstance();
  }

  public static FaculteInfosRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FaculteInfosRepository newInstance() {
    return new FaculteInfosRepository();
  }

  private static final class InstanceHolder {
    private static final FaculteInfosRepository_Factory INSTANCE = new FaculteInfosRepository_Factory();
  }
}
