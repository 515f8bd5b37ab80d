package eu.mirivo.client.rentals.common.domain.model

/**
 * Domain alignment; network LEADING and TRAILING map to START and END.
 */
internal enum class HorizontalAlignment {
    START,
    CENTER,
    END,
}
