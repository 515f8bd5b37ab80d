/*
 * Pairs what a map pin draws with the label read out for accessibility. DefaultIcon draws the
 * plain pin, while Text adds a title and subtitle.
 */
package eu.mirivo.ridehailing.core.domain.model.order

/**
 * [OrderMapPin] is a model used to match a visual representation of a pin in the map with parallel accessibility information.
 *
 * There might be orders for which the pin does not have to show any text, using the default Pin Icon.
 *
 * For orders that need the pin to show a text on top of the Pin Icon or the default one, use [OrderMapPin.Text].
 */
sealed class OrderMapPin(open val accessibilityLabel: String) {
    /**
     * The label is required even when the pin shows no text.
     */
    data class DefaultIcon(override val accessibilityLabel: String) : OrderMapPin(accessibilityLabel)

    data class Text(
        val title: String,
        val subtitle: String,
        override val accessibilityLabel: String,
    ) : OrderMapPin(accessibilityLabel)
}
