/*
 * The web-page screen's logic: it opens the requested page (with the query parameters the app adds
 * and, for authenticated links, the access token), reports page loads, closes and errors to
 * analytics, answers the WebView's URL checks (the parent's own interceptions first, then the app's
 * action deeplinks), opens file choosers, handles back presses inside the page's history, and tells
 * its listener when the page closes or reports something.
 */
package eu.mirivo.android.webview

import android.net.Uri
import eu.mirivo.android.deeplink.core.validator.DeeplinkValidator
import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.Bundle
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.webview.WebPageRibPresenter.UiEvent
import eu.mirivo.android.webview.delegate.OpenFileChooserDelegate
import eu.mirivo.android.webview.util.WebpageCloseAction
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.analytics.Analytics
import eu.mirivo.client.commondeps.webview.WebViewQueryParamsWrapper
import eu.mirivo.client.core.domain.model.OpenWebViewModel
import eu.mirivo.client.design.controller.NavigationBarController
import eu.mirivo.client.login.domain.interactor.GetAccessJwtTokenUseCase
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.utils.ResourcesProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * It hands itself to the presenter as the URL handler only while active; willResignActive clears
 * the handler again.
 */
class WebPageRibInteractor @Inject constructor(
    private val presenter: WebPageRibPresenter,
    private val model: OpenWebViewModel,
    private val listener: WebPageRibListener,
    private val openFileChooserDelegate: OpenFileChooserDelegate,
    private val ribAnalyticsManager: RibAnalyticsManager,
    private val navigationBarController: NavigationBarController,
    private val resourcesProvider: ResourcesProvider,
    private val deeplinkValidator: DeeplinkValidator,
    private val webViewQueryParamsWrapper: WebViewQueryParamsWrapper,
    private val getAccessJwtTokenUseCase: GetAccessJwtTokenUseCase,
    private val targetingManager: TargetingManager,
) : BaseRibInteractor<WebPageRibRouter>(), WebPageUrlHandler {

    override val tag: String = "WebPageRibInteractor"

    /**
     * File chooser subscriptions are kept in a separate set so that willResignActive can dispose
     * of them.
     */
    private val fileChooserDisposables = CompositeDisposable()
    /**
     * This stays null until the first activation, and in that case the restore in willResignActive
     * is skipped.
     */
    private var initialNavigationBarConfig: NavigationBarController.Config? = null

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        ribAnalyticsManager.bindScreen(this, Analytics.WebView.WebView(model.url))
        // This must be read before setNavigationBarColor; read any later, it would save the
        // recoloured config.
        initialNavigationBarConfig = navigationBarController.config
        navigationBarController.setNavigationBarColor(
            resourcesProvider.getColor(UiKitColorName.LAYER_FLOOR_0),
            tintIconsDark = true,
        )
        // The handler is set before openPage, so URL checks made during the first load already
        // reach this interactor.
        presenter.setWebPageUrlHandler(this)
        openPage(model)
        observeUiEvents()
        // Back events from the listener go through the same path as a system back press.
        observe(listener.backEventsFlow()) { handleBackPress(hasChildren = false) }
        // Each later model the listener sends goes through the same query-parameter wrapping and
        // auth-header logic.
        observe(listener.observeUrlOpenFlow()) { openPage(it) }
    }

    override fun willResignActive() {
        super.willResignActive()
        presenter.setWebPageUrlHandler(null)
        fileChooserDisposables.clear()
        initialNavigationBarConfig?.let(navigationBarController::restoreConfig)
    }

    /**
     * Back goes back in the page's history while there is any, and closes the page after that.
     */
    override fun handleBackPress(hasChildren: Boolean): Boolean {
        // The result is always true, so back presses never fall through to a pop. Closing goes
        // through the listener.
        if (presenter.canGoBack()) {
            presenter.navigateBack()
        } else {
            closePage(WebpageCloseAction.CloseClicked, presenter.getUrl())
        }
        return true
    }

    /**
     * A URL the listener intercepts is never passed on to the action-deeplink check.
     */
    override fun intercept(url: String): Boolean = listener.onCustomUrlIntercepted(url)

    override fun handleWebPageUrl(url: String): Boolean = deeplinkValidator.isActionUrl(url)

    private fun openPage(openModel: OpenWebViewModel) {
        // Both link kinds get the app's query parameters, and a null title becomes an empty
        // string.
        val url = webViewQueryParamsWrapper.wrap(openModel.url)
        val title = openModel.title.orEmpty()
        // For AuthWebLink, adding the maps lets the Bearer entry replace an Authorization header
        // the link already carries. NoAuthWebLink passes no headers.
        when (openModel) {
            is OpenWebViewModel.AuthWebLink -> presenter.openPage(
                url = url,
                title = title,
                showToolbar = openModel.showToolbar,
                headers = openModel.headers + jwtAuthHeader(),
                respectBottomInsets = openModel.respectBottomInsets,
                respectTopInsets = openModel.respectTopInsets,
            )
            is OpenWebViewModel.NoAuthWebLink -> presenter.openPage(
                url = url,
                title = title,
                showToolbar = openModel.showToolbar,
                respectBottomInsets = openModel.respectBottomInsets,
                respectTopInsets = openModel.respectTopInsets,
            )
        }
    }

    /**
     * With JWT auth on and an access token stored, an authenticated page gets it as a Bearer header
     * in place of the one the link carries.
     */
    private fun jwtAuthHeader(): Map<String, String> {
        // With the experiment off, the link's own headers are sent unchanged.
        if (!targetingManager[Experiment.BoolExperiment.JWTAuth]) return emptyMap()
        // With no stored token, nothing is added either.
        val accessToken = getAccessJwtTokenUseCase.execute() ?: return emptyMap()
        return mapOf(AUTHORIZATION_HEADER to "Bearer $accessToken")
    }

    private fun observeUiEvents() {
        // Error events only go to analytics. Each other event is answered through the listener,
        // the presenter or the file chooser delegate.
        presenter.observeUiEventsFlow().observe { event ->
            when (event) {
                is UiEvent.PageJsError -> ribAnalyticsManager.event(
                    Analytics.WebView.WebPageJSError(event.message, event.sourceId, event.url)
                )
                is UiEvent.PageLoadingError -> ribAnalyticsManager.event(
                    Analytics.WebView.WebPageLoadingFailed(event.reason, model.screen, event.url)
                )
                is UiEvent.OpenFilePickerClick -> fileChooserDisposables.add(
                    openFileChooserDelegate.openFileChooser(event.chooserParams, event.resultReceiver)
                )
                is UiEvent.UnsupportedDeeplinkFound -> {
                    // A message is shown only when the listener reports that it did not handle the
                    // deeplink.
                    if (!listener.onWebPageDeeplinkAction(event.deepLink)) {
                        presenter.showMessage(R.string.webview_unsupported_deeplink)
                    }
                }
                // DeeplinkClose carries no URL, so the presenter's current URL is used, while
                // CloseClicked uses the URL from the event.
                UiEvent.DeeplinkClose -> closePage(WebpageCloseAction.DeepLinkClose, presenter.getUrl())
                is UiEvent.CloseClicked -> closePage(WebpageCloseAction.CloseClicked, event.url)
                is UiEvent.OpenContactOptions -> openContactOptions(event.url)
                is UiEvent.UpdateCanGoBack -> listener.onCanGoBackUpdated(event.url, event.canGoBack)
                is UiEvent.PageLoaded -> {
                    // The analytics event is sent before the listener is told.
                    ribAnalyticsManager.event(
                        Analytics.WebView.WebPageLoaded(model.cityId, model.orderId, model.screen, event.url)
                    )
                    listener.onPageLoaded(event.url)
                }
            }
        }
    }

    /**
     * Every close path logs analytics first and then leaves the actual closing to the listener.
     */
    private fun closePage(action: WebpageCloseAction, url: String?) {
        ribAnalyticsManager.event(Analytics.WebView.WebPageClosed(model.screen, url))
        listener.onCloseWebPageRib(action)
    }

    /**
     * The contact options deeplink names the order (order_id, and city_id/order_system when known)
     * and the use case; one without an order id is ignored.
     */
    private fun openContactOptions(url: String) {
        // For example, "…?order_id=42&use_case=chat" gives order 42, a null order system,
        // model.cityId as the city and the use case "chat". A missing or non-numeric order_id
        // returns without doing anything.
        val uri = Uri.parse(url)
        val orderId = uri.getQueryParameter(PARAM_ORDER_ID)?.toLongOrNull() ?: return
        val orderHandle = OrderHandle(
            orderSystem = uri.getQueryParameter(PARAM_ORDER_SYSTEM),
            cityId = uri.getQueryParameter(PARAM_CITY_ID)?.toLongOrNull() ?: model.cityId,
            orderId = orderId,
        )
        // A missing use_case is passed on as an empty string.
        listener.onContactOptions(orderHandle, uri.getQueryParameter(PARAM_USE_CASE).orEmpty())
    }

    private companion object {
        /**
         * These are the header name and the query-parameter names read by the methods above.
         */
        const val AUTHORIZATION_HEADER = "Authorization"
        const val PARAM_ORDER_ID = "order_id"
        const val PARAM_CITY_ID = "city_id"
        const val PARAM_ORDER_SYSTEM = "order_system"
        const val PARAM_USE_CASE = "use_case"
    }
}
