/*
 * Supplies a WebViewQueryParamsWrapper by passing the SDK configuration to
 * VerificationModule.Companion.provideWebViewQueryParamsWrapper. get() resolves the configuration,
 * and the static method, which callers can also use directly with a configuration in hand, makes
 * the call.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.commondeps.webview.WebViewQueryParamsWrapper;
import eu.mirivo.verification.sdk.VerificationSDKConfiguration;

import javax.inject.Provider;

public final class VerificationModule_Companion_ProvideWebViewQueryParamsWrapperFactory implements Factory<WebViewQueryParamsWrapper> {
  /**
   * Held unresolved until get(); construction reads nothing.
   */
  private final Provider<VerificationSDKConfiguration> configurationProvider;

  public VerificationModule_Companion_ProvideWebViewQueryParamsWrapperFactory(
      Provider<VerificationSDKConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public WebViewQueryParamsWrapper get() {
    // Each call resolves the configuration again and calls the module again; nothing is cached.
    return provideWebViewQueryParamsWrapper(configurationProvider.get());
  }

  public static VerificationModule_Companion_ProvideWebViewQueryParamsWrapperFactory create(
      Provider<VerificationSDKConfiguration> configurationProvider) {
    return new VerificationModule_Companion_ProvideWebViewQueryParamsWrapperFactory(configurationProvider);
  }

  public static WebViewQueryParamsWrapper provideWebViewQueryParamsWrapper(
      VerificationSDKConfiguration configuration) {
    // A null wrapper fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VerificationModule.Companion.provideWebViewQueryParamsWrapper(configuration));
  }
}
