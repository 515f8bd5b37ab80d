package eu.mirivo.verification.sdk.analytics.events

/**
 * One screen shown by the flow, with its parameters in the order they were given; the flow id, when
 * known, is the screen's parameter unless others are given.
 */
class VerificationScreen(
    val name: String,
    val flowId: String? = null,
    val parameters: List<Pair<String, *>> = listOfNotNull(flowId?.let { "flow_id" to it }),
)
