/*
 * Dagger factory for InitialLocationAvailableServicesRepository, whose constructor takes no
 * arguments, so one shared factory object serves every caller.
 */
package ee.peldevel.client.core.providers;

import dagger.internal.Factory;

public final class InitialLocationAvailableServicesRepository_Factory implements Factory<InitialLocationAvailableServicesRepository> {
  @Override
  public InitialLocationAvailableServicesRepository get() {
    return newInstance();
  }

  /**
   * Always returns the same factory, which is created when InstanceHolder is first initialized on
   * the first call here.
   */
  public static InitialLocationAvailableServicesRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InitialLocationAvailableServicesRepository newInstance(
      ) {
    return new InitialLocationAvailableServicesRepository();
  }

  private static final class InstanceHolder {
    private static final InitialLocationAvailableServicesRepository_Factory INSTANCE = new InitialLocationAvailableServicesRepository_Factory();
  }
}
