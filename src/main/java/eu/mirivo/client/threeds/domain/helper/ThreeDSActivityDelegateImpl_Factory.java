/*
 * Creates ThreeDSActivityDelegateImpl instances for Dagger, each built around a
 * ThreeDSIntentHelper taken from the provider at get() time. The factory caches nothing;
 * DaggerThreeDSComponent wraps it in DoubleCheck to keep one delegate per component.
 */
package eu.mirivo.client.threeds.domain.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeDSActivityDelegateImpl_Factory implements Factory<ThreeDSActivityDelegateImpl> {
  private final Provider<ThreeDSIntentHelper> intentHelperProvider;

  public ThreeDSActivityDelegateImpl_Factory(
      Provider<ThreeDSIntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }

  @Override
  public ThreeDSActivityDelegateImpl get() {
    return newInstance(intentHelperProvider.get());
  }

  public static ThreeDSActivityDelegateImpl_Factory create(
      Provider<ThreeDSIntentHelper> intentHelperProvider) {
    return new ThreeDSActivityDelegateImpl_Factory(intentHelperProvider);
  }

  public static ThreeDSActivityDelegateImpl newInstance(ThreeDSIntentHelper intentHelper) {
    return new ThreeDSActivityDelegateImpl(intentHelper);
  }
}
