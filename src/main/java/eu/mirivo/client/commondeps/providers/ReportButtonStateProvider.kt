/*
 * Contract for a report button whose visibility is observed as a flow and toggled, and whose
 * position is saved and read back through suspend calls. The companion supplies the storage keys,
 * the default visibility and a fallback position.
 */
package eu.mirivo.client.commondeps.providers

import android.content.Context
import eu.mirivo.client.commondeps.ui.model.ReportButtonUiModel
import eu.mirivo.client.extensions.dimen
import eu.mirivo.client.extensions.dpToPxF
import eu.mirivo.client.resources.R
import kotlinx.coroutines.flow.Flow

interface ReportButtonStateProvider {
    fun observeIsVisible(): Flow<Boolean>
    suspend fun toggleButtonVisible()
    /**
     * Returns null when no position was saved, and then createDefaultUiModel gives the fallback.
     */
    suspend fun getSavedButtonPosition(): ReportButtonUiModel?
    suspend fun saveButtonState()
    suspend fun saveButtonPosition(x: Float, y: Float)

    companion object {
        const val DEFAULT_BUTTON_VISIBLE = true

        private const val BUTTON_WIDTH_DP = 56F
        private const val DEFAULT_Y_DP = 96F

        const val KEY_BUTTON_VISIBLE = "local_report_button_visible"
        const val KEY_BUTTON_POSITION = "report_button_position"

        // Places the button at the screen's right edge, inset by the side margin and the button
        // width. For example, a 1080-pixel width, a 44 margin and a 154 button width give x = 1080
        // − 44 − 154 = 882.
        fun createDefaultUiModel(context: Context): ReportButtonUiModel {
            return ReportButtonUiModel(
                x = context.resources.displayMetrics.widthPixels - context.dimen(
                    R.dimen.std_side_margin
                ) - context.dpToPxF(BUTTON_WIDTH_DP), y = context.dpToPxF(DEFAULT_Y_DP)
            )
        }
    }
}
