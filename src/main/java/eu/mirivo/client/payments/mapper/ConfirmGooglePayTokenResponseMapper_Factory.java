/*
 * Produces ConfirmGooglePayTokenResponseMapper objects for Dagger with no injected inputs,
 * returning a new mapper from every get().
 */
package eu.mirivo.client.payments.mapper;

import dagger.internal.Factory;

public final class ConfirmGooglePayTokenResponseMapper_Factory implements Factory<ConfirmGooglePayTokenResponseMapper> {
  @Override
  public ConfirmGooglePayTokenResponseMapper get() {
    return newInstance();
  }

  public static ConfirmGooglePayTokenResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmGooglePayTokenResponseMapper newInstance() {
    return new ConfirmGooglePayTokenResponseMapper();
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class so it is created only when create() first runs, under the JVM's
     * class-initialization lock.
     */
    private static final ConfirmGooglePayTokenResponseMapper_Factory INSTANCE = new ConfirmGooglePayTokenResponseMapper_Factory();
  }
}
