/*
 * Provides CodesFaculteStatsRepository to Dagger through a single shared factory; because the
 * repository constructor takes no arguments, get() just builds a new one each call.
 */
package tn.tnbac.bluePrint.tools.repository;

import dagger.internal.Factory;

public final class CodesFaculteStatsRepository_Factory implements Factory<CodesFaculteStatsRepository> {
  @Override
  public CodesFaculteStatsRepository get() {
    return newInstance();
  }

  public static CodesFaculteStatsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CodesFaculteStatsRepository newInstance() {
    return new CodesFaculteStatsRepository();
  }

  /**
   * Holder idiom: INSTANCE exists only after create() is first called.
   */
  private static final class InstanceHolder {
    private static final CodesFaculteStatsRepository_Factory INSTANCE = new CodesFaculteStatsRepository_Factory();
  }
}
