/*
 * Builds ArchiveDispCapsRepository on demand for Dagger; callers obtain the single factory via
 * create(), and each get() constructs another repository rather than reusing one.
 */
package tn.tnbac.bluePrint.tools.repository;

import dagger.internal.Factory;

public final class ArchiveDispCapsRepository_Factory implements Factory<ArchiveDispCapsRepository> {
  @Override
  public ArchiveDispCapsRepository get() {
    return newInstance();
  }

  public static ArchiveDispCapsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArchiveDispCapsRepository newInstance() {
    return new ArchiveDispCapsRepository();
  }

  /**
   * JVM class initialization creates INSTANCE once, the first time create() touches this holder.
   */
  private static final class InstanceHolder {
    private static final ArchiveDispCapsRepository_Factory INSTANCE = new ArchiveDispCapsRepository_Factory();
  }
}
