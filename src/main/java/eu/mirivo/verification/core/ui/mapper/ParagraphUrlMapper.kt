package eu.mirivo.verification.core.ui.mapper

import eu.mirivo.verification.core.domain.model.Action
import eu.mirivo.verification.core.domain.model.VerificationOpenWebViewModel
import javax.inject.Inject

/**
 * A link clicked in a form paragraph that no url intercept claims opens in the flow's web page,
 * without the auth header, closed by the user like any page.
 */
class ParagraphUrlMapper @Inject constructor() {

    fun map(url: String): Action.OpenWebView = Action.OpenWebView(
        model = VerificationOpenWebViewModel(
            url = url,
            title = null,
            includeAuthHeader = false,
            headers = emptyMap(),
            reportSdkEventOnUserClose = null,
            closeSdkOnUserClose = false,
            closeWebviewUrls = null,
        ),
    )
}
