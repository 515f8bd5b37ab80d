/*
 * The years a date input offers, from minYear to maxYear inclusive.
 */
package eu.mirivo.client.design.input

import java.io.Serializable

data class YearRange(
    val minYear: Int,
    val maxYear: Int,
) : Serializable
