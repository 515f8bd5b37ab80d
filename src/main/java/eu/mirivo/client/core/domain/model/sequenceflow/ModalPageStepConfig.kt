/*
 * Step config for showing a modal page in a sequence flow, passing stepId and navigation to the
 * base with type "modal_page".
 */
package eu.mirivo.client.core.domain.model.sequenceflow

import eu.mirivo.client.core.domain.model.DynamicModalParams

data class ModalPageStepConfig(
    val modal: DynamicModalParams.ModalPage,
    val navigationButtonAction: SequenceFlowNavigationAction,
    override val stepId: String,
    override val navigation: SequenceStepNavigation,
) : SequenceStepConfig(type = "modal_page", stepId = stepId, navigation = navigation)
