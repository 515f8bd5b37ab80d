/*
 * Wires a VerificationButtonActionMapper from six collaborators: a WebViewQueryParamsWrapper and
 * the condition, bottom-sheet button, support web view, action analytics and user input mappers.
 * The factory stores one Provider per collaborator at construction and resolves all six only when
 * get() runs, so each mapper it builds receives whatever those providers return at that moment.
 * Unlike the no-argument factories beside it, create() returns a new factory on every call, since
 * each factory holds its own providers.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.commondeps.webview.WebViewQueryParamsWrapper;

import javax.inject.Provider;

public final class VerificationButtonActionMapper_Factory implements Factory<VerificationButtonActionMapper> {
  /**
   * The factory keeps providers rather than resolved values, so nothing is fetched from the graph
   * until a mapper is actually requested.
   */
  private final Provider<WebViewQueryParamsWrapper> webViewQueryParamsWrapperProvider;

  private final Provider<VerificationButtonActionConditionMapper> conditionMapperProvider;

  private final Provider<VerificationBottomSheetButtonMapper> bottomSheetButtonMapperProvider;

  private final Provider<VerificationSupportWebViewMapper> supportWebViewMapperProvider;

  private final Provider<VerificationActionAnalyticsMapper> actionAnalyticsMapperProvider;

  private final Provider<VerificationUserInputMapper> userInputMapperProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider fails only later, with a
   * NullPointerException inside get().
   */
  public VerificationButtonActionMapper_Factory(
      Provider<WebViewQueryParamsWrapper> webViewQueryParamsWrapperProvider,
      Provider<VerificationButtonActionConditionMapper> conditionMapperProvider,
      Provider<VerificationBottomSheetButtonMapper> bottomSheetButtonMapperProvider,
      Provider<VerificationSupportWebViewMapper> supportWebViewMapperProvider,
      Provider<VerificationActionAnalyticsMapper> actionAnalyticsMapperProvider,
      Provider<VerificationUserInputMapper> userInputMapperProvider) {
    this.webViewQueryParamsWrapperProvider = webViewQueryParamsWrapperProvider;
    this.conditionMapperProvider = conditionMapperProvider;
    this.bottomSheetButtonMapperProvider = bottomSheetButtonMapperProvider;
    this.supportWebViewMapperProvider = supportWebViewMapperProvider;
    this.actionAnalyticsMapperProvider = actionAnalyticsMapperProvider;
    this.userInputMapperProvider = userInputMapperProvider;
  }

  /**
   * Calls each provider's get() in parameter order, left to right, before the constructor runs; if
   * one provider throws, the later ones are not queried and no mapper is built.
   */
  @Override
  public VerificationButtonActionMapper get() {
    return newInstance(webViewQueryParamsWrapperProvider.get(), conditionMapperProvider.get(), bottomSheetButtonMapperProvider.get(), supportWebViewMapperProvider.get(), actionAnalyticsMapperProvider.get(), userInputMapperProvider.get());
  }

  /**
   * Static counterpart to the constructor; the six parameters have distinct Provider type
   * arguments, so passing two of them in swapped order would not compile.
   */
  public static VerificationButtonActionMapper_Factory create(
      Provider<WebViewQueryParamsWrapper> webViewQueryParamsWrapperProvider,
      Provider<VerificationButtonActionConditionMapper> conditionMapperProvider,
      Provider<VerificationBottomSheetButtonMapper> bottomSheetButtonMapperProvider,
      Provider<VerificationSupportWebViewMapper> supportWebViewMapperProvider,
      Provider<VerificationActionAnalyticsMapper> actionAnalyticsMapperProvider,
      Provider<VerificationUserInputMapper> userInputMapperProvider) {
    return new VerificationButtonActionMapper_Factory(webViewQueryParamsWrapperProvider, conditionMapperProvider, bottomSheetButtonMapperProvider, supportWebViewMapperProvider, actionAnalyticsMapperProvider, userInputMapperProvider);
  }

  /**
   * Builds the mapper directly from ready instances, bypassing providers; get() funnels into this
   * method, so both paths pass the arguments in the same order.
   */
  public static VerificationButtonActionMapper newInstance(
      WebViewQueryParamsWrapper webViewQueryParamsWrapper,
      VerificationButtonActionConditionMapper conditionMapper,
      VerificationBottomSheetButtonMapper bottomSheetButtonMapper,
      VerificationSupportWebViewMapper supportWebViewMapper,
      VerificationActionAnalyticsMapper actionAnalyticsMapper,
      VerificationUserInputMapper userInputMapper) {
    return new VerificationButtonActionMapper(webViewQueryParamsWrapper, conditionMapper, bottomSheetButtonMapper, supportWebViewMapper, actionAnalyticsMapper, userInputMapper);
  }
}
