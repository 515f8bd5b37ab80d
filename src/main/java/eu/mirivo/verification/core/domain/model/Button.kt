package eu.mirivo.verification.core.domain.model

/**
 * A form or bottom-sheet button and the actions it runs, each under its own condition.
 */
data class Button(
    override val id: String,
    val text: String,
    val uiType: UiType,
    val actions: List<ActionHolder>,
) : LayoutElement {

    enum class UiType { PRIMARY, SECONDARY, DANGER, TEXT }

    data class ActionHolder(
        val action: Action,
        val condition: Condition?,
    ) : java.io.Serializable
}
