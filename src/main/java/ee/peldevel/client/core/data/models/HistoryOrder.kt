/*
 * Gson model of a past order, with each property read from the JSON key in its SerializedName
 * annotation. It is Serializable, so Java serialization can write it whole.
 */
package ee.peldevel.client.core.data.models

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.core.data.network.model.id.NumericId
import java.io.Serializable

class HistoryOrder(
    @SerializedName("id")
    val id: NumericId,
    @SerializedName("created")
    val creationTimestampInSeconds: Long,
    @SerializedName("address")
    val address: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("order_handle")
    val orderHandle: OrderHandle
) : Serializable {
    companion object {
        /**
         * Fixed version key for Java serialization. Changing it makes instances serialized earlier
         * fail to deserialize.
         */
        private const val serialVersionUID = -272512423670876093L
    }
}
