/*
 * Common base for step configs, where subclasses fix type and override stepId and navigation.
 */
package eu.mirivo.client.core.domain.model.sequenceflow

import java.io.Serializable

abstract class SequenceStepConfig(
    val type: String,
    open val stepId: String,
    open val navigation: SequenceStepNavigation
) : Serializable
