/*
 * Turns a support web view payload into the domain model. The shared web view mapper builds the
 * URL, title and headers, and the close behaviour is copied from the payload.
 */
package eu.mirivo.verification.core.network.mapper

import android.content.Context
import eu.mirivo.client.user.domain.mapper.OpenWebViewMapper
import eu.mirivo.verification.core.domain.model.VerificationOpenWebViewModel
import eu.mirivo.verification.core.network.model.VerificationButtonActionNetworkModel
import javax.inject.Inject

/**
 * A support page opened from the flow: its headers get the user's auth header when the backend
 * asks for it; with no title the app's name is shown.
 */
class VerificationSupportWebViewMapper @Inject constructor(
    private val context: Context,
    private val openWebViewMapper: OpenWebViewMapper,
) {

    fun map(from: VerificationButtonActionNetworkModel.SupportWebView.Payload): VerificationOpenWebViewModel {
        // loadLabel gives the application's label as shown to the user.
        val title = from.title ?: context.applicationInfo.loadLabel(context.packageManager).toString()
        val webLink = openWebViewMapper.map(
            url = from.url,
            title = title,
            headers = from.headers,
            includeAuth = from.includeAuthHeader,
        )
        // includeAuthHeader comes from the payload, not from the built link. Without an on-close
        // block, no event is reported and closeSdkOnUserClose is false. Without close URLs the
        // list stays null, not empty.
        return VerificationOpenWebViewModel(
            url = webLink.url,
            title = webLink.title,
            includeAuthHeader = from.includeAuthHeader,
            headers = webLink.headers,
            reportSdkEventOnUserClose = from.onUserCloseWebview?.reportSdkEventRequest,
            closeSdkOnUserClose = from.onUserCloseWebview?.closeSdk ?: false,
            closeWebviewUrls = from.closeWebviewUrls?.map { VerificationOpenWebViewModel.CloseWebviewUrl(it.url, it.delayMs) },
        )
    }
}
