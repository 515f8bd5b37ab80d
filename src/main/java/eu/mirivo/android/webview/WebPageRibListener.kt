/*
 * Callbacks that a web-page screen uses to tell its parent about closing, intercepted URLs,
 * back-navigation state and finished page loads. Every member except onCloseWebPageRib has a
 * default body, so an implementer overrides only what it needs.
 */
package eu.mirivo.android.webview

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.android.webview.util.WebpageCloseAction
import eu.mirivo.client.core.domain.model.OpenWebViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

interface WebPageRibListener {
    /**
     * Defaults to CloseClicked, so a call without an argument reports a plain close.
     */
    fun onCloseWebPageRib(action: WebpageCloseAction = WebpageCloseAction.CloseClicked)

    /**
     * Method called when a url is intercepted in the web-page.
     *
     *
     * @param url A string representing the url that triggered the web-page interception.
     * @return true if the url has been intercepted, otherwise false.
     */
    fun onCustomUrlIntercepted(url: String): Boolean = false

    /**
     * Method called when a url from the web-page is handled as a deeplink action.
     *
     *
     * @param url A string representing the url that triggered the web-page interception.
     * @return true if the url has been intercepted, otherwise false.
     */
    fun onWebPageDeeplinkAction(url: String): Boolean = false

    fun onContactOptions(orderHandle: OrderHandle, useCase: String) = Unit
    /**
     * Both flows default to emptyFlow, which completes at once without emitting.
     */
    fun backEventsFlow(): Flow<Unit> = emptyFlow()
    fun observeUrlOpenFlow(): Flow<OpenWebViewModel> = emptyFlow()
    fun onCanGoBackUpdated(url: String, canGoBack: Boolean) = Unit
    fun onPageLoaded(url: String) = Unit

}
