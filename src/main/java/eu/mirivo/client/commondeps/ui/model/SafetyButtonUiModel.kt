/*
 * Models the safety button as hidden, optionally animated, or visible with an icon and label
 * defaulting to the shared safety resources.
 */
package eu.mirivo.client.commondeps.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import eu.mirivo.client.resources.R

sealed interface SafetyButtonUiModel {

    data class Hidden(val animated: Boolean = true) : SafetyButtonUiModel

    data class Visible(
            @param:DrawableRes val drawableResId: Int = R.drawable.ic_safety,
            @param:StringRes val textResId: Int = R.string.ride_action_safety,
    ) : SafetyButtonUiModel
}
