/*
 * How a step of a sequence flow is navigated: whether it stays in the back stack when the flow
 * moves on to the next step.
 */
package eu.mirivo.client.core.domain.model.sequenceflow

import java.io.Serializable

data class SequenceStepNavigation(
    val keepInStack: Boolean,
) : Serializable
