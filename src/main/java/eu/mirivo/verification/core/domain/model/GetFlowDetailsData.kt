package eu.mirivo.verification.core.domain.model

/**
 * What the flow asks the backend for its steps with: the flow run, values to hand in at the same
 * time, and whether this is the flow's first request.
 */
data class GetFlowDetailsData(
    val flowRunUuid: String,
    val predefinedValues: Map<String, UserInput.PredefinedValue>?,
    val isFirstRequest: Boolean,
)
