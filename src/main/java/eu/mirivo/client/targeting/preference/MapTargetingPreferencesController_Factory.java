/*
 * Supplies MapTargetingPreferencesController objects, each built from a
 * CoroutinesPreferenceFactory taken from a single provider. create and the constructor only hold
 * that provider. get resolves it on every call and delegates to newInstance.
 */
package eu.mirivo.client.targeting.preference;

import dagger.internal.Factory;

import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;

import javax.inject.Provider;

public final class MapTargetingPreferencesController_Factory implements Factory<MapTargetingPreferencesController> {
  private final Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider;

  public MapTargetingPreferencesController_Factory(
      Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider) {
    this.coroutinesPreferenceFactoryProvider = coroutinesPreferenceFactoryProvider;
  }

  @Override
  public MapTargetingPreferencesController get() {
    // The provider is queried on each call, so two get calls may share one
    // CoroutinesPreferenceFactory or receive different ones, depending on that provider.
    return newInstance(coroutinesPreferenceFactoryProvider.get());
  }

  public static MapTargetingPreferencesController_Factory create(
      Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider) {
    return new MapTargetingPreferencesController_Factory(coroutinesPreferenceFactoryProvider);
  }

  public static MapTargetingPreferencesController newInstance(
      CoroutinesPreferenceFactory coroutinesPreferenceFactory) {
    return new MapTargetingPreferencesController(coroutinesPreferenceFactory);
  }
}
