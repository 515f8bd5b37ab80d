/*
 * Builds WebViewQueryParamsWrapperImpl objects around a map of string keys to string values that a
 * provider supplies.
 */
package eu.mirivo.verification.core.domain.model;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class WebViewQueryParamsWrapperImpl_Factory implements Factory<WebViewQueryParamsWrapperImpl> {
  private final Provider<Map<String, String>> paramsProvider;

  public WebViewQueryParamsWrapperImpl_Factory(Provider<Map<String, String>> paramsProvider) {
    this.paramsProvider = paramsProvider;
  }

  @Override
  public WebViewQueryParamsWrapperImpl get() {
    // The map is fetched from the provider on each get() and passed to the wrapper's constructor
    // exactly as received. This factory does not check it for null and never builds a map itself.
    return newInstance(paramsProvider.get());
  }

  public static WebViewQueryParamsWrapperImpl_Factory create(
      Provider<Map<String, String>> paramsProvider) {
    return new WebViewQueryParamsWrapperImpl_Factory(paramsProvider);
  }

  public static WebViewQueryParamsWrapperImpl newInstance(Map<String, String> params) {
    return new WebViewQueryParamsWrapperImpl(params);
  }
}
