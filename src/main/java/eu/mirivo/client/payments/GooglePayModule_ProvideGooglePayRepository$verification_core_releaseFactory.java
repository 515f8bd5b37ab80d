/*
 * Exposes a GooglePayModule provider method as a Dagger factory for GooglePayRepository. Unlike
 * the plain constructor factories, get passes the two repository implementations on as unresolved
 * Providers and resolves only GetFeatureProviderDelegate. That leaves the module method to decide
 * which implementation to obtain. The result must not be null:
 * Preconditions.checkNotNullFromProvides makes the lookup fail if the module returns null.
 */
package eu.mirivo.client.payments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.kitsinfo.GetFeatureProviderDelegate;

import javax.inject.Provider;

public final class GooglePayModule_ProvideGooglePayRepository$verification_core_releaseFactory implements Factory<GooglePayRepository> {
  /**
   * The module is held as an instance rather than behind a Provider, because the provide method is
   * invoked on it directly.
   */
  private final GooglePayModule module;

  private final Provider<GooglePayRepositoryImpl> androidGooglePayRepositoryProvider;

  /**
   * This provider is passed through untouched, so no StubPayRepositoryImpl is created unless the
   * module method calls get on it.
   */
  private final Provider<StubPayRepositoryImpl> huaweiGooglePayRepositoryProvider;

  private final Provider<GetFeatureProviderDelegate> getFeatureProviderDelegateProvider;

  public GooglePayModule_ProvideGooglePayRepository$verification_core_releaseFactory(GooglePayModule module,
                                                                                 Provider<GooglePayRepositoryImpl> androidGooglePayRepositoryProvider,
                                                                                 Provider<StubPayRepositoryImpl> huaweiGooglePayRepositoryProvider,
                                                                                 Provider<GetFeatureProviderDelegate> getFeatureProviderDelegateProvider) {
    this.module = module;
    this.androidGooglePayRepositoryProvider = androidGooglePayRepositoryProvider;
    this.huaweiGooglePayRepositoryProvider = huaweiGooglePayRepositoryProvider;
    this.getFeatureProviderDelegateProvider = getFeatureProviderDelegateProvider;
  }

  @Override
  public GooglePayRepository get() {
    // Only the feature-provider delegate is resolved here. Both repository providers reach the
    // module as they are.
    return provideGooglePayRepository$verification_core_release(module, androidGooglePayRepositoryProvider, huaweiGooglePayRepositoryProvider, getFeatureProviderDelegateProvider.get());
  }

  public static GooglePayModule_ProvideGooglePayRepository$verification_core_releaseFactory create(
          GooglePayModule module, Provider<GooglePayRepositoryImpl> androidGooglePayRepositoryProvider,
          Provider<StubPayRepositoryImpl> huaweiGooglePayRepositoryProvider,
          Provider<GetFeatureProviderDelegate> getFeatureProviderDelegateProvider) {
    return new GooglePayModule_ProvideGooglePayRepository$verification_core_releaseFactory(module, androidGooglePayRepositoryProvider, huaweiGooglePayRepositoryProvider, getFeatureProviderDelegateProvider);
  }

  public static GooglePayRepository provideGooglePayRepository$verification_core_release(
          GooglePayModule instance, Provider<GooglePayRepositoryImpl> androidGooglePayRepository,
          Provider<StubPayRepositoryImpl> huaweiGooglePayRepository,
          GetFeatureProviderDelegate getFeatureProviderDelegate) {
    // checkNotNullFromProvides throws when the module method returns null, so callers of get never
    // receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePayRepository$verification_core_release(androidGooglePayRepository, huaweiGooglePayRepository, getFeatureProviderDelegate));
  }
}
