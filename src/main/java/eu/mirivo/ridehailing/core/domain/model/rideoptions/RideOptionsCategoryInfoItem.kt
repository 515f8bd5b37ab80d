/*
 * One info line with optional text and icon. Its required visibility is tied to selection state
 * (always, selected or unselected), and its nullable bottom-sheet visibility is tied to always,
 * expanded or collapsed.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

data class RideOptionsCategoryInfoItem(
    public val text: String?,
    public val iconUrl: String?,
    public val visibility: Visibility,
    public val bottomSheetVisibility: BottomSheetVisibility?
) {

    enum class BottomSheetVisibility {
        ALWAYS,
        EXPANDED,
        COLLAPSED
    }

    enum class Visibility {
        ALWAYS,
        SELECTED,
        UNSELECTED
    }
}
