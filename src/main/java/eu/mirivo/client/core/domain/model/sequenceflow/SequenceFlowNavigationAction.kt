package eu.mirivo.client.core.domain.model.sequenceflow

/**
 * Lists the moves between sequence steps, each paired with a snake_case displayName string.
 */
enum class SequenceFlowNavigationAction(val displayName: String) {
    NEXT_STEP(displayName = "next_step"),
    PREVIOUS_STEP(displayName = "previous_step"),
    CLOSE_SEQUENCE(displayName = "close_sequence")
}
