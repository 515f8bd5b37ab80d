package eu.mirivo.verification.sdk.internal

import java.io.Serializable

/**
 * [NavigationAction] describes a navigation action to execute.
 * Every action may carry optional [Analytics].
 */
internal sealed class NavigationAction : Serializable {
    /**
     * Serializable only holds if every payload type, including Analytics, WebViewModel, Button and
     * UserInput, is serializable too.
     */
    abstract val analytics: Analytics?

    /** Requests opening a webview. */
    data class OpenWebView(
        val model: WebViewModel,
        override val analytics: Analytics?,
    ) : NavigationAction()

    /** Requests showing a bottom sheet with HTML content and buttons. */
    data class OpenBottomSheet(
        val title: String,
        val contentHtml: String,
        val buttons: List<Button>,
        override val analytics: Analytics? = null,
    ) : NavigationAction()

    /**
     * The path is posted with params as string key/value pairs; no step id is carried, unlike the
     * submit actions.
     */
    data class SendPostRequest(
        val path: String,
        val params: Map<String, String>,
        override val analytics: Analytics?,
    ) : NavigationAction()

    /** Opens the step with the given id. */
    data class GoToNextStep(
        val stepId: String,
        override val analytics: Analytics? = null,
    ) : NavigationAction()

    /** Submits the multi-form for the given step. */
    data class SubmitMultiFormRequest(
        val stepId: String,
        override val analytics: Analytics?,
    ) : NavigationAction()

    /** Submits a predefined user input. */
    data class SubmitPredefinedData(
        val userInput: UserInput,
        override val analytics: Analytics?,
    ) : NavigationAction()

    /** Submits the user data for the given step. */
    data class SubmitUserData(
        val stepId: String,
        override val analytics: Analytics?,
    ) : NavigationAction()

    /** Same as [SubmitUserData], but closes the view once data is submitted. */
    data class SubmitUserDataAndClose(
        val stepId: String,
        override val analytics: Analytics?,
    ) : NavigationAction()

    /** Closes the current view. */
    object Close : NavigationAction() {
        // Singleton actions never carry analytics, so reading analytics on them always gives null.
        override val analytics: Analytics? = null
    }

    /** Dismisses the flow. */
    object Dismiss : NavigationAction() {
        override val analytics: Analytics? = null
    }

    /** Cancels the flow. */
    object Cancel : NavigationAction() {
        override val analytics: Analytics? = null
    }
}
