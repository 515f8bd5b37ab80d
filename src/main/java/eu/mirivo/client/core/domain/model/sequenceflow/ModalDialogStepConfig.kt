/*
 * Dialog step with the same shape as the bottom-sheet step, but tagged "modal_dialog" and holding
 * a ModalDialog.
 */
package eu.mirivo.client.core.domain.model.sequenceflow

import eu.mirivo.client.core.domain.model.DynamicModalParams

data class ModalDialogStepConfig(
    val modal: DynamicModalParams.ModalDialog,
    val navigationButtonAction: SequenceFlowNavigationAction,
    override val stepId: String,
    override val navigation: SequenceStepNavigation
) : SequenceStepConfig("modal_dialog", stepId, navigation)
