/*
 * Creates ThreeDSHelperImpl instances for Dagger, each wrapping the ThreeDSActivityDelegate
 * returned by the provider at get() time. The provider is typed by interface, so any delegate
 * implementation can be supplied; DaggerThreeDSComponent passes its cached
 * ThreeDSActivityDelegateImpl provider, so every helper it makes shares one delegate.
 */
package eu.mirivo.client.threeds.domain.helper;

import dagger.internal.Factory;

import eu.mirivo.client.threeds.domain.ThreeDSActivityDelegate;

import javax.inject.Provider;

public final class ThreeDSHelperImpl_Factory implements Factory<ThreeDSHelperImpl> {
  private final Provider<ThreeDSActivityDelegate> threeDSActivityDelegateProvider;

  public ThreeDSHelperImpl_Factory(
      Provider<ThreeDSActivityDelegate> threeDSActivityDelegateProvider) {
    this.threeDSActivityDelegateProvider = threeDSActivityDelegateProvider;
  }

  @Override
  public ThreeDSHelperImpl get() {
    return newInstance(threeDSActivityDelegateProvider.get());
  }

  public static ThreeDSHelperImpl_Factory create(
      Provider<ThreeDSActivityDelegate> threeDSActivityDelegateProvider) {
    return new ThreeDSHelperImpl_Factory(threeDSActivityDelegateProvider);
  }

  public static ThreeDSHelperImpl newInstance(ThreeDSActivityDelegate threeDSActivityDelegate) {
    return new ThreeDSHelperImpl(threeDSActivityDelegate);
  }
}
