/*
 * Holds the string identifiers for node types, each formed from the shared prefix, a dot and a
 * suffix; for example, the prefix with "v_stack" gives "bolt.v_stack".
 */
package eu.mirivo.client.backenddrivenuicore.network.common

internal object TypeIdentifier {

    /**
     * This prefix is declared apart from the one in the action identifiers, though both hold the
     * same text.
     */
    private const val BOLT_PREFIX = "bolt"

    const val V_STACK = "$BOLT_PREFIX.v_stack"

    const val H_STACK = "$BOLT_PREFIX.h_stack"

    const val SPACER = "$BOLT_PREFIX.spacer"

    const val LABEL_STACK = "$BOLT_PREFIX.label_stack"

    const val SECTION_HEADER = "$BOLT_PREFIX.section_header"

    const val DIVIDER = "$BOLT_PREFIX.divider"

    const val LIST_ITEM = "$BOLT_PREFIX.list_item"

    const val TEXT = "$BOLT_PREFIX.text"

    const val IMAGE = "$BOLT_PREFIX.image"

    const val LOTTIE = "$BOLT_PREFIX.lottie"

    const val MAIN_BUTTON = "$BOLT_PREFIX.main_button"

    const val GHOST_BUTTON = "$BOLT_PREFIX.ghost_button"

    const val ICON_BUTTON = "$BOLT_PREFIX.icon_button"

    const val ICON_VIEW = "$BOLT_PREFIX.icon_view"

    /**
     * Built by adding one more dotted segment to the icon view identifier, so that identifier is a
     * leading part of this string.
     */
    const val ICON_VIEW_TEXT_ASSET = "$BOLT_PREFIX.icon_view.text_asset"

    const val BADGE = "$BOLT_PREFIX.badge"

    const val H_SCROLLABLE_BANNERS_STACK = "$BOLT_PREFIX.h_scrollable_banners_stack"

    const val VERTICAL_BANNER = "$BOLT_PREFIX.vertical_banner"

    const val FULL_WIDTH_PICTURE = "$BOLT_PREFIX.full_width_picture"

    const val INLINE_NOTIFICATION = "$BOLT_PREFIX.inline_notification"
}
