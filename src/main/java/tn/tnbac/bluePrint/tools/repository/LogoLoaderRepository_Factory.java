/*
 * Dagger factory for LogoLoaderRepository that needs no dependencies; get() delegates to
 * newInstance(), which calls the no-argument constructor every time.
 */
package tn.tnbac.bluePrint.tools.repository;

import dagger.internal.Factory;

public final class LogoLoaderRepository_Factory implements Factory<LogoLoaderRepository> {
  @Override
  public LogoLoaderRepository get() {
    return newInstance();
  }

  /**
   * Returns the same factory object on every call, built lazily inside InstanceHolder.
   */
  public static LogoLoaderRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogoLoaderRepository newInstance() {
    return new LogoLoaderRepository();
  }

  private static final class InstanceHolder {
    private static final LogoLoaderRepository_Factory INSTANCE = new LogoLoaderRepository_Factory();
  }
}
