/*
 * Constructs CleverTapRepositoryImpl from an Android Context and a CoroutinesPreferenceFactory.
 * The factory holds only the two Providers. Each get() resolves both, Context first, and passes
 * them to newInstance(), so every call creates a separate repository object.
 */
package eu.mirivo.client.analytics.services.clevertap;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;

import javax.inject.Provider;

public final class CleverTapRepositoryImpl_Factory implements Factory<CleverTapRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider;

  public CleverTapRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider) {
    this.contextProvider = contextProvider;
    this.coroutinesPreferenceFactoryProvider = coroutinesPreferenceFactoryProvider;
  }

  @Override
  public CleverTapRepositoryImpl get() {
    // Dependencies are fetched again on every call; whether two repositories share the same
    // preference factory depends on that factory's binding.
    return newInstance(contextProvider.get(), coroutinesPreferenceFactoryProvider.get());
  }

  public static CleverTapRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider) {
    return new CleverTapRepositoryImpl_Factory(contextProvider, coroutinesPreferenceFactoryProvider);
  }

  public static CleverTapRepositoryImpl newInstance(Context context,
      CoroutinesPreferenceFactory coroutinesPreferenceFactory) {
    return new CleverTapRepositoryImpl(context, coroutinesPreferenceFactory);
  }
}
