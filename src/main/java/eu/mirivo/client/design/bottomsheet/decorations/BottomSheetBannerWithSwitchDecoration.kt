/*
 * Extends the banner contract with a switch: a model can be rendered, read back or cleared, and
 * user toggles arrive as a flow.
 */
package eu.mirivo.client.design.bottomsheet.decorations

import kotlinx.coroutines.flow.Flow

interface BottomSheetBannerWithSwitchDecoration : BottomSheetBannerDecoration {

    data class Model(
        val id: Long?,
        val body: CharSequence,
        val isSwitchOn: Boolean,
    )

    fun renderUi(model: Model)

    fun observeSwitchState(): Flow<Boolean>

    var isChecked: Boolean

    fun getViewData(): Model?

    fun invalidateViewData()
}
