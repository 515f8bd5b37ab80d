/*
 * Wraps an ordered list of stops, precomputes non-empty filtering and multi-stop flags, and is
 * built only through the companion factories.
 */
package eu.mirivo.ridehailing.core.domain.model

import java.io.Serializable

data class Destinations private constructor(val items: List<Destination> = emptyList()) : Serializable {

    val nonEmptyItems: List<Destination> = items.filter { it.isNotEmpty }

    val hasEmptyItems: Boolean = items.any { it.isEmpty }

    val hasMultipleStops: Boolean = items.size > 1

    /**
     * Compares stops pairwise by position, so the same places in a different order or count give
     * false.
     */
    fun hasSamePlaces(destinations: Destinations): Boolean =
        items.size == destinations.items.size && items
            .zip(destinations.items)
            .all { (a, b) -> a.hasSamePlace(b) }

    companion object {
        fun create(list: List<Destination> = emptyList()): Destinations =
            Destinations(list)

        fun createFromInfo(list: List<DestinationInfo> = emptyList()): Destinations =
            Destinations(list.map { Destination.createFromInfo(it) })
    }
}
