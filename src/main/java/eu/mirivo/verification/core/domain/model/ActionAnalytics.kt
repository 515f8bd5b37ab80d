package eu.mirivo.verification.core.domain.model

import java.io.Serializable

/**
 * An analytics event the backend asks the flow to send when something happens.
 */
data class ActionAnalytics(
    val eventName: String,
    val parameters: Map<String, String>,
) : Serializable
