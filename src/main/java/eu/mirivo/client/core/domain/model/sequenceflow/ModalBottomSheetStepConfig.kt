/*
 * Sequence step that shows a modal bottom sheet. It passes the fixed tag "modal_bottom_sheet", its
 * id and its navigation to SequenceStepConfig, and adds a navigation button action.
 */
package eu.mirivo.client.core.domain.model.sequenceflow

import eu.mirivo.client.core.domain.model.DynamicModalParams

data class ModalBottomSheetStepConfig(
    val modal: DynamicModalParams.ModalBottomSheet,
    val navigationButtonAction: SequenceFlowNavigationAction,
    override val stepId: String,
    override val navigation: SequenceStepNavigation
) : SequenceStepConfig("modal_bottom_sheet", stepId, navigation)
