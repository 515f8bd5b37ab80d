/*
 * Request body that reports the state of a UI control on an active order.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

/**
 * Only the order handle and type string are required; the other fields default to null, so callers
 * set just those that fit the control type.
 */
data class SetUiControlStateRequest(
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,
    @SerializedName("type")
    val uiElementType: String,
    @SerializedName("banner_type")
    val bannerType: String? = null,
    @SerializedName("is_dismissed")
    val isDismissed: Boolean? = null,
    @SerializedName("message_id")
    val messageId: String? = null,
    @SerializedName("is_shown")
    val isShown: Boolean? = null,
)
