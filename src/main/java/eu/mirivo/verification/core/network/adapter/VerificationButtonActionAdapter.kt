/*
 * Registers the thirteen "type" values a button action can carry in backend JSON. Each value maps
 * to the VerificationButtonActionNetworkModel subclass that Gson fills from the rest of the
 * object.
 */
package eu.mirivo.verification.core.network.adapter

import eu.mirivo.verification.core.network.model.VerificationButtonActionNetworkModel

/**
 * The base adapter throws a JsonParseException when the "type" is missing or isn't one of these
 * keys, so a new backend action needs its key added here. Keys are matched exactly, case included,
 * and cancel and dismiss each get their own class.
 */
class VerificationButtonActionAdapter : TypeDiscriminatedAdapter<VerificationButtonActionNetworkModel>(
    mapOf(
        "close" to VerificationButtonActionNetworkModel.Close::class.java,
        "go_to_next_step" to VerificationButtonActionNetworkModel.GoToNextStep::class.java,
        "submit_user_data" to VerificationButtonActionNetworkModel.SubmitUserData::class.java,
        "submit_user_data_and_close" to VerificationButtonActionNetworkModel.SubmitUserDataAndClose::class.java,
        "upload_file" to VerificationButtonActionNetworkModel.UploadFile::class.java,
        "upload_multiform_request" to VerificationButtonActionNetworkModel.UploadMultifromRequest::class.java,
        "open_bottom_sheet" to VerificationButtonActionNetworkModel.OpenBottomSheet::class.java,
        "open_webview" to VerificationButtonActionNetworkModel.OpenWebView::class.java,
        "send_post_request" to VerificationButtonActionNetworkModel.SendPostRequest::class.java,
        "submit_predefined_data" to VerificationButtonActionNetworkModel.SubmitPredefinedData::class.java,
        "support_webview" to VerificationButtonActionNetworkModel.SupportWebView::class.java,
        "cancel" to VerificationButtonActionNetworkModel.Cancel::class.java,
        "dismiss" to VerificationButtonActionNetworkModel.Dismiss::class.java,
    )
)
