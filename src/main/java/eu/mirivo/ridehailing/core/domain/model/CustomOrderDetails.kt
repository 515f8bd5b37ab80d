/*
 * Serializable pair of a title and a value describing one custom order detail.
 */
package eu.mirivo.ridehailing.core.domain.model

import java.io.Serializable

data class CustomOrderDetails(
    val title: String,
    val value: String,
) : Serializable
