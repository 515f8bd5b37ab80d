/*
 * Holds the driver information for a ride as one immutable value, and marks it Java Serializable
 * so it can be stored or passed as a single object.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.ridehailing.core.domain.model.order.DriverAvatar
import java.io.Serializable

/**
 * Java serialization only succeeds if the values held in these fields can also be serialized.
 */
data class DriverDetails(
    val name: String,
    val rating: String?,
    val vehicleDetails: VehicleDetails?,
    val orderDetails: List<CustomOrderDetails>,
    val ridesCountHtml: String?,
    val isFavorite: Boolean?,
    val banners: List<DriverBanner>,
    val avatar: DriverAvatar?,
    val carImage: ImageDataModel?,
    val languageDetails: LanguageDetails?,
    val driverNameExtended: String?,
) : Serializable
