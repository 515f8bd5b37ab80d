/*
 * Models bottom sheet rows as a sealed set, so an exhaustive when must handle every row kind.
 */
package eu.mirivo.ridehailing.core.domain.model.order

sealed interface CustomBottomSheetViewItem {
    data class CustomBottomSheetViewSpacingItem(val value: Float) : CustomBottomSheetViewItem
    /**
     * A data object, so every separator is the same single instance and compares equal.
     */
    data object CustomBottomSheetViewSeparatorItem : CustomBottomSheetViewItem

    data class CustomBottomSheetViewMainItem(val title: String, val icon: String) : CustomBottomSheetViewItem

    data class CustomBottomSheetViewPinCodeItem(
        val title: String,
        val description: String?,
        val code: String,
        val isShowingCopyButton: Boolean,
        val isWirelessConfirmation: Boolean
    ) : CustomBottomSheetViewItem
}
