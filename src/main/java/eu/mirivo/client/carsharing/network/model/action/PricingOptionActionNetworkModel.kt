/*
 * Gson models for actions attached to a pricing option. The JSON "type" value picks one of four
 * subclasses through the constants in the private companion, and each subclass reads its own
 * "payload" object. Every subtype also inherits an optional analytics event from "report_event".
 * The payloads hold only strings, string-keyed maps and a preselected route point, and nothing
 * here interprets them.
 */
package eu.mirivo.client.carsharing.network.model.action

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.CarsharingAnalyticsEventNetworkModel
import eu.mirivo.client.carsharing.network.model.routepoint.preselected.PreselectedRoutePointNetworkModel
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class PricingOptionActionNetworkModel {

    /**
     * Gson fills this field reflectively despite private set, and it stays null when
     * "report_event" is missing.
     */
    @SerializedName("report_event")
    var analyticsEvent: CarsharingAnalyticsEventNetworkModel? = null
        private set

    @HierarchySerialization.Subtype(typeDiscriminator = TYPE_PRICING_OPTION_INFO_CARD)
    data class OpenPricingOptionInfoCard(
        @SerializedName("payload") val payload: Payload,
    ) : PricingOptionActionNetworkModel() {
        data class Payload(
            @SerializedName("context") val pricingOptionContext: String,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = TYPE_ADDRESS_SELECTION)
    data class OpenRouteOrderFlow(
        @SerializedName("payload") val payload: Payload,
    ) : PricingOptionActionNetworkModel() {
        data class Payload(
            @SerializedName("context") val context: String?,
            @SerializedName("preselected_point") val preselectedPoint: PreselectedRoutePointNetworkModel?,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = TYPE_DAILY_RENTAL_CALCULATOR)
    data class OpenDailyRentalCalculator(
        @SerializedName("payload") val payload: Payload,
    ) : PricingOptionActionNetworkModel() {
        data class Payload(
            @SerializedName("path") val path: String,
            @SerializedName("body") val body: Map<String, String>,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = TYPE_PACKAGE_CALCULATOR)
    data class OpenPackageCalculator(
        @SerializedName("payload") val payload: Payload,
    ) : PricingOptionActionNetworkModel() {
        data class Payload(
            @SerializedName("context") val packageCalculatorContext: String,
        )
    }

    /**
     * Private, so these discriminator strings are visible only inside this sealed hierarchy.
     */
    private companion object {

        const val TYPE_PRICING_OPTION_INFO_CARD = "pricing_option_info_card"
        const val TYPE_ADDRESS_SELECTION = "address_selection"
        const val TYPE_PACKAGE_CALCULATOR = "package_calculator"
        const val TYPE_DAILY_RENTAL_CALCULATOR = "daily_rental_calculator"
    }
}
