/*
 * Builds a new PrivacyConsentsSetRequestMapper for each get() request; the factory has no fields,
 * so create() hands back one shared instance.
 */
package eu.mirivo.client.consentscore.network.mapper;

import dagger.internal.Factory;

public final class PrivacyConsentsSetRequestMapper_Factory implements Factory<PrivacyConsentsSetRequestMapper> {
  @Override
  public PrivacyConsentsSetRequestMapper get() {
    return newInstance();
  }

  public static PrivacyConsentsSetRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyConsentsSetRequestMapper newInstance() {
    return new PrivacyConsentsSetRequestMapper();
  }

  /**
   * This nested class delays creating INSTANCE until create() is first called.
   */
  private static final class InstanceHolder {
    private static final PrivacyConsentsSetRequestMapper_Factory INSTANCE = new PrivacyConsentsSetRequestMapper_Factory();
  }
}
