/*
 * Declares the contract for a controller bound to a DesignButtonsContainer between onAttached and
 * onDetached: it adds and removes DesignTextFabView buttons built from models, hides top, bottom
 * or all buttons, and reports pixel sizes for layout.
 */
package eu.mirivo.client.design.button

import android.view.View
import kotlinx.coroutines.flow.Flow

interface ButtonsController {

    fun onAttached(container: DesignButtonsContainer)
    fun onDetached()

    fun addButton(
        model: DesignButtonsContainer.ButtonModel,
        animated: Boolean = true
    ): DesignTextFabView

    fun removeButton(view: DesignTextFabView, animated: Boolean = true)

    fun setBottomButtonsHidden(isHidden: Boolean)
    fun setTopButtonsHidden(isHidden: Boolean)
    fun setAllButtonsHidden(isHidden: Boolean)

    fun setTopCenterView(view: View)
    fun removeTopCenterView()

    fun centerTo(view: View, extraBottomTranslation: Int = 0)

    /**
     * Settable flag; usesCustomButtonsPositionSourceFlow exposes the same setting as a Flow for
     * observers.
     */
    var isUsesCustomButtonsPositionSource: Boolean
    fun usesCustomButtonsPositionSourceFlow(): Flow<Boolean>

    val firstLineBottomPx: Int
    val buttonsPadding: Int
    fun getButtonsHeight(gravity: DesignButtonsContainer.Gravity): Int
}
