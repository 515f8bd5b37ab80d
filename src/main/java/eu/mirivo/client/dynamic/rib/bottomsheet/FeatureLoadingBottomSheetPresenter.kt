/*
 * Declares the view operations for the feature loading bottom sheet: title, loading visibility,
 * progress and bottom spacing. These sit on top of the bottom-sheet delegate behavior.
 */
package eu.mirivo.client.dynamic.rib.bottomsheet

import eu.mirivo.client.design.bottomsheet.DesignBottomSheetDelegate
import eu.mirivo.client.design.model.TextUiModel

internal interface FeatureLoadingBottomSheetPresenter : DesignBottomSheetDelegate {

    fun setTitle(title: TextUiModel)
    fun setLoadingVisible(visible: Boolean)
    fun setProgress(progress: Float)
    fun updateBottomSpace()
}
