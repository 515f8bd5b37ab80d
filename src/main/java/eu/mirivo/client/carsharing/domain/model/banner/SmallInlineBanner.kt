/*
 * Serializable compact banner with a title, an optional leading asset and an Int background color.
 */
package eu.mirivo.client.carsharing.domain.model.banner

import eu.mirivo.client.carsharing.domain.model.CarsharingAsset
import java.io.Serializable

data class SmallInlineBanner(
    val title: String,
    val leadingAsset: CarsharingAsset?,
    val backgroundColorHex: Int,
) : Serializable
