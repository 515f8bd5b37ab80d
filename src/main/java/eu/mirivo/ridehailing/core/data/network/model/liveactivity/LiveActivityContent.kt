/*
 * Models the payloads a live activity can show for one ride stage, decoded from JSON into one
 * subtype of a common interface. The value of a "type" field picks which data class is built, so
 * adding a stage means a new subtype with its own discriminator string. Subtypes share field names
 * such as title and car_details but differ in which fields they carry and which may be null.
 */
package eu.mirivo.ridehailing.core.data.network.model.liveactivity

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * The JSON field named "type" holds the discriminator string that each Subtype annotation below
 * matches against.
 */
@HierarchySerialization(typeDiscriminatorFieldName = "type")
interface LiveActivityContent {
    @HierarchySerialization.Subtype(typeDiscriminator = "driver_accepted")
    data class DriverAccepted(
        @SerializedName("title") val title: String,
        @SerializedName("short_title") val shortTitle: String,
        @SerializedName("car_details") val carDetails: CarDetails,
        @SerializedName("accepted_date") val acceptedDate: Long,
        @SerializedName("eta_date") val etaDate: Long
    ) : LiveActivityContent

    @HierarchySerialization.Subtype(typeDiscriminator = "driver_arrived")
    data class DriverArrived(
        @SerializedName("title") val title: String,
        @SerializedName("car_details") val carDetails: CarDetails,
        @SerializedName("waiting_time_details") val waitingTimeDetails: WaitingTimeDetails?
    ) : LiveActivityContent

    @HierarchySerialization.Subtype(typeDiscriminator = "driving_with_client")
    data class DrivingWithClient(
        @SerializedName("title") val title: String,
        @SerializedName("short_title") val shortTitle: String?,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("start_date") val startDate: Long,
        @SerializedName("end_date") val endDate: Long
    ) : LiveActivityContent

    @HierarchySerialization.Subtype(typeDiscriminator = "driving_with_client_no_eta")
    data class DrivingWithClientNoEta(
        @SerializedName("title") val title: String,
        @SerializedName("car_details") val carDetails: CarDetails
    ) : LiveActivityContent

    @HierarchySerialization.Subtype(typeDiscriminator = "driving_with_client_no_destination")
    data class DrivingWithClientNoDestination(
        @SerializedName("title") val title: String,
        @SerializedName("car_details") val carDetails: CarDetails
    ) : LiveActivityContent

    @HierarchySerialization.Subtype(typeDiscriminator = "order_rating")
    data class OrderRating(
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subTitle: String,
        @SerializedName("buttons") val buttons: List<Buttons>
    ) : LiveActivityContent {

        /**
         * A nested class with no Subtype annotation, used only as the element type of the buttons
         * list.
         */
        data class Buttons(
            @SerializedName("url") val url: String,
            @SerializedName("style") val style: String
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "waiting_driver_confirmation")
    data class WaitingDriverConfirmation(
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String
    ) : LiveActivityContent
}
