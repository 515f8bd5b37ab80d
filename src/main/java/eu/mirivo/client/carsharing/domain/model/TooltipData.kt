/*
 * Serializable text of a tooltip shown next to an icon.
 */
package eu.mirivo.client.carsharing.domain.model

import java.io.Serializable

data class TooltipData(val text: String) : Serializable
