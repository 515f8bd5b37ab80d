/*
 * Contract between the web-page screen's logic and its view. The logic drives the screen through
 * the methods: loading pages, showing messages and going back. The view reports what happens
 * inside the page as UiEvent values.
 */
package eu.mirivo.android.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import eu.mirivo.android.rib.BaseViewRibPresenter

interface WebPageRibPresenter : BaseViewRibPresenter<WebPageRibPresenter.UiEvent> {
    fun openPage(
        url: String,
        title: String,
        showToolbar: Boolean,
        headers: Map<String, String>,
        respectBottomInsets: Boolean,
        respectTopInsets: Boolean,
    )

    /**
     * Same as the other overload, but with no extra request headers.
     */
    fun openPage(
        url: String,
        title: String,
        showToolbar: Boolean,
        respectBottomInsets: Boolean,
        respectTopInsets: Boolean
    )

    fun showMessage(messageRes: Int)
    fun getUrl(): String?
    fun canGoBack(): Boolean
    fun navigateBack()
    /**
     * Nullable, so the handler can be cleared as well as set.
     */
    fun setWebPageUrlHandler(urlHandler: WebPageUrlHandler?)

    sealed class UiEvent {
        data class PageJsError(
            val url: String,
            val sourceId: String,
            val message: String
        ) : UiEvent()

        data class PageLoadingError(val url: String, val reason: String) : UiEvent()
        // The WebView file-chooser callback must receive the picked Uris, or null when nothing is
        // picked.
        data class OpenFilePickerClick(
            val chooserParams: WebChromeClient.FileChooserParams,
            val resultReceiver: ValueCallback<Array<Uri>?>
        ) : UiEvent()

        data class UnsupportedDeeplinkFound(val deepLink: String) : UiEvent()
        // An object because it carries no data, unlike CloseClicked, which keeps the url.
        object DeeplinkClose : UiEvent()
        data class CloseClicked(val url: String) : UiEvent()
        data class OpenContactOptions(val url: String) : UiEvent()
        // Tells whether the page at url has history to go back to.
        data class UpdateCanGoBack(val url: String, val canGoBack: Boolean) : UiEvent()
        data class PageLoaded(val url: String) : UiEvent()
    }
}
