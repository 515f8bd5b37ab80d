/*
 * Converts one backend button action into a Button.ActionHolder. An exhaustive when over the
 * network model picks the domain Action, and sub-mappers fill bottom sheet buttons, support web
 * view models and predefined user input. The action's condition is mapped alongside it into the
 * holder. The analytics list is built once and handed to every action that takes one; CloseForm
 * and Back take none.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.client.commondeps.webview.WebViewQueryParamsWrapper
import eu.mirivo.verification.core.domain.model.Action
import eu.mirivo.verification.core.domain.model.Button
import eu.mirivo.verification.core.domain.model.VerificationOpenWebViewModel
import eu.mirivo.verification.core.network.model.VerificationButtonActionNetworkModel
import javax.inject.Inject

/**
 * Turns a button's backend action into the flow's action, with its condition and analytics.
 * Cancel and dismiss both go back.
 */
class VerificationButtonActionMapper @Inject constructor(
    private val webViewQueryParamsWrapper: WebViewQueryParamsWrapper,
    private val conditionMapper: VerificationButtonActionConditionMapper,
    private val bottomSheetButtonMapper: VerificationBottomSheetButtonMapper,
    private val supportWebViewMapper: VerificationSupportWebViewMapper,
    private val actionAnalyticsMapper: VerificationActionAnalyticsMapper,
    private val userInputMapper: VerificationUserInputMapper,
) {

    /**
     * Returns the holder only; the caller decides when the condition lets the action run.
     */
    fun map(from: VerificationButtonActionNetworkModel): Button.ActionHolder {
        // listOfNotNull turns an absent analytics object into an empty list and a present one into
        // a one-element list, so actions never get a null list.
        val analytics = listOfNotNull(from.analytics?.let(actionAnalyticsMapper::map))
        // The when has no else, so a new network action subtype won't compile until it gets a
        // branch. A plain open_webview gets fixed defaults: no title, no auth header, no extra
        // headers, and closing it neither reports an SDK event nor closes the SDK.
        // SubmitPredefinedData uses single(), which throws unless the payload holds exactly one
        // user input, so an empty or longer list fails the mapping.
        val action = when (from) {
            is VerificationButtonActionNetworkModel.Close -> Action.CloseForm
            is VerificationButtonActionNetworkModel.Cancel, is VerificationButtonActionNetworkModel.Dismiss -> Action.Back
            is VerificationButtonActionNetworkModel.GoToNextStep -> Action.GoToNextStep(from.payload.stepId, analytics)
            is VerificationButtonActionNetworkModel.SubmitUserData -> Action.SubmitUserData(from.payload.stepId, analytics)
            is VerificationButtonActionNetworkModel.SubmitUserDataAndClose -> Action.SubmitUserDataAndClose(from.payload.stepId, analytics)
            is VerificationButtonActionNetworkModel.UploadFile -> Action.UploadFile(from.payload.stepId, analytics)
            is VerificationButtonActionNetworkModel.UploadMultifromRequest -> Action.SubmitMultiFormRequest(from.payload.stepId, analytics)
            is VerificationButtonActionNetworkModel.OpenBottomSheet -> Action.OpenBottomSheet(
                title = from.payload.title,
                contentHtml = from.payload.contentHtml,
                buttons = from.payload.buttons.map(bottomSheetButtonMapper::map),
                analytics = analytics,
            )
            is VerificationButtonActionNetworkModel.OpenWebView -> Action.OpenWebView(
                model = VerificationOpenWebViewModel(
                    url = from.payload.url,
                    title = null,
                    includeAuthHeader = false,
                    headers = emptyMap(),
                    reportSdkEventOnUserClose = null,
                    closeSdkOnUserClose = false,
                    closeWebviewUrls = null,
                ),
                analytics = analytics,
            )
            is VerificationButtonActionNetworkModel.SupportWebView -> Action.OpenWebView(supportWebViewMapper.map(from.payload), analytics)
            is VerificationButtonActionNetworkModel.SendPostRequest -> Action.SendPostRequest(from.payload.path, from.payload.params, analytics)
            is VerificationButtonActionNetworkModel.SubmitPredefinedData -> Action.SubmitPredefinedData(
                userInput = userInputMapper.map(from.payload.userInputs.single()),
                analytics = analytics,
            )
        }
        // Every action type, including Close and Back, keeps the condition mapped from the backend
        // in its holder.
        return Button.ActionHolder(action = action, condition = conditionMapper.map(from.condition))
    }
}
