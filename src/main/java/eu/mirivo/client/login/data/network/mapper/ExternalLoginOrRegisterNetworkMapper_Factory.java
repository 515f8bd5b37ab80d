/*
 * Gives Dagger one shared factory for ExternalLoginOrRegisterNetworkMapper; the mapper takes no
 * dependencies, so get() simply constructs a new one each time.
 */
package eu.mirivo.client.login.data.network.mapper;

import dagger.internal.Factory;

public final class ExternalLoginOrRegisterNetworkMapper_Factory implements Factory<ExternalLoginOrRegisterNetworkMapper> {
  @Override
  public ExternalLoginOrRegisterNetworkMapper get() {
    return newInstance();
  }

  public static ExternalLoginOrRegisterNetworkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalLoginOrRegisterNetworkMapper newInstance() {
    return new ExternalLoginOrRegisterNetworkMapper();
  }

  /**
   * Lazy holder: INSTANCE exists only after create() first touches this class, and class
   * initialization guarantees a single copy across threads.
   */
  private static final class InstanceHolder {
    private static final ExternalLoginOrRegisterNetworkMapper_Factory INSTANCE = new ExternalLoginOrRegisterNetworkMapper_Factory();
  }
}
