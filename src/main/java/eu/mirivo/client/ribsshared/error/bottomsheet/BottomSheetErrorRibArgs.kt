/*
 * Serializable arguments for the error bottom sheet: only the message is required, and the
 * defaults give a draggable, wrap-content, flat sheet without a cross icon that reacts to outside
 * clicks.
 */
package eu.mirivo.client.ribsshared.error.bottomsheet

import eu.mirivo.client.design.bottomsheet.DesignBottomSheetDelegate
import eu.mirivo.client.ribsshared.error.model.ErrorMessageModel
import eu.mirivo.client.ribsshared.error.model.ErrorRibTag
import java.io.Serializable

data class BottomSheetErrorRibArgs(
    val errorContent: ErrorMessageModel,
    val heightMode: DesignBottomSheetDelegate.HeightMode = DesignBottomSheetDelegate.HeightMode.WRAP_CONTENT,
    val elevation: Float = 0f,
    val isDraggable: Boolean = true,
    val showCrossIcon: Boolean = false,
    val closeOnClickOutside: Boolean = true,
    val analyticsScreenType: String? = null,
    val errorDismissTag: ErrorRibTag? = null,
) : Serializable
