/*
 * Pair of texts for when a campaign is applied or unapplied.
 */
package eu.mirivo.campaigns.core.domain.model

import java.io.Serializable

data class SelectionMessage(
    val applied: String,
    val unapplied: String
) : Serializable
