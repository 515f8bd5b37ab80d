/*
 * Drives the web-page view: loads pages with their headers, shows or hides the toolbar, and turns
 * what happens inside the WebView (loads, errors, history changes, file-chooser requests, console
 * errors, app deeplinks) and toolbar clicks into UiEvents. URLs the WebView can't load itself
 * (mailto:, tel:, market: …) are handed to the IntentRouter.
 */
package eu.mirivo.android.webview

import android.net.Uri
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import eu.mirivo.android.deeplink.core.key.DeeplinkConst
import eu.mirivo.android.rib.UiEventSharedFlow
import eu.mirivo.android.webview.WebPageRibPresenter.UiEvent
import eu.mirivo.android.webview.util.CustomWebViewClient
import eu.mirivo.client.commondeps.ui.WindowInsetsViewDelegate
import eu.mirivo.client.design.toolbar.DesignToolbarView
import eu.mirivo.client.intent.IntentRouter
import eu.mirivo.client.resources.R
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

internal class WebPageRibPresenterImpl @Inject constructor(
    private val view: WebPageRibView,
    private val intentRouter: IntentRouter,
    private val windowInsetsViewDelegate: WindowInsetsViewDelegate,
) : WebPageRibPresenter {

    /**
     * Both widgets are read once at construction, so every method below acts on the same WebView
     * and toolbar.
     */
    private val webView = view.binding.webView
    private val toolbar = view.binding.webViewToolbar
    /**
     * All WebView-side events go into this one flow, which observeUiEventsFlow merges with toolbar
     * clicks.
     */
    private val webViewEvents = UiEventSharedFlow<UiEvent>(this)
    /**
     * Null until setWebPageUrlHandler is called. While it is null, overrideUrl skips both handler
     * branches and checks only the scheme.
     */
    private var urlHandler: WebPageUrlHandler? = null

    init {
        toolbar.setHomeButtonIcon(DesignToolbarView.HomeButtonViewMode.Close)
        // onUpdateVisitedHistory reads canGoBack when the callback fires, so the event carries the
        // back state after the history change.
        webView.webViewClient = CustomWebViewClient(
            tag = TAG,
            overrideUrlPredicate = ::overrideUrl,
            onPageLoaded = { url ->
                webViewEvents.publish(UiEvent.PageLoaded(url))
            },
            onPageLoadingError = { url, reason ->
                webViewEvents.publish(UiEvent.PageLoadingError(url, reason))
            },
            onUpdateVisitedHistory = { url ->
                webViewEvents.publish(UiEvent.UpdateCanGoBack(url, webView.canGoBack()))
            },
        )
        webView.webChromeClient = object : WebChromeClient() {
            // Returning true takes over the request. The callback travels in the event, and under
            // the WebChromeClient contract it must later receive exactly one value, null meaning
            // cancelled.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>?>,
                fileChooserParams: FileChooserParams,
            ): Boolean {
                webViewEvents.publish(UiEvent.OpenFilePickerClick(fileChooserParams, filePathCallback))
                return true
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                // Only ERROR-level messages become events. A null url, source id or message turns
                // into an empty string.
                if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    webViewEvents.publish(
                        UiEvent.PageJsError(
                            url = webView.url.orEmpty(),
                            sourceId = consoleMessage.sourceId().orEmpty(),
                            message = consoleMessage.message().orEmpty(),
                        )
                    )
                }
                // The super result is returned, so default console handling is kept for every
                // level.
                return super.onConsoleMessage(consoleMessage)
            }
        }
    }

    /**
     * Each home-button click becomes CloseClicked with the URL at click time, or an empty string
     * when no page is loaded.
     */
    override fun observeUiEventsFlow(): Flow<UiEvent> = merge(
        webViewEvents,
        toolbar.observeHomeButtonClicksFlow().map { UiEvent.CloseClicked(webView.url.orEmpty()) },
    )

    override fun openPage(
        url: String,
        title: String,
        showToolbar: Boolean,
        headers: Map<String, String>,
        respectBottomInsets: Boolean,
        respectTopInsets: Boolean,
    ) {
        // GONE rather than INVISIBLE, so a hidden toolbar gives its space to the page.
        toolbar.visibility = if (showToolbar) View.VISIBLE else View.GONE
        toolbar.title = title
        windowInsetsViewDelegate.configureWindowsInsets(
            view = view,
            insetBottom = respectBottomInsets,
            insetTop = respectTopInsets,
        )
        // The headers are sent with this load request only.
        webView.loadUrl(url, headers)
    }

    /**
     * Delegates to the full openPage with no extra headers.
     */
    override fun openPage(
        url: String,
        title: String,
        showToolbar: Boolean,
        respectBottomInsets: Boolean,
        respectTopInsets: Boolean,
    ) = openPage(url, title, showToolbar, emptyMap(), respectBottomInsets, respectTopInsets)

    override fun showMessage(messageRes: Int) {
        Toast.makeText(view.context, messageRes, Toast.LENGTH_LONG).show()
    }

    override fun getUrl(): String? = webView.url

    override fun canGoBack(): Boolean = webView.canGoBack()

    override fun navigateBack() {
        webView.goBack()
    }

    override fun setWebPageUrlHandler(urlHandler: WebPageUrlHandler?) {
        this.urlHandler = urlHandler
    }

    /**
     * True when the URL is handled here and the WebView must not load it: a URL the handler
     * intercepts, an app deeplink (closing the page, opening contact options, or reported as
     * unsupported for the interactor to pass on), or a URL of a scheme the WebView can't open.
     */
    private fun overrideUrl(url: String): Boolean {
        val handler = urlHandler
        return when {
            // The handler is asked first, and an intercepted URL returns true without any event.
            // For example, with no handler set, "tel:123" has the scheme "tel", which is not in
            // WEB_SCHEMES, so it goes to intentRouter and returns true.
            handler != null && handler.intercept(url) -> true
            handler != null && handler.handleWebPageUrl(url) -> {
                // The action is the first path segment: a path of /x/y gives "x". A URL with no
                // path gives null and ends as UnsupportedDeeplinkFound.
                val action = Uri.parse(url).pathSegments.firstOrNull()
                val event = when (action) {
                    DeeplinkConst.CLOSE_BROWSER -> UiEvent.DeeplinkClose
                    DeeplinkConst.CONTACT_OPTIONS -> UiEvent.OpenContactOptions(url)
                    else -> UiEvent.UnsupportedDeeplinkFound(url)
                }
                webViewEvents.publish(event)
                true
            }
            // A URL without a scheme parses to a null scheme, which is not in the set, so it is
            // routed out too.
            Uri.parse(url).scheme !in WEB_SCHEMES -> {
                intentRouter.openUrl(url, R.string.no_app_found)
                true
            }
            else -> false
        }
    }

    private companion object {
        const val TAG = "WebPageRib"
        /**
         * Schemes the WebView keeps loading itself; every other scheme goes to the IntentRouter.
         */
        val WEB_SCHEMES = setOf("http", "https", "about", "data", "javascript")
    }
}
