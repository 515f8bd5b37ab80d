/*
 * Describes an order-status value as it arrives over the network: a fixed value with an optional
 * unit, a countdown toward a target timestamp, or a count-up from a start timestamp. Gson reads
 * the sealed type through the adapter named on the class, and each variant wraps its fields in a
 * nested Content object under the "content" key.
 */
package eu.mirivo.client.orderstatusvalue.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.orderstatusvalue.network.adapter.OrderStatusValueNetworkModelAdapter

@JsonAdapter(OrderStatusValueNetworkModelAdapter::class)
sealed class OrderStatusValueNetworkModel {

    /**
     * Uses data-class equality, so any ValueWithUnit with an equal Content counts as default, not
     * only the DEFAULT_VALUE instance.
     */
    fun isDefault(): Boolean = this == DEFAULT_VALUE

    data class ValueWithUnit(
        @SerializedName("content") val content: Content,
    ) : OrderStatusValueNetworkModel() {

        data class Content(
            @SerializedName("value") val value: String,
            @SerializedName("unit") val unit: String?,
        )
    }

    data class TimerCountDown(
        @SerializedName("content") val content: Content,
    ) : OrderStatusValueNetworkModel() {

        data class Content(
            @SerializedName("target_timestamp") val targetTimestamp: Long,
            @SerializedName("time_format") val timeFormat: String,
            @SerializedName("unit") val unit: String?,
        )
    }

    data class TimerCountUp(
        @SerializedName("content") val content: Content,
    ) : OrderStatusValueNetworkModel() {

        data class Content(
            @SerializedName("start_timestamp") val startTimestamp: Long,
            @SerializedName("time_format") val timeFormat: String,
            @SerializedName("unit") val unit: String?,
        )
    }

    companion object {
        val DEFAULT_VALUE = ValueWithUnit(ValueWithUnit.Content("", unit = null))
    }
}
