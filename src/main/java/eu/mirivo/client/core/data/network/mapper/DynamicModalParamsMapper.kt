/*
 * Maps the modal a sequence-flow step carries to its domain params, by the kind of modal the
 * backend sent (page, list, dialog or bottom sheet).
 */
package eu.mirivo.client.core.data.network.mapper

import eu.mirivo.client.core.data.network.model.modal.DynamicModalPostRequestResponse
import eu.mirivo.client.core.domain.model.DynamicModalParams
import javax.inject.Inject

/**
 * Holds one mapper per modal kind, and each step kind is handled by exactly one of them.
 */
class DynamicModalParamsMapper @Inject constructor(
    private val modalPageMapper: DynamicModalParamsPageNetworkMapper,
    private val modalListMapper: DynamicModalParamsListNetworkMapper,
    private val modalDialogMapper: DynamicModalParamsDialogNetworkMapper,
    private val modalBottomSheetMapper: DynamicModalParamsBottomSheetNetworkMapper,
) {
    /**
     * Covers the four modal subtypes. Any other DynamicModalPostRequestResponse throws
     * IllegalArgumentException with the response in its message, so a caller must pass only steps
     * that carry a modal.
     */
    fun map(from: DynamicModalPostRequestResponse): DynamicModalParams {
        // Each branch reads its subtype's own property (modal, modalWithList, dialog or
        // bottomSheet) and calls mapNotNull. List modals therefore always get dividerEnabled left
        // null, which means the divider is on.
        return when (from) {
            is DynamicModalPostRequestResponse.DynamicModalPage -> modalPageMapper.mapNotNull(from.modal)
            is DynamicModalPostRequestResponse.DynamicModalList -> modalListMapper.mapNotNull(from.modalWithList)
            is DynamicModalPostRequestResponse.DynamicModalDialog -> modalDialogMapper.mapNotNull(from.dialog)
            is DynamicModalPostRequestResponse.DynamicModalBottomSheet -> modalBottomSheetMapper.mapNotNull(from.bottomSheet)
            else -> throw IllegalArgumentException("A dynamic modal step carries no modal: $from")
        }
    }
}
