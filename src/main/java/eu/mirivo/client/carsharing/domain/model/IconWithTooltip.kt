/*
 * Couples an asset with an optional tooltip, where a null tooltip means no tooltip is attached.
 */
package eu.mirivo.client.carsharing.domain.model

import java.io.Serializable

data class IconWithTooltip(val asset: CarsharingAsset, val tooltip: TooltipData?) : Serializable
