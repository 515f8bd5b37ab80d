/*
 * Dagger factory that constructs PrivacyConsentsRequestMapper through its no-argument constructor,
 * one new mapper per get(), using a single shared factory.
 */
package eu.mirivo.client.consentscore.network.mapper;

import dagger.internal.Factory;

public final class PrivacyConsentsRequestMapper_Factory implements Factory<PrivacyConsentsRequestMapper> {
  @Override
  public PrivacyConsentsRequestMapper get() {
    return newInstance();
  }

  public static PrivacyConsentsRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyConsentsRequestMapper newInstance() {
    return new PrivacyConsentsRequestMapper();
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final PrivacyConsentsRequestMapper_Factory INSTANCE = new PrivacyConsentsRequestMapper_Factory();
  }
}
