package eu.mirivo.verification.sdk.analytics.events

/**
 * One analytics action of the flow: its name and its parameters in the order they were given.
 */
class VerificationEvent(
    val name: String,
    val parameters: List<Pair<String, *>> = emptyList(),
)
