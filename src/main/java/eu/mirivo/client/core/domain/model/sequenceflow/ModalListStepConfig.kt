/*
 * List step tagged "modal_list" for SequenceStepConfig, holding a ModalList alongside the
 * navigation button action, step id and navigation.
 */
package eu.mirivo.client.core.domain.model.sequenceflow

import eu.mirivo.client.core.domain.model.DynamicModalParams

data class ModalListStepConfig(
    val modal: DynamicModalParams.ModalList,
    val navigationButtonAction: SequenceFlowNavigationAction,
    override val stepId: String,
    override val navigation: SequenceStepNavigation
) : SequenceStepConfig("modal_list", stepId, navigation)
