/*
 * Produces a new PrivacyConsentsExtendedToProvidersMapper on every get() call; with no
 * dependencies to hold, the factory carries no state and is reused as a singleton.
 */
package eu.mirivo.client.consentscore.network.mapper;

import dagger.internal.Factory;

public final class PrivacyConsentsExtendedToProvidersMapper_Factory implements Factory<PrivacyConsentsExtendedToProvidersMapper> {
  @Override
  public PrivacyConsentsExtendedToProvidersMapper get() {
    return newInstance();
  }

  public static PrivacyConsentsExtendedToProvidersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyConsentsExtendedToProvidersMapper newInstance() {
    return new PrivacyConsentsExtendedToProvidersMapper();
  }

  /**
   * Loaded only when create() first runs, so INSTANCE is made once and shared.
   */
  private static final class InstanceHolder {
    private static final PrivacyConsentsExtendedToProvidersMapper_Factory INSTANCE = new PrivacyConsentsExtendedToProvidersMapper_Factory();
  }
}
