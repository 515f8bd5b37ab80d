/*
 * Creates ThreeDSAuthHelperImpl instances for Dagger from three providers: the foreground activity
 * provider, the 3DS helper and the result provider. get() reads all three at call time and builds
 * a new auth helper; sharing of the helper and result provider comes from the scoped providers
 * passed to create, as in DaggerThreeDSComponent.
 */
package eu.mirivo.client.threeds.domain.helper;

import dagger.internal.Factory;

import eu.mirivo.client.commondeps.providers.ForegroundActivityProvider;

import javax.inject.Provider;

public final class ThreeDSAuthHelperImpl_Factory implements Factory<ThreeDSAuthHelperImpl> {
  private final Provider<ForegroundActivityProvider> foregroundActivityProvider;

  /**
   * Typed by interface; the component passes its ThreeDSHelperImpl provider here through a raw
   * cast.
   */
  private final Provider<ThreeDSHelper> threeDSHelperProvider;

  private final Provider<ThreeDSResultProvider> threeDSResultProvider;

  public ThreeDSAuthHelperImpl_Factory(
      Provider<ForegroundActivityProvider> foregroundActivityProvider,
      Provider<ThreeDSHelper> threeDSHelperProvider,
      Provider<ThreeDSResultProvider> threeDSResultProvider) {
    this.foregroundActivityProvider = foregroundActivityProvider;
    this.threeDSHelperProvider = threeDSHelperProvider;
    this.threeDSResultProvider = threeDSResultProvider;
  }

  @Override
  public ThreeDSAuthHelperImpl get() {
    return newInstance(foregroundActivityProvider.get(), threeDSHelperProvider.get(),
        threeDSResultProvider.get());
  }

  public static ThreeDSAuthHelperImpl_Factory create(
      Provider<ForegroundActivityProvider> foregroundActivityProvider,
      Provider<ThreeDSHelper> threeDSHelperProvider,
      Provider<ThreeDSResultProvider> threeDSResultProvider) {
    return new ThreeDSAuthHelperImpl_Factory(foregroundActivityProvider, threeDSHelperProvider, threeDSResultProvider);
  }

  /**
   * Lets callers build an auth helper directly from ready objects without going through providers.
   */
  public static ThreeDSAuthHelperImpl newInstance(
      ForegroundActivityProvider foregroundActivityProvider, ThreeDSHelper threeDSHelper,
      ThreeDSResultProvider threeDSResultProvider) {
    return new ThreeDSAuthHelperImpl(foregroundActivityProvider, threeDSHelper, threeDSResultProvider);
  }
}
