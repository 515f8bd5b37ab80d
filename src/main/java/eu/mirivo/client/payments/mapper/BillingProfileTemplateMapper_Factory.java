/*
 * Creates BillingProfileTemplateMapper objects for Dagger, handing each one an Android Context
 * taken from the stored provider when get() runs.
 */
package eu.mirivo.client.payments.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingProfileTemplateMapper_Factory implements Factory<BillingProfileTemplateMapper> {
  private final Provider<Context> contextProvider;

  public BillingProfileTemplateMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingProfileTemplateMapper get() {
    // The Context is resolved per call rather than when the factory is made, so the factory itself
    // holds only the provider, never a Context.
    return newInstance(contextProvider.get());
  }

  public static BillingProfileTemplateMapper_Factory create(Provider<Context> contextProvider) {
    return new BillingProfileTemplateMapper_Factory(contextProvider);
  }

  public static BillingProfileTemplateMapper newInstance(Context context) {
    return new BillingProfileTemplateMapper(context);
  }
}
