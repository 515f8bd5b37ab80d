/*
 * Contract between the action sheet logic and its view: set header text, close icon and rows, and
 * observe row clicks.
 */
package eu.mirivo.client.ribsshared.actionssheet

import eu.mirivo.android.rib.BaseViewRibPresenter
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetDelegate
import eu.mirivo.client.design.model.TextUiModel

interface ActionsSheetPresenter : BaseViewRibPresenter<ActionsSheetPresenter.UiEvent>, DesignBottomSheetDelegate {

    fun setTitle(title: TextUiModel?)

    fun setSubtitle(subtitle: TextUiModel?)

    fun setCloseIconVisibility(closeIconVisible: Boolean)

    fun setItems(items: List<ActionsSheetItem>)

    sealed class UiEvent {
        // Carries the tapped row's tag, so listeners can tell rows apart and read any payload.
        class ItemClicked(val actionsSheetItemTag: ActionsSheetItemTag) : UiEvent()
    }

}
