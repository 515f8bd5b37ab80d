/*
 * Supplies StoryPersistentCache objects built from providers of Gson, a dispatcher bundle and a
 * coroutine preference factory. create or the constructor stores the three providers, and get
 * resolves them and hands them to newInstance, which calls the cache constructor.
 */
package eu.mirivo.client.stories.data.cache;

import com.google.gson.Gson;

import dagger.internal.Factory;

import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class StoryPersistentCache_Factory implements Factory<StoryPersistentCache> {
  private final Provider<Gson> gsonProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  private final Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider;

  public StoryPersistentCache_Factory(Provider<Gson> gsonProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider) {
    this.gsonProvider = gsonProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.preferenceFactoryProvider = preferenceFactoryProvider;
  }

  @Override
  public StoryPersistentCache get() {
    // Each call resolves all three providers and constructs a fresh cache, so this factory on its
    // own never hands out the same cache twice.
    return newInstance(gsonProvider.get(), dispatchersBundleProvider.get(), preferenceFactoryProvider.get());
  }

  public static StoryPersistentCache_Factory create(Provider<Gson> gsonProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider) {
    return new StoryPersistentCache_Factory(gsonProvider, dispatchersBundleProvider, preferenceFactoryProvider);
  }

  /**
   * Builds a cache from values the caller already holds, without touching any provider.
   */
  public static StoryPersistentCache newInstance(Gson gson,
      DispatchersBundle dispatchersBundle, CoroutinesPreferenceFactory preferenceFactory) {
    return new StoryPersistentCache(gson, dispatchersBundle, preferenceFactory);
  }
}
