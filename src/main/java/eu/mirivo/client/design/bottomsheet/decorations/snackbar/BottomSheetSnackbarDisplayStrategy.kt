/*
 * Chooses snackbar placement: Default anchors to the sheet or its top decoration, while Overlay
 * pins to the expanded sheet's bottom with an optional inset.
 */
package eu.mirivo.client.design.bottomsheet.decorations.snackbar

sealed class BottomSheetSnackbarDisplayStrategy {

    object Default : BottomSheetSnackbarDisplayStrategy()

    data class Overlay(val expandedStateBottomInset: Int? = null) : BottomSheetSnackbarDisplayStrategy()
}
