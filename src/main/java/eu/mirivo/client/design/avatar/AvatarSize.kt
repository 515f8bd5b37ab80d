/*
 * Per-size avatar dimensions in dp: the accessory is always larger than the icon (for example 98
 * versus 88 for LARGE), and SMALL gets the widest badge margin.
 */
package eu.mirivo.client.design.avatar

/**
 * Enum holding props for the different sizes of an avatar
 */
enum class AvatarSize(
    val iconSizeDp: Float,
    val accessorySizeDp: Float,
    val badgeSizeDp: Float,
    val badgeMarginDp: Float
) {
    LARGE(
        iconSizeDp = 88f,
        accessorySizeDp = 98f,
        badgeSizeDp = 32f,
        badgeMarginDp = 4f
    ),
    MEDIUM(
        iconSizeDp = 56f,
        accessorySizeDp = 64f,
        badgeSizeDp = 24f,
        badgeMarginDp = 4f
    ),
    SMALL(
        iconSizeDp = 40f,
        accessorySizeDp = 48f,
        badgeSizeDp = 20f,
        badgeMarginDp = 6f
    )
}
