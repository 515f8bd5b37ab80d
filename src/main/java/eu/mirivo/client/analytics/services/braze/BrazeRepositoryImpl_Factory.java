/*
 * Constructs BrazeRepositoryImpl from three dependencies: an Android Context, a
 * BrazeAnalyticsMapper and a CoroutinesPreferenceFactory. The constructor and create() only keep
 * the three Providers; nothing is resolved until get(). get() then queries each Provider once, in
 * constructor-argument order, and hands the values to newInstance(). Callers that already have the
 * dependencies can call newInstance() directly.
 */
package eu.mirivo.client.analytics.services.braze;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;

import javax.inject.Provider;

public final class BrazeRepositoryImpl_Factory implements Factory<BrazeRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BrazeAnalyticsMapper> brazeAnalyticsMapperProvider;

  private final Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider;

  public BrazeRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<BrazeAnalyticsMapper> brazeAnalyticsMapperProvider,
      Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider) {
    this.contextProvider = contextProvider;
    this.brazeAnalyticsMapperProvider = brazeAnalyticsMapperProvider;
    this.coroutinesPreferenceFactoryProvider = coroutinesPreferenceFactoryProvider;
  }

  @Override
  public BrazeRepositoryImpl get() {
    // Each call returns a new BrazeRepositoryImpl and fetches all three dependencies again. Any
    // sharing of the Context, mapper or preference factory comes from their own bindings, not from
    // this class.
    return newInstance(contextProvider.get(), brazeAnalyticsMapperProvider.get(), coroutinesPreferenceFactoryProvider.get());
  }

  public static BrazeRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<BrazeAnalyticsMapper> brazeAnalyticsMapperProvider,
      Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider) {
    return new BrazeRepositoryImpl_Factory(contextProvider, brazeAnalyticsMapperProvider, coroutinesPreferenceFactoryProvider);
  }

  public static BrazeRepositoryImpl newInstance(Context context,
      BrazeAnalyticsMapper brazeAnalyticsMapper,
      CoroutinesPreferenceFactory coroutinesPreferenceFactory) {
    return new BrazeRepositoryImpl(context, brazeAnalyticsMapper, coroutinesPreferenceFactory);
  }
}
