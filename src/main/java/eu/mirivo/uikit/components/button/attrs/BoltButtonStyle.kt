/*
 * Maps each button style that an XML attribute can name to the drawable and theme color attributes
 * a button uses in each of its four states. fromXmlValue turns a layout's integer into one of the
 * style objects. The view then asks that object for each resource with the current
 * BoltButtonState. Each getter reads the state's config first and falls back to the enabled config
 * when the state leaves a field null. No style passes a pressed config, so the pressed state
 * always resolves to the enabled resources.
 */
package eu.mirivo.uikit.components.button.attrs

import eu.mirivo.uikit.R

/**
 * The sealed class has a private constructor, so the objects nested below are the only styles.
 * Every object sets all six fields in enabledConfig, which is what keeps the getters' fallback
 * from ever coming up null. The other three configs default to an empty BoltButtonStyleConfig,
 * which means "same as enabled" for every field. fromXmlValue returns the first object whose
 * xmlValue matches, and the values run without repeats from 0 to 10.
 */
sealed class BoltButtonStyle private constructor(
    val xmlValue: Int,
    private val enabledConfig: BoltButtonStyleConfig,
    private val pressedConfig: BoltButtonStyleConfig = BoltButtonStyleConfig(),
    private val disabledConfig: BoltButtonStyleConfig = BoltButtonStyleConfig(),
    private val loadingConfig: BoltButtonStyleConfig = BoltButtonStyleConfig(),
) {

    /**
     * As in every style, the color fields hold theme attribute ids from R.attr, so a caller must
     * resolve them against the current theme; only backgroundRes is a drawable id. The disabled
     * config changes only the four icon and text colors, so a disabled Primary keeps the enabled
     * background and spinner color. Loading only swaps the background.
     */
    data object Primary : BoltButtonStyle(
        xmlValue = 0,
        enabledConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_primary,
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight,
            spinnerColorRes = eu.mirivo.android.theme.R.attr.colorContentActionSecondary,
        ),
        disabledConfig = BoltButtonStyleConfig(
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
        ),
        loadingConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_primary_loading,
        ),
    )

    /**
     * Same shape as Primary: disabled greys the icons and text through colorContentTertiary,
     * loading swaps in a loading background, and pressed falls back entirely. Example:
     * getBackgroundRes(DISABLED) finds null in disabledConfig and returns
     * button_background_secondary from the enabled config.
     */
    data object Secondary : BoltButtonStyle(
        xmlValue = 1,
        enabledConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_secondary,
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentPrimary,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentPrimary,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorContentPrimary,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorContentPrimary,
            spinnerColorRes = eu.mirivo.android.theme.R.attr.colorContentActionSecondary,
        ),
        disabledConfig = BoltButtonStyleConfig(
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
        ),
        loadingConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_secondary_loading,
        )
    )

    /**
     * Icons and text use colorContentActionPrimary when enabled. Apart from the disabled icon and
     * text colors and the loading background, every state reuses the enabled values.
     */
    data object Tertiary : BoltButtonStyle(
        xmlValue = 2,
        enabledConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_tertiary,
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentActionPrimary,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentActionPrimary,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorContentActionPrimary,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorContentActionPrimary,
            spinnerColorRes = eu.mirivo.android.theme.R.attr.colorContentActionSecondary,
        ),
        disabledConfig = BoltButtonStyleConfig(
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
        ),
        loadingConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_tertiary_loading,
        )
    )

    /**
     * Its spinner color is colorContentDangerSecondary rather than Primary's
     * colorContentActionSecondary. The state overrides follow the same pattern as the styles
     * above.
     */
    data object DangerPrimary : BoltButtonStyle(
        xmlValue = 3,
        enabledConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_danger_primary,
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight,
            spinnerColorRes = eu.mirivo.android.theme.R.attr.colorContentDangerSecondary,
        ),
        disabledConfig = BoltButtonStyleConfig(
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
        ),
        loadingConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_danger_primary_loading,
        ),
    )

    /**
     * The only style whose loading config also overrides icon and text colors. Here
     * getLeadingIconColorRes(LOADING) returns colorContentTertiary, while every other style
     * returns the enabled color because its loading config sets only the background.
     */
    data object Fab : BoltButtonStyle(
        xmlValue = 4,
        enabledConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_fab,
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentPrimary,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentPrimary,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorContentPrimary,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorContentPrimary,
            spinnerColorRes = eu.mirivo.android.theme.R.attr.colorContentActionSecondary,
        ),
        disabledConfig = BoltButtonStyleConfig(
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
        ),
        loadingConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_fab_loading,
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
        ),
    )

    /**
     * The enabled colors match Primary's; only the drawables differ. Disabled and loading follow
     * the shared pattern.
     */
    data object Positive : BoltButtonStyle(
        xmlValue = 5,
        enabledConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_positive,
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight,
            spinnerColorRes = eu.mirivo.android.theme.R.attr.colorContentActionSecondary,
        ),
        disabledConfig = BoltButtonStyleConfig(
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
        ),
        loadingConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_positive_loading,
        ),
    )

    /**
     * The spinner uses colorContentWarningSecondary; otherwise the state overrides match the other
     * filled styles.
     */
    data object Warning : BoltButtonStyle(
        xmlValue = 6,
        enabledConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_warning,
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight,
            spinnerColorRes = eu.mirivo.android.theme.R.attr.colorContentWarningSecondary,
        ),
        disabledConfig = BoltButtonStyleConfig(
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
        ),
        loadingConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_warning_loading,
        ),
    )

    /**
     * All five enabled colors, the spinner included, use colorContentPrimaryInverted. This is the
     * only style whose spinner color equals its text color.
     */
    data object NeutralPrimary : BoltButtonStyle(
        xmlValue = 7,
        enabledConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_neutral_primary,
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentPrimaryInverted,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentPrimaryInverted,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorContentPrimaryInverted,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorContentPrimaryInverted,
            spinnerColorRes = eu.mirivo.android.theme.R.attr.colorContentPrimaryInverted,
        ),
        disabledConfig = BoltButtonStyleConfig(
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
        ),
        loadingConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_neutral_primary_loading,
        ),
    )

    /**
     * The only style whose disabled colors are not colorContentTertiary; it uses
     * colorStaticContentSecondaryLight instead. Changing the disabled color shared by the other
     * styles leaves this one unchanged.
     */
    data object StaticLightPrimary : BoltButtonStyle(
        xmlValue = 8,
        enabledConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_static_light_primary,
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentPrimaryDark,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentPrimaryDark,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentPrimaryDark,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentPrimaryDark,
            spinnerColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight,
        ),
        disabledConfig = BoltButtonStyleConfig(
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentSecondaryLight,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentSecondaryLight,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentSecondaryLight,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentSecondaryLight,
        ),
        loadingConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_static_light_primary_loading,
        ),
    )

    /**
     * The enabled colors match Secondary and Fab; only the drawables differ.
     */
    data object Ghost : BoltButtonStyle(
        xmlValue = 9,
        enabledConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_ghost,
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentPrimary,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentPrimary,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorContentPrimary,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorContentPrimary,
            spinnerColorRes = eu.mirivo.android.theme.R.attr.colorContentActionSecondary,
        ),
        disabledConfig = BoltButtonStyleConfig(
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
        ),
        loadingConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_ghost_loading,
        ),
    )

    /**
     * Holds the highest xmlValue, 10. A new style would take 11 and must also be added to the set
     * in fromXmlValue.
     */
    data object PromoPrimary : BoltButtonStyle(
        xmlValue = 10,
        enabledConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_promo_primary,
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight,
            spinnerColorRes = eu.mirivo.android.theme.R.attr.colorContentPromoSecondary,
        ),
        disabledConfig = BoltButtonStyleConfig(
            leadingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            trailingIconColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            actionTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
            metaTextColorRes = eu.mirivo.android.theme.R.attr.colorContentTertiary,
        ),
        loadingConfig = BoltButtonStyleConfig(
            backgroundRes = R.drawable.button_background_promo_primary_loading,
        ),
    )

    /**
     * Resolves the background drawable id for a state. The state's own value wins, and a null
     * falls back through the elvis to the enabled value. requireNotNull would throw
     * IllegalArgumentException with the given message only if both were null, which no style above
     * allows. No style sets a disabled background, so DISABLED always returns the enabled
     * drawable.
     */
    fun getBackgroundRes(state: BoltButtonState): Int = requireNotNull(
        value = when (state) {
            BoltButtonState.ENABLED -> enabledConfig.backgroundRes
            // Every style leaves pressedConfig empty, so this branch is always null and the
            // enabled background is returned.
            BoltButtonState.PRESSED -> pressedConfig.backgroundRes
            BoltButtonState.DISABLED -> disabledConfig.backgroundRes
            // Each style sets its own loading drawable, so for backgrounds this is the only branch
            // besides ENABLED that yields a value of its own.
            BoltButtonState.LOADING -> loadingConfig.backgroundRes
        } ?: enabledConfig.backgroundRes,
    ) { "Background resource not found for state: $state" }

    /**
     * Uses the same lookup as getBackgroundRes, but for the leading icon's theme color attribute.
     * Example: Primary with DISABLED returns colorContentTertiary from the disabled config, and
     * Primary with LOADING finds null and returns colorStaticContentKeyLight.
     */
    fun getLeadingIconColorRes(state: BoltButtonState): Int = requireNotNull(
        value = when (state) {
            BoltButtonState.ENABLED -> enabledConfig.leadingIconColorRes
            BoltButtonState.PRESSED -> pressedConfig.leadingIconColorRes
            BoltButtonState.DISABLED -> disabledConfig.leadingIconColorRes
            // Non-null only for Fab; every other style falls back to the enabled color here.
            BoltButtonState.LOADING -> loadingConfig.leadingIconColorRes
        } ?: enabledConfig.leadingIconColorRes,
    ) { "Leading icon color resource not found for state: $state" }

    /**
     * Mirrors getLeadingIconColorRes field for field. Every style sets both icon colors to the
     * same attribute in each state, so the two getters return the same value for a given style and
     * state.
     */
    fun getTrailingIconColorRes(state: BoltButtonState): Int = requireNotNull(
        value = when (state) {
            BoltButtonState.ENABLED -> enabledConfig.trailingIconColorRes
            BoltButtonState.PRESSED -> pressedConfig.trailingIconColorRes
            BoltButtonState.DISABLED -> disabledConfig.trailingIconColorRes
            BoltButtonState.LOADING -> loadingConfig.trailingIconColorRes
        } ?: enabledConfig.trailingIconColorRes,
    ) { "Trailing icon color resource not found for state: $state" }

    /**
     * Resolves the action text's color attribute with the same state-then-enabled lookup. The
     * error text in the lambda is built only when requireNotNull fails.
     */
    fun getActionTextColorRes(state: BoltButtonState): Int = requireNotNull(
        value = when (state) {
            BoltButtonState.ENABLED -> enabledConfig.actionTextColorRes
            BoltButtonState.PRESSED -> pressedConfig.actionTextColorRes
            BoltButtonState.DISABLED -> disabledConfig.actionTextColorRes
            BoltButtonState.LOADING -> loadingConfig.actionTextColorRes
        } ?: enabledConfig.actionTextColorRes,
    ) { "Action text color resource not found for state: $state" }

    /**
     * Uses the same lookup for the meta text's color attribute. In every style it equals the
     * action text color for each state.
     */
    fun getMetaTextColorRes(state: BoltButtonState): Int = requireNotNull(
        value = when (state) {
            BoltButtonState.ENABLED -> enabledConfig.metaTextColorRes
            BoltButtonState.PRESSED -> pressedConfig.metaTextColorRes
            BoltButtonState.DISABLED -> disabledConfig.metaTextColorRes
            BoltButtonState.LOADING -> loadingConfig.metaTextColorRes
        } ?: enabledConfig.metaTextColorRes,
    ) { "Meta text color resource not found for state: $state" }

    /**
     * Reads spinnerColorRes. No style sets it outside enabledConfig, so all four states, LOADING
     * included, return the enabled spinner color.
     */
    fun getProgressColorRes(state: BoltButtonState): Int = requireNotNull(
        value = when (state) {
            BoltButtonState.ENABLED -> enabledConfig.spinnerColorRes
            BoltButtonState.PRESSED -> pressedConfig.spinnerColorRes
            BoltButtonState.DISABLED -> disabledConfig.spinnerColorRes
            BoltButtonState.LOADING -> loadingConfig.spinnerColorRes
        } ?: enabledConfig.spinnerColorRes,
    ) { "Spinner color resource not found for state: $state" }

    companion object {
        /**
         * Finds the style by its xmlValue with a linear scan over a set built on each call. setOf
         * keeps insertion order, so if two objects ever shared a value, the earlier one in the
         * list would win. Any value outside 0 to 10, such as -1 or 11, leaves firstOrNull null,
         * and checkNotNull throws IllegalStateException naming the value. A style missing from
         * this list can never be returned, even if its xmlValue is unique.
         */
        fun fromXmlValue(xmlValue: Int): BoltButtonStyle = checkNotNull(
            value = setOf(
                Primary,
                Secondary,
                Tertiary,
                DangerPrimary,
                Fab,
                Positive,
                Warning,
                NeutralPrimary,
                StaticLightPrimary,
                Ghost,
                PromoPrimary,
            ).firstOrNull { it.xmlValue == xmlValue },
        ) { "Button style not found for xmlValue: $xmlValue" }
    }

    /**
     * The four states the getters accept. The when blocks above cover all of them without an else,
     * so adding a state forces each getter to handle it.
     */
    enum class BoltButtonState {
        ENABLED,
        PRESSED,
        DISABLED,
        LOADING,
    }

    // Null values fall back to the enabled state's resource.
    private data class BoltButtonStyleConfig(
        val backgroundRes: Int? = null,
        val leadingIconColorRes: Int? = null,
        val trailingIconColorRes: Int? = null,
        val actionTextColorRes: Int? = null,
        val metaTextColorRes: Int? = null,
        val spinnerColorRes: Int? = null,
    )
}
