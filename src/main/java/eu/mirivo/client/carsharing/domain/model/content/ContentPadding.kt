/*
 * Padding for each edge in dp; any edge may be null.
 */
package eu.mirivo.client.carsharing.domain.model.content

import java.io.Serializable

data class ContentPadding(
    val topDp: Float?,
    val bottomDp: Float?,
    val leadingDp: Float?,
    val trailingDp: Float?,
) : Serializable
