/*
 * Gson model of an order's details. Every property is a nullable var that defaults to null, so a
 * key missing from the JSON leaves its property null and readers must check each one. The nested
 * PriceInfo is also Serializable, because Java serialization writes nested objects as well.
 */
package ee.peldevel.client.core.data.models

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.id.NumericId
import eu.mirivo.client.payments.data.network.model.response.PaymentMethodResponse
import eu.mirivo.ridehailing.core.data.network.model.OrderAdditionalInfo
import java.io.Serializable
import java.math.BigDecimal

class OrderDetails : Serializable {
    companion object {
        /**
         * Version key for Java serialization. Keep it fixed so instances stored earlier still read
         * back.
         */
        private const val serialVersionUID = 417557342992773652L
    }

    @SerializedName("driver_details")
    var driverDetails: List<OrderAdditionalInfo>? = null

    @SerializedName("driver_name")
    var driverName: String? = null

    @SerializedName("id")
    var id: NumericId? = null

    @SerializedName("payment_method")
    var paymentMethod: PaymentMethodResponse? = null

    @SerializedName("price_info")
    var priceInfo: PriceInfo? = null

    @SerializedName("server_url")
    var serverUrl: String? = null

    @SerializedName("state")
    var state: String? = null

    @SerializedName("user_id")
    var userId: NumericId? = null

    @SerializedName("user_note")
    var userNote: String? = null

    class PriceInfo : Serializable {
        /**
         * The fee arrives as a string, while price is a BigDecimal.
         */
        @SerializedName("cancellation_fee_str")
        var cancellationFee: String? = null

        @SerializedName("price")
        var price: BigDecimal? = null
    }
}
