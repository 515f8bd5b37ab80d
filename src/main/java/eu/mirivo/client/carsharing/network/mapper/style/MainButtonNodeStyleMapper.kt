/*
 * Translates the backend-driven main button style into the UI kit button style, either straight
 * from the network enum or through the domain enum. The two UI-kit mappers use the same table.
 * WARNING_PRIMARY and POSITIVE_PRIMARY map to Warning and Positive, without the Primary suffix.
 * Values with no branch fall back to Primary and report an error through the carsharing logger
 * rather than failing. The network-to-domain step needs no logging, because it lists every network
 * value and sends UNKNOWN to PRIMARY.
 */
package eu.mirivo.client.carsharing.network.mapper.style

import eu.mirivo.client.backenddrivenuicore.domain.node.MainButtonNode
import eu.mirivo.client.backenddrivenuicore.network.node.MainButtonNodeNetworkModel
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.uikit.components.button.attrs.BoltButtonStyle

class MainButtonNodeStyleMapper {

    /**
     * Shared by both UI-kit mappers to record each fallback.
     */
    private val logger = Loggers.Carsharing.logger

    fun mapNetworkToUiKit(
        from: MainButtonNodeNetworkModel.MainButtonNodeStyle,
    ): BoltButtonStyle {
        // mapNetworkToDomain lists ten network values with no `else`, which shows that the enum
        // has exactly those ten. So the `else` here is reached only by UNKNOWN.
        return when (from) {
            MainButtonNodeNetworkModel.MainButtonNodeStyle.PRIMARY -> BoltButtonStyle.Primary
            MainButtonNodeNetworkModel.MainButtonNodeStyle.SECONDARY -> BoltButtonStyle.Secondary
            MainButtonNodeNetworkModel.MainButtonNodeStyle.TERTIARY -> BoltButtonStyle.Tertiary
            MainButtonNodeNetworkModel.MainButtonNodeStyle.DANGER_PRIMARY -> BoltButtonStyle.DangerPrimary
            MainButtonNodeNetworkModel.MainButtonNodeStyle.WARNING_PRIMARY -> BoltButtonStyle.Warning
            MainButtonNodeNetworkModel.MainButtonNodeStyle.POSITIVE_PRIMARY -> BoltButtonStyle.Positive
            MainButtonNodeNetworkModel.MainButtonNodeStyle.STATIC_LIGHT_PRIMARY -> BoltButtonStyle.StaticLightPrimary
            MainButtonNodeNetworkModel.MainButtonNodeStyle.NEUTRAL_PRIMARY -> BoltButtonStyle.NeutralPrimary
            MainButtonNodeNetworkModel.MainButtonNodeStyle.PROMO_PRIMARY -> BoltButtonStyle.PromoPrimary
            else -> {
                val fallbackStyle = BoltButtonStyle.Primary
                // The exception is passed to the logger, not thrown, so a style the app does not
                // support still renders as a Primary button.
                logger.e(IllegalStateException("$from style is not supported yet - using fallback style: $fallbackStyle"))
                fallbackStyle
            }
        }
    }

    fun mapNetworkToDomain(
        style: MainButtonNodeNetworkModel.MainButtonNodeStyle
    ): MainButtonNode.MainButtonNodeStyle {
        // This `when` has no `else`, so adding a constant to the network enum breaks compilation
        // here until it is mapped. UNKNOWN turns into PRIMARY silently, with no log entry, unlike
        // the UI-kit mappers.
        return when (style) {
            MainButtonNodeNetworkModel.MainButtonNodeStyle.PRIMARY -> MainButtonNode.MainButtonNodeStyle.PRIMARY
            MainButtonNodeNetworkModel.MainButtonNodeStyle.SECONDARY -> MainButtonNode.MainButtonNodeStyle.SECONDARY
            MainButtonNodeNetworkModel.MainButtonNodeStyle.TERTIARY -> MainButtonNode.MainButtonNodeStyle.TERTIARY
            MainButtonNodeNetworkModel.MainButtonNodeStyle.DANGER_PRIMARY -> MainButtonNode.MainButtonNodeStyle.DANGER_PRIMARY
            MainButtonNodeNetworkModel.MainButtonNodeStyle.WARNING_PRIMARY -> MainButtonNode.MainButtonNodeStyle.WARNING_PRIMARY
            MainButtonNodeNetworkModel.MainButtonNodeStyle.POSITIVE_PRIMARY -> MainButtonNode.MainButtonNodeStyle.POSITIVE_PRIMARY
            MainButtonNodeNetworkModel.MainButtonNodeStyle.STATIC_LIGHT_PRIMARY -> MainButtonNode.MainButtonNodeStyle.STATIC_LIGHT_PRIMARY
            MainButtonNodeNetworkModel.MainButtonNodeStyle.NEUTRAL_PRIMARY -> MainButtonNode.MainButtonNodeStyle.NEUTRAL_PRIMARY
            MainButtonNodeNetworkModel.MainButtonNodeStyle.PROMO_PRIMARY -> MainButtonNode.MainButtonNodeStyle.PROMO_PRIMARY
            MainButtonNodeNetworkModel.MainButtonNodeStyle.UNKNOWN -> MainButtonNode.MainButtonNodeStyle.PRIMARY
        }
    }

    fun mapDomainToUiKit(
        from: MainButtonNode.MainButtonNodeStyle
    ): BoltButtonStyle {
        // The `else` branch catches any domain constant not listed above. It logs and uses
        // Primary, the same way mapNetworkToUiKit does.
        return when (from) {
            MainButtonNode.MainButtonNodeStyle.PRIMARY -> BoltButtonStyle.Primary
            MainButtonNode.MainButtonNodeStyle.SECONDARY -> BoltButtonStyle.Secondary
            MainButtonNode.MainButtonNodeStyle.TERTIARY -> BoltButtonStyle.Tertiary
            MainButtonNode.MainButtonNodeStyle.DANGER_PRIMARY -> BoltButtonStyle.DangerPrimary
            MainButtonNode.MainButtonNodeStyle.WARNING_PRIMARY -> BoltButtonStyle.Warning
            MainButtonNode.MainButtonNodeStyle.POSITIVE_PRIMARY -> BoltButtonStyle.Positive
            MainButtonNode.MainButtonNodeStyle.STATIC_LIGHT_PRIMARY -> BoltButtonStyle.StaticLightPrimary
            MainButtonNode.MainButtonNodeStyle.NEUTRAL_PRIMARY -> BoltButtonStyle.NeutralPrimary
            MainButtonNode.MainButtonNodeStyle.PROMO_PRIMARY -> BoltButtonStyle.PromoPrimary
            else -> {
                val fallbackStyle = BoltButtonStyle.Primary
                logger.e(IllegalStateException("$from style is not supported yet - using fallback style: $fallbackStyle"))
                fallbackStyle
            }
        }
    }
}
