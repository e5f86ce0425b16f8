/*
 * Produces TrioBriefRepository instances for Dagger; create() gives the single shared factory and
 * each get() builds another repository through newInstance().
 */
package tn.tnbac.bluePrint.tools.repository;

import dagger.internal.Factory;

public final class TrioBriefRepository_Factory implements Factory<TrioBriefRepository> {
  @Override
  public TrioBriefRepository get() {
    return newInstance();
  }

  public static TrioBriefRepository_Factory create() {
    // Reading INSTANCE here is what first loads InstanceHolder and initializes it.
    return InstanceHolder.INSTANCE;
  }

  public static TrioBriefRepository newInstance() {
    return new TrioBriefRepository();
  }

  private static final class InstanceHolder {
    private static final TrioBriefRepository_Factory INSTANCE = new TrioBriefRepository_Factory();
  }
}
