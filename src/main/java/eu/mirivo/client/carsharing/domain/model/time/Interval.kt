/*
 * Lets types expose a span through two Long bounds, both named as inclusive.
 */
package eu.mirivo.client.carsharing.domain.model.time

interface Interval {

    val startInclusive: Long
    val endInclusive: Long

}
