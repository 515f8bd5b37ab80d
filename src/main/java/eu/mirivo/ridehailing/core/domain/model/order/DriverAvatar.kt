/*
 * Holds a driver's avatar image plus two optional accessory images, and is Serializable through
 * java.io.
 */
package eu.mirivo.ridehailing.core.domain.model.order

import eu.mirivo.client.core.domain.model.ImageDataModel
import java.io.Serializable

data class DriverAvatar(
    val image: ImageDataModel,
    val accessoryImage: ImageDataModel?,
    val topRightAccessoryImage: ImageDataModel?,
) : Serializable
