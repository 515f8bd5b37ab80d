/*
 * Places an asset with a required horizontal alignment and an optional background color; because
 * it is Serializable, its properties must serialize too.
 */
package eu.mirivo.client.carsharing.domain.model.content

import eu.mirivo.client.carsharing.domain.model.CarsharingAsset
import eu.mirivo.client.carsharing.domain.model.layout.HorizontalAlignment
import java.io.Serializable

data class ContentAsset(
    val asset: CarsharingAsset,
    val backgroundColor: Int?,
    val horizontalAlignment: HorizontalAlignment,
) : Serializable
