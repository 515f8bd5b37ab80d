/*
 * Builds a WebViewQueryParamsWrapper from the VerificationSDKConfiguration via
 * VerificationModule.provideWebViewQueryParamsWrapper. The factory holds only the configuration
 * provider. Every get() reads it again and calls the module again, so two calls may return
 * different wrappers unless the provider or module reuses one.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.commondeps.webview.WebViewQueryParamsWrapper;
import eu.mirivo.verification.sdk.VerificationSDKConfiguration;

import javax.inject.Provider;

public final class VerificationModule_ProvideWebViewQueryParamsWrapperFactory implements Factory<WebViewQueryParamsWrapper> {
  private final Provider<VerificationSDKConfiguration> configurationProvider;

  public VerificationModule_ProvideWebViewQueryParamsWrapperFactory(
      Provider<VerificationSDKConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public WebViewQueryParamsWrapper get() {
    return provideWebViewQueryParamsWrapper(configurationProvider.get());
  }

  public static VerificationModule_ProvideWebViewQueryParamsWrapperFactory create(
      Provider<VerificationSDKConfiguration> configurationProvider) {
    return new VerificationModule_ProvideWebViewQueryParamsWrapperFactory(configurationProvider);
  }

  public static WebViewQueryParamsWrapper provideWebViewQueryParamsWrapper(
      VerificationSDKConfiguration configuration) {
    // A null wrapper from the module method causes an exception here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(VerificationModule.provideWebViewQueryParamsWrapper(configuration));
  }
}
