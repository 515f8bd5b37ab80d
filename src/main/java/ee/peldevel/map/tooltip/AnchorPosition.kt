/*
 * Chooses whether a map tooltip sits above or below its anchor.
 */
package ee.peldevel.map.tooltip

enum class AnchorPosition {
    /**
     * Map tooltip should be displayed below anchor view
     */
    BELOW_VIEW,

    /**
     * Map tooltip should be displayed above anchor view
     */
    ABOVE_VIEW,
}
