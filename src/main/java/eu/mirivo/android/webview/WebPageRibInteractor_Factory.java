/*
 * Creates WebPageRibInteractor objects from eleven providers, resolving every provider again on
 * each get call and passing the results by position to the interactor constructor. The factory
 * keeps no instance, so each get yields a new interactor. Whether the dependencies are shared
 * depends on the providers passed in: a cached presenter provider hands the same presenter to
 * every interactor, while an uncached one gives each interactor its own.
 */
package eu.mirivo.android.webview;

import dagger.internal.Factory;

import eu.mirivo.android.deeplink.core.validator.DeeplinkValidator;
import eu.mirivo.android.webview.delegate.OpenFileChooserDelegate;
import eu.mirivo.client.commondeps.webview.WebViewQueryParamsWrapper;
import eu.mirivo.client.core.domain.model.OpenWebViewModel;
import eu.mirivo.client.design.controller.NavigationBarController;
import eu.mirivo.client.login.domain.interactor.GetAccessJwtTokenUseCase;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.client.utils.ResourcesProvider;

import javax.inject.Provider;

public final class WebPageRibInteractor_Factory implements Factory<WebPageRibInteractor> {
  /**
   * Declared with the WebPageRibPresenter interface type; the component shown here supplies a
   * provider of WebPageRibPresenterImpl through a raw cast.
   */
  private final Provider<WebPageRibPresenter> presenterProvider;

  private final Provider<OpenWebViewModel> modelProvider;

  /**
   * In the component shown here this is backed by the parent's closeListener binding.
   */
  private final Provider<WebPageRibListener> listenerProvider;

  private final Provider<OpenFileChooserDelegate> openFileChooserDelegateProvider;

  private final Provider<RibAnalyticsManager> ribAnalyticsManagerProvider;

  private final Provider<NavigationBarController> navigationBarControllerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * In the component shown here this provider is uncached, so each interactor gets its own
   * validator.
   */
  private final Provider<DeeplinkValidator> deeplinkValidatorProvider;

  private final Provider<WebViewQueryParamsWrapper> webViewQueryParamsWrapperProvider;

  private final Provider<GetAccessJwtTokenUseCase> getAccessJwtTokenUseCaseProvider;

  private final Provider<TargetingManager> targetingManagerProvider;

  public WebPageRibInteractor_Factory(Provider<WebPageRibPresenter> presenterProvider,
      Provider<OpenWebViewModel> modelProvider, Provider<WebPageRibListener> listenerProvider,
      Provider<OpenFileChooserDelegate> openFileChooserDelegateProvider,
      Provider<RibAnalyticsManager> ribAnalyticsManagerProvider,
      Provider<NavigationBarController> navigationBarControllerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<DeeplinkValidator> deeplinkValidatorProvider,
      Provider<WebViewQueryParamsWrapper> webViewQueryParamsWrapperProvider,
      Provider<GetAccessJwtTokenUseCase> getAccessJwtTokenUseCaseProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    // The constructor only stores the providers and calls none of them, so creating the factory
    // builds no dependency.
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
    this.listenerProvider = listenerProvider;
    this.openFileChooserDelegateProvider = openFileChooserDelegateProvider;
    this.ribAnalyticsManagerProvider = ribAnalyticsManagerProvider;
    this.navigationBarControllerProvider = navigationBarControllerProvider;
    this.resourcesProvider = resourcesProvider;
    this.deeplinkValidatorProvider = deeplinkValidatorProvider;
    this.webViewQueryParamsWrapperProvider = webViewQueryParamsWrapperProvider;
    this.getAccessJwtTokenUseCaseProvider = getAccessJwtTokenUseCaseProvider;
    this.targetingManagerProvider = targetingManagerProvider;
  }

  @Override
  public WebPageRibInteractor get() {
    // Resolves the providers in parameter order, presenter first and targeting manager last; if
    // one throws, for example a parent-backed provider that got null, no interactor is built and
    // objects already obtained from earlier providers are dropped.
    return newInstance(presenterProvider.get(), modelProvider.get(), listenerProvider.get(), openFileChooserDelegateProvider.get(), ribAnalyticsManagerProvider.get(), navigationBarControllerProvider.get(), resourcesProvider.get(), deeplinkValidatorProvider.get(), webViewQueryParamsWrapperProvider.get(), getAccessJwtTokenUseCaseProvider.get(), targetingManagerProvider.get());
  }

  /**
   * Each of the eleven parameters has a distinct type, so passing the providers in the wrong order
   * fails to compile instead of wiring the wrong dependency.
   */
  public static WebPageRibInteractor_Factory create(
      Provider<WebPageRibPresenter> presenterProvider, Provider<OpenWebViewModel> modelProvider,
      Provider<WebPageRibListener> listenerProvider,
      Provider<OpenFileChooserDelegate> openFileChooserDelegateProvider,
      Provider<RibAnalyticsManager> ribAnalyticsManagerProvider,
      Provider<NavigationBarController> navigationBarControllerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<DeeplinkValidator> deeplinkValidatorProvider,
      Provider<WebViewQueryParamsWrapper> webViewQueryParamsWrapperProvider,
      Provider<GetAccessJwtTokenUseCase> getAccessJwtTokenUseCaseProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    return new WebPageRibInteractor_Factory(presenterProvider, modelProvider, listenerProvider, openFileChooserDelegateProvider, ribAnalyticsManagerProvider, navigationBarControllerProvider, resourcesProvider, deeplinkValidatorProvider, webViewQueryParamsWrapperProvider, getAccessJwtTokenUseCaseProvider, targetingManagerProvider);
  }

  /**
   * get builds the interactor through this method; a caller that already holds resolved objects
   * can call it directly without any providers.
   */
  public static WebPageRibInteractor newInstance(WebPageRibPresenter presenter,
      OpenWebViewModel model, WebPageRibListener listener,
      OpenFileChooserDelegate openFileChooserDelegate, RibAnalyticsManager ribAnalyticsManager,
      NavigationBarController navigationBarController, ResourcesProvider resourcesProvider,
      DeeplinkValidator deeplinkValidator, WebViewQueryParamsWrapper webViewQueryParamsWrapper,
      GetAccessJwtTokenUseCase getAccessJwtTokenUseCase, TargetingManager targetingManager) {
    // Arguments are forwarded in the same order as the parameters; null values are not checked
    // here.
    return new WebPageRibInteractor(presenter, model, listener, openFileChooserDelegate, ribAnalyticsManager, navigationBarController, resourcesProvider, deeplinkValidator, webViewQueryParamsWrapper, getAccessJwtTokenUseCase, targetingManager);
  }
}
