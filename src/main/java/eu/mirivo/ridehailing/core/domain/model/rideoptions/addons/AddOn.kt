/*
 * One add-on of a ride option (for example a child seat) with its price text.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions.addons

import eu.mirivo.client.core.domain.model.ImageDataModel
import java.io.Serializable

data class AddOn(
    val id: Long,
    val iconData: ImageDataModel?,
    val title: String,
    val priceText: String,
    val isAvailable: Boolean,
) : Serializable
