/*
 * Models the actions a verification flow can trigger as a closed set of serializable variants,
 * each carrying the analytics entries that go with it. Because the hierarchy is sealed, a `when`
 * over Action can be exhaustive, so adding a variant makes every such handler name it. Step-based
 * variants point to a step by its id string; the others carry their payload directly.
 */
package eu.mirivo.verification.core.domain.model

import java.io.Serializable

sealed class Action : Serializable {

    /**
     * Every variant must supply this; the data-class variants default it to an empty list.
     */
    abstract val analytics: List<ActionAnalytics>

    data class UploadFile(
        val stepId: String,
        override val analytics: List<ActionAnalytics> = emptyList(),
    ) : Action()

    data class SubmitMultiFormRequest(
        val stepId: String,
        override val analytics: List<ActionAnalytics> = emptyList(),
    ) : Action()

    data class SubmitUserData(
        val stepId: String,
        override val analytics: List<ActionAnalytics> = emptyList(),
    ) : Action()

    data class SubmitUserDataAndClose(
        val stepId: String,
        override val analytics: List<ActionAnalytics> = emptyList(),
    ) : Action()

    data class SubmitPredefinedData(
        val userInput: UserInput,
        override val analytics: List<ActionAnalytics> = emptyList(),
    ) : Action()

    data class GoToNextStep(
        val stepId: String,
        override val analytics: List<ActionAnalytics> = emptyList(),
    ) : Action()

    data class OpenWebView(
        val model: VerificationOpenWebViewModel,
        override val analytics: List<ActionAnalytics> = emptyList(),
    ) : Action()

    data class SendPostRequest(
        val path: String,
        val params: Map<String, String>,
        override val analytics: List<ActionAnalytics> = emptyList(),
    ) : Action()

    data class OpenBottomSheet(
        val title: String,
        val contentHtml: String,
        val buttons: List<Button>,
        override val analytics: List<ActionAnalytics> = emptyList(),
    ) : Action()

    /**
     * Variants with no payload are singletons, so they fix analytics to an empty list and cannot
     * carry per-use entries.
     */
    data object TryAgain : Action() {
        override val analytics: List<ActionAnalytics> = emptyList()
    }

    data object Back : Action() {
        override val analytics: List<ActionAnalytics> = emptyList()
    }

    data object CloseForm : Action() {
        override val analytics: List<ActionAnalytics> = emptyList()
    }
}
