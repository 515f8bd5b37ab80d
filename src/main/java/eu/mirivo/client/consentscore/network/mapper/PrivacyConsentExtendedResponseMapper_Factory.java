/*
 * Dagger factory for PrivacyConsentExtendedResponseMapper: get() and newInstance() construct a new
 * mapper on every call, while create() always returns the same factory object.
 */
package eu.mirivo.client.consentscore.network.mapper;

import dagger.internal.Factory;

public final class PrivacyConsentExtendedResponseMapper_Factory implements Factory<PrivacyConsentExtendedResponseMapper> {
  @Override
  public PrivacyConsentExtendedResponseMapper get() {
    return newInstance();
  }

  public static PrivacyConsentExtendedResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyConsentExtendedResponseMapper newInstance() {
    return new PrivacyConsentExtendedResponseMapper();
  }

  /**
   * Holder idiom: INSTANCE is initialized lazily and exactly once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final PrivacyConsentExtendedResponseMapper_Factory INSTANCE = new PrivacyConsentExtendedResponseMapper_Factory();
  }
}
