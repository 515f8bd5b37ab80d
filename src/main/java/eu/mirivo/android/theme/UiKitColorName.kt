/*
 * Lists the theme's color tokens as constants, each tied to a dot-separated raw name and grouped
 * in regions for the adaptive, static and boltplus sets. Each constant name is its raw name
 * uppercased, with dots and dashes turned into underscores and the first segment kept as a prefix.
 * fromRawName maps a raw name back to its constant.
 */
package eu.mirivo.android.theme

/**
 * rawValue is the key fromRawName matches on, so values must stay distinct; if two were equal,
 * only the one declared first could ever be returned.
 */
enum class UiKitColorName(val rawValue: String) {
    // region Adaptive "background-active"
    BG_ACTIVE_ACTION_PRIMARY("bg-active.action-primary"),
    /**
     * Example of the naming rule: bg-active.action-secondary becomes BG_ACTIVE_ACTION_SECONDARY.
     */
    BG_ACTIVE_ACTION_SECONDARY("bg-active.action-secondary"),
    BG_ACTIVE_DANGER_PRIMARY("bg-active.danger-primary"),
    BG_ACTIVE_DANGER_SECONDARY("bg-active.danger-secondary"),
    BG_ACTIVE_NEUTRAL_PRIMARY("bg-active.neutral-primary"),
    BG_ACTIVE_NEUTRAL_SECONDARY("bg-active.neutral-secondary"),
    BG_ACTIVE_NEUTRAL_SECONDARY_HARD("bg-active.neutral-secondary-hard"),
    BG_ACTIVE_POSITIVE_PRIMARY("bg-active.positive-primary"),
    BG_ACTIVE_POSITIVE_SECONDARY("bg-active.positive-secondary"),
    BG_ACTIVE_PROMO_PRIMARY("bg-active.promo-primary"),
    BG_ACTIVE_PROMO_SECONDARY("bg-active.promo-secondary"),
    BG_ACTIVE_WARNING_PRIMARY("bg-active.warning-primary"),
    BG_ACTIVE_WARNING_SECONDARY("bg-active.warning-secondary"),
    // endregion

    // region Adaptive "background"
    BG_ACTION_PRIMARY("bg.action-primary"),
    /**
     * Uses the same thirteen suffixes as the bg-active group above, in the same order.
     */
    BG_ACTION_SECONDARY("bg.action-secondary"),
    BG_DANGER_PRIMARY("bg.danger-primary"),
    BG_DANGER_SECONDARY("bg.danger-secondary"),
    BG_NEUTRAL_PRIMARY("bg.neutral-primary"),
    BG_NEUTRAL_SECONDARY("bg.neutral-secondary"),
    BG_NEUTRAL_SECONDARY_HARD("bg.neutral-secondary-hard"),
    BG_POSITIVE_PRIMARY("bg.positive-primary"),
    BG_POSITIVE_SECONDARY("bg.positive-secondary"),
    BG_PROMO_PRIMARY("bg.promo-primary"),
    BG_PROMO_SECONDARY("bg.promo-secondary"),
    BG_WARNING_PRIMARY("bg.warning-primary"),
    BG_WARNING_SECONDARY("bg.warning-secondary"),
    // endregion

    // region Adaptive "border-active"
    BORDER_ACTIVE_ACTION_PRIMARY("border-active.action-primary"),
    /**
     * The border-active group holds only four tokens, so most border tokens have no active
     * counterpart.
     */
    BORDER_ACTIVE_DANGER_PRIMARY("border-active.danger-primary"),
    BORDER_ACTIVE_NEUTRAL_PRIMARY("border-active.neutral-primary"),
    BORDER_ACTIVE_NEUTRAL_SECONDARY("border-active.neutral-secondary"),
    // endregion

    // region Adaptive "border"
    BORDER_ACTION_PRIMARY("border.action-primary"),
    BORDER_ACTION_SECONDARY("border.action-secondary"),
    BORDER_DANGER_PRIMARY("border.danger-primary"),
    BORDER_DANGER_SECONDARY("border.danger-secondary"),
    BORDER_NEUTRAL_PRIMARY("border.neutral-primary"),
    BORDER_NEUTRAL_SECONDARY("border.neutral-secondary"),
    BORDER_POSITIVE_PRIMARY("border.positive-primary"),
    BORDER_POSITIVE_SECONDARY("border.positive-secondary"),
    BORDER_PROMO_PRIMARY("border.promo-primary"),
    BORDER_PROMO_SECONDARY("border.promo-secondary"),
    /**
     * separator is the only border token without a role and primary or secondary suffix.
     */
    BORDER_SEPARATOR("border.separator"),
    BORDER_WARNING_PRIMARY("border.warning-primary"),
    BORDER_WARNING_SECONDARY("border.warning-secondary"),
    // endregion

    // region Adaptive "content-active"
    CONTENT_ACTIVE_ACTION_PRIMARY_INVERTED("content-active.action-primary-inverted"),
    /**
     * content-active covers just two tokens; the other content tokens have no active form.
     */
    CONTENT_ACTIVE_LINK_PRIMARY("content-active.link-primary"),
    // endregion

    // region Adaptive "content"
    CONTENT_ACTION_PRIMARY("content.action-primary"),
    CONTENT_ACTION_PRIMARY_INVERTED("content.action-primary-inverted"),
    CONTENT_ACTION_SECONDARY("content.action-secondary"),
    CONTENT_ACTION_SECONDARY_ALTERNATIVE("content.action-secondary-alternative"),
    CONTENT_DANGER_PRIMARY("content.danger-primary"),
    CONTENT_DANGER_SECONDARY("content.danger-secondary"),
    CONTENT_LINK_PRIMARY("content.link-primary"),
    CONTENT_LINK_SECONDARY("content.link-secondary"),
    CONTENT_POSITIVE_PRIMARY("content.positive-primary"),
    CONTENT_POSITIVE_SECONDARY("content.positive-secondary"),
    /**
     * Within a region entries follow the alphabetical order of their raw names, so role-less
     * tokens such as primary sit between the role-specific ones.
     */
    CONTENT_PRIMARY("content.primary"),
    CONTENT_PRIMARY_INVERTED("content.primary-inverted"),
    CONTENT_PROMO_PRIMARY("content.promo-primary"),
    CONTENT_PROMO_SECONDARY("content.promo-secondary"),
    CONTENT_SECONDARY("content.secondary"),
    CONTENT_SECONDARY_INVERTED("content.secondary-inverted"),
    CONTENT_TERTIARY("content.tertiary"),
    CONTENT_WARNING_PRIMARY("content.warning-primary"),
    CONTENT_WARNING_SECONDARY("content.warning-secondary"),
    // endregion

    // region Adaptive "layer"
    LAYER_FLOOR_0("layer.floor-0"),
    /**
     * Floors run from 0 to 3, and only floor 0 has a grouped variant.
     */
    LAYER_FLOOR_0_GROUPED("layer.floor-0-grouped"),
    LAYER_FLOOR_1("layer.floor-1"),
    LAYER_FLOOR_2("layer.floor-2"),
    LAYER_FLOOR_3("layer.floor-3"),
    LAYER_SURFACE("layer.surface"),
    LAYER_SURFACE_INNER_SHADOW("layer.surface-inner-shadow"),
    // endregion

    // region Adaptive "special"
    SPECIAL_BG_DISABLED("special.bg.disabled"),
    SPECIAL_BG_ZEBRA("special.bg.zebra"),
    SPECIAL_BRAND("special.brand"),
    SPECIAL_BRAND_ALT("special.brand-alt"),
    SPECIAL_NULLED("special.nulled"),
    SPECIAL_SCRIM("special.scrim"),
    // endregion

    // region Static "background-active"
    STATIC_BG_ACTIVE_KEY_LIGHT("static.bg-active.key-light"),
    // endregion

    // region Static "background"
    STATIC_BG_DANGER_HIGH_CONTRAST("static.bg.danger-high-contrast"),
    /**
     * Static tokens keep static as their first segment, so static.bg.key-dark becomes
     * STATIC_BG_KEY_DARK.
     */
    STATIC_BG_KEY_DARK("static.bg.key-dark"),
    STATIC_BG_KEY_LIGHT("static.bg.key-light"),
    STATIC_BG_KEY_SECONDARY_DARK("static.bg.key-secondary-dark"),
    STATIC_BG_NEUTRAL_PRIMARY_DARK("static.bg.neutral-primary-dark"),
    STATIC_BG_NEUTRAL_SECONDARY_LIGHT("static.bg.neutral-secondary-light"),
    STATIC_BG_PROMO_HIGH_CONTRAST("static.bg.promo-high-contrast"),
    // endregion

    // region Static "content"
    STATIC_CONTENT_KEY_DARK("static.content.key-dark"),
    /**
     * Every static content token comes as a dark and light pair.
     */
    STATIC_CONTENT_KEY_LIGHT("static.content.key-light"),
    STATIC_CONTENT_PRIMARY_DARK("static.content.primary-dark"),
    STATIC_CONTENT_PRIMARY_LIGHT("static.content.primary-light"),
    STATIC_CONTENT_SECONDARY_DARK("static.content.secondary-dark"),
    STATIC_CONTENT_SECONDARY_LIGHT("static.content.secondary-light"),
    STATIC_CONTENT_TERTIARY_DARK("static.content.tertiary-dark"),
    STATIC_CONTENT_TERTIARY_LIGHT("static.content.tertiary-light"),
    // endregion

    // region Boltplus "background"
    BOLTPLUS_BG_ACTION_PRIMARY("boltplus.bg.action-primary"),
    BOLTPLUS_BG_NEUTRAL_SECONDARY_INVERTED("boltplus.bg.neutral-secondary-inverted"), // endregion
    /**
     * The semicolon ends the entry list; Kotlin requires it because the enum declares a member
     * after its entries.
     */
    ;

    companion object {
        /**
         * Scans all entries in declaration order on each call with an exact, case-sensitive match,
         * so BG.action-primary or any unknown name gives null.
         */
        fun fromRawName(rawName: String) = entries.find { it.rawValue == rawName }
    }
}
