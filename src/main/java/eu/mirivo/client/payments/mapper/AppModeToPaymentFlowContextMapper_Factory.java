/*
 * Provides AppModeToPaymentFlowContextMapper objects for Dagger without any injected inputs, and
 * each get() constructs a new mapper.
 */
package eu.mirivo.client.payments.mapper;

import dagger.internal.Factory;

public final class AppModeToPaymentFlowContextMapper_Factory implements Factory<AppModeToPaymentFlowContextMapper> {
  @Override
  public AppModeToPaymentFlowContextMapper get() {
    return newInstance();
  }

  public static AppModeToPaymentFlowContextMapper_Factory create() {
    // This is always the same factory object, since the factory holds no state that could differ
    // between callers.
    return InstanceHolder.INSTANCE;
  }

  public static AppModeToPaymentFlowContextMapper newInstance() {
    return new AppModeToPaymentFlowContextMapper();
  }

  private static final class InstanceHolder {
    private static final AppModeToPaymentFlowContextMapper_Factory INSTANCE = new AppModeToPaymentFlowContextMapper_Factory();
  }
}
