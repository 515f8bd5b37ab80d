/*
 * Two circular button sizes in dp, each tied to the integer used by the XML attribute.
 */
package eu.mirivo.client.design.button

enum class CircularButtonSize(
    val sizeDp: Float,
    val accessorySizeDp: Float,
    val xmlValue: Int,
) {
    LARGE(sizeDp = 56f, accessorySizeDp = 64f, xmlValue = 0),
    SMALL(sizeDp = 48f, accessorySizeDp = 56f, xmlValue = 1),
}
