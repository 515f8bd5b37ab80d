/*
 * Pairs banner text with an optional color Int, which is null when none is given.
 */
package eu.mirivo.client.inappcomm.domain.model

import java.io.Serializable

data class InAppBannerText(
    val text: String,
    val color: Int? = null,
) : Serializable
