/*
 * Wraps the ordered list of items that make up a custom bottom sheet.
 */
package eu.mirivo.ridehailing.core.domain.model.order

data class CustomBottomSheetView(
    val items: List<CustomBottomSheetViewItem>
)
