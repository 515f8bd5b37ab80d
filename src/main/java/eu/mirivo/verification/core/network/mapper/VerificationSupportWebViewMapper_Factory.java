/*
 * Creates VerificationSupportWebViewMapper objects for Dagger from an Android Context provider and
 * an OpenWebViewMapper provider from the client user domain. Both providers are stored unresolved
 * and queried afresh on every get(), so the Context given to each mapper is whatever the provider
 * returns at that moment.
 */
package eu.mirivo.verification.core.network.mapper;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.client.user.domain.mapper.OpenWebViewMapper;

import javax.inject.Provider;

public final class VerificationSupportWebViewMapper_Factory implements Factory<VerificationSupportWebViewMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<OpenWebViewMapper> openWebViewMapperProvider;

  public VerificationSupportWebViewMapper_Factory(Provider<Context> contextProvider,
      Provider<OpenWebViewMapper> openWebViewMapperProvider) {
    this.contextProvider = contextProvider;
    this.openWebViewMapperProvider = openWebViewMapperProvider;
  }

  @Override
  public VerificationSupportWebViewMapper get() {
    // The Context is fetched before the OpenWebViewMapper. If the first provider throws, the
    // second is never queried.
    return newInstance(contextProvider.get(), openWebViewMapperProvider.get());
  }

  public static VerificationSupportWebViewMapper_Factory create(
      Provider<Context> contextProvider, Provider<OpenWebViewMapper> openWebViewMapperProvider) {
    // Every call builds a new factory around the two given providers, and nothing is cached.
    return new VerificationSupportWebViewMapper_Factory(contextProvider, openWebViewMapperProvider);
  }

  public static VerificationSupportWebViewMapper newInstance(Context context,
      OpenWebViewMapper openWebViewMapper) {
    return new VerificationSupportWebViewMapper(context, openWebViewMapper);
  }
}
