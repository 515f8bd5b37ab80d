/*
 * Creates OnboardingPreferenceController instances from two dependencies, a
 * CoroutinesPreferenceFactory and a Gson, each pulled from its own provider when get() runs and
 * passed in that order to newInstance. create wraps both providers in a new factory; the providers
 * are the factory's only state.
 */
package eu.mirivo.client.carsharing.domain.preferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;

import javax.inject.Provider;

public final class OnboardingPreferenceController_Factory implements Factory<OnboardingPreferenceController> {
  private final Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public OnboardingPreferenceController_Factory(
      Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider,
      Provider<Gson> gsonProvider) {
    this.coroutinesPreferenceFactoryProvider = coroutinesPreferenceFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OnboardingPreferenceController get() {
    // Both providers are queried on every call, preference factory first and Gson second, and the
    // argument order must match the controller constructor.
    return newInstance(coroutinesPreferenceFactoryProvider.get(), gsonProvider.get());
  }

  public static OnboardingPreferenceController_Factory create(
      Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider,
      Provider<Gson> gsonProvider) {
    return new OnboardingPreferenceController_Factory(coroutinesPreferenceFactoryProvider, gsonProvider);
  }

  /**
   * Callers that already hold both dependencies can build the controller here, passing them in the
   * same order.
   */
  public static OnboardingPreferenceController newInstance(
      CoroutinesPreferenceFactory coroutinesPreferenceFactory, Gson gson) {
    return new OnboardingPreferenceController(coroutinesPreferenceFactory, gson);
  }
}
