/*
 * Translates button styles across three layers. Legacy style strings and network enum values
 * become the domain MainButtonNode style, and the domain style becomes the UI kit's
 * BoltButtonStyle. The usual path runs from network enum to domain style to BoltButtonStyle, while
 * the string overload serves older payloads. The class holds no state.
 */
package eu.mirivo.client.rentals.common.data.network.mapper

import eu.mirivo.client.backenddrivenuicore.domain.node.MainButtonNode
import eu.mirivo.client.backenddrivenuicore.network.node.MainButtonNodeNetworkModel
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.uikit.components.button.attrs.BoltButtonStyle
import javax.inject.Inject

internal class ButtonStyleMapper @Inject constructor() {

    @Deprecated("Deprecated in favor of map(from: MainButtonNodeNetworkModel.MainButtonNodeStyle)")
    fun map(from: String): MainButtonNode.MainButtonNodeStyle = when (from) {
        PREMIUM -> MainButtonNode.MainButtonNodeStyle.PROMO_PRIMARY
        DANGER -> MainButtonNode.MainButtonNodeStyle.DANGER_PRIMARY
        SECONDARY -> MainButtonNode.MainButtonNodeStyle.SECONDARY
        TEXT -> MainButtonNode.MainButtonNodeStyle.TERTIARY
        PRIMARY -> MainButtonNode.MainButtonNodeStyle.PRIMARY
        else -> run {
            Loggers.Rentals.logger.e(IllegalArgumentException("Unknown button style: $from"))
            MainButtonNode.MainButtonNodeStyle.PRIMARY
        }
    }

    /**
     * Returns null for UNKNOWN, which leaves the caller to decide what to do with an unrecognised
     * style. Every other value maps to the domain style of the same name.
     */
    fun map(from: MainButtonNodeNetworkModel.MainButtonNodeStyle): MainButtonNode.MainButtonNodeStyle? = when (from) {
        MainButtonNodeNetworkModel.MainButtonNodeStyle.PRIMARY -> MainButtonNode.MainButtonNodeStyle.PRIMARY
        MainButtonNodeNetworkModel.MainButtonNodeStyle.SECONDARY -> MainButtonNode.MainButtonNodeStyle.SECONDARY
        MainButtonNodeNetworkModel.MainButtonNodeStyle.TERTIARY -> MainButtonNode.MainButtonNodeStyle.TERTIARY
        MainButtonNodeNetworkModel.MainButtonNodeStyle.DANGER_PRIMARY -> MainButtonNode.MainButtonNodeStyle.DANGER_PRIMARY
        MainButtonNodeNetworkModel.MainButtonNodeStyle.WARNING_PRIMARY -> MainButtonNode.MainButtonNodeStyle.WARNING_PRIMARY
        MainButtonNodeNetworkModel.MainButtonNodeStyle.POSITIVE_PRIMARY -> MainButtonNode.MainButtonNodeStyle.POSITIVE_PRIMARY
        MainButtonNodeNetworkModel.MainButtonNodeStyle.STATIC_LIGHT_PRIMARY -> MainButtonNode.MainButtonNodeStyle.STATIC_LIGHT_PRIMARY
        MainButtonNodeNetworkModel.MainButtonNodeStyle.NEUTRAL_PRIMARY -> MainButtonNode.MainButtonNodeStyle.NEUTRAL_PRIMARY
        MainButtonNodeNetworkModel.MainButtonNodeStyle.PROMO_PRIMARY -> MainButtonNode.MainButtonNodeStyle.PROMO_PRIMARY
        MainButtonNodeNetworkModel.MainButtonNodeStyle.UNKNOWN -> null
    }

    /**
     * The when has no else branch, so adding a domain style forces a new branch here. Some names
     * change, for example POSITIVE_PRIMARY becomes Positive and WARNING_PRIMARY becomes Warning.
     */
    fun map(style: MainButtonNode.MainButtonNodeStyle): BoltButtonStyle = when (style) {
        MainButtonNode.MainButtonNodeStyle.PRIMARY -> BoltButtonStyle.Primary
        MainButtonNode.MainButtonNodeStyle.SECONDARY -> BoltButtonStyle.Secondary
        MainButtonNode.MainButtonNodeStyle.TERTIARY -> BoltButtonStyle.Tertiary
        MainButtonNode.MainButtonNodeStyle.POSITIVE_PRIMARY -> BoltButtonStyle.Positive
        MainButtonNode.MainButtonNodeStyle.DANGER_PRIMARY -> BoltButtonStyle.DangerPrimary
        MainButtonNode.MainButtonNodeStyle.WARNING_PRIMARY -> BoltButtonStyle.Warning
        MainButtonNode.MainButtonNodeStyle.STATIC_LIGHT_PRIMARY -> BoltButtonStyle.StaticLightPrimary
        MainButtonNode.MainButtonNodeStyle.NEUTRAL_PRIMARY -> BoltButtonStyle.NeutralPrimary
        MainButtonNode.MainButtonNodeStyle.PROMO_PRIMARY -> BoltButtonStyle.PromoPrimary
    }

    /**
     * Wire strings accepted by the deprecated string overload. Because they are deprecated, any
     * new reference to them raises a warning.
     */
    private companion object {
        @Deprecated("")
        const val PREMIUM = "premium"

        @Deprecated("")
        const val SECONDARY = "secondary"

        @Deprecated("")
        const val PRIMARY = "primary"

        @Deprecated("")
        const val DANGER = "danger"

        @Deprecated("")
        const val TEXT = "text"
    }
}
