/*
 * Holds the driver summary read from an active-order JSON response, with Gson SerializedName
 * annotations mapping each snake_case key to a property. The top-level class carries the name and
 * rating, plus optional nested groups for the car, banners and extra data. The language block
 * nests two more levels to give a separate title and icon for the chat and active-order views. The
 * classes hold no logic, so changing a key string changes which JSON field is read.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.image.ImageDataResponse
import eu.mirivo.ridehailing.core.data.network.model.OrderAdditionalInfo

/**
 * Gson fills these classes by reflection, so Kotlin non-null types and default values are not
 * enforced, and a missing key such as name leaves a null at runtime.
 */
data class DriverSummaryNetwork(
    @SerializedName("name")
    val name: String,
    @SerializedName("rating")
    val rating: Double,
    @SerializedName("rides_count_html")
    val ridesCountHtml: String? = null,
    @SerializedName("avatar")
    val avatar: DriverAvatarNetworkModel?,
    @SerializedName("car_details")
    val carDetails: CarDetails?,
    @SerializedName("driver_details")
    val driverDetails: List<OrderAdditionalInfo>?,
    @SerializedName("banners")
    val banners: List<Banner>?,
    @SerializedName("extra_data")
    val extraData: ExtraData?
) {
    data class CarDetails(
        @SerializedName("car_reg_number")
        val carRegNumber: String,
        @SerializedName("model")
        val model: String,
        @SerializedName("car_color")
        val carColorHex: String? = null,
        @SerializedName("car_color_name")
        val carColorName: String? = null,
        @SerializedName("car_photo")
        val image: ImageDataResponse?
    )

    data class Banner(
        @SerializedName("title_html")
        val titleHtml: String?,
        @SerializedName("body_html")
        val bodyHtml: String?,
        @SerializedName("image")
        val image: ImageDataResponse?,
    )

    /**
     * driverNameExtended is read from the driver_tertiary_info key, whose name differs from the
     * property's.
     */
    data class ExtraData(
        @SerializedName("languages")
        val languages: DriverLanguages?,
        @SerializedName("driver_tertiary_info")
        val driverNameExtended: String?
    ) {
        data class DriverLanguages(
            @SerializedName("locale_codes")
            val localeCodes: List<String>,
            @SerializedName("presentation")
            val presentation: DriverLanguagesPresentations
        ) {
            /**
             * The chat and active_order entries each need both a title and an icon for their
             * non-null types to hold.
             */
            data class DriverLanguagesPresentations(
                @SerializedName("chat")
                val chat: DriverLanguagePresentation,
                @SerializedName("active_order")
                val activeOrder: DriverLanguagePresentation
            ) {
                data class DriverLanguagePresentation(
                    @SerializedName("title_html")
                    val title: String,
                    @SerializedName("icon")
                    val icon: ImageDataResponse
                )
            }
        }
    }
}
