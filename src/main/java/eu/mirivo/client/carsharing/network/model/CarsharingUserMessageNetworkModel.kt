/*
 * Gson model of a carsharing user message, with required text, an optional id and title, an
 * optional button that pairs a label with a backend action, and a dismiss policy. Gson does not
 * enforce Kotlin non-null types, so a missing text can still arrive as null.
 */
package eu.mirivo.client.carsharing.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.adapter.CarsharingUserMessageDismissPolicyAdapter
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel

data class CarsharingUserMessageNetworkModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String,
    @SerializedName("dismiss_policy")
    val dismissPolicy: DismissPolicy?,
    @SerializedName("button")
    val button: Button?,
) {
    data class Button(
        @SerializedName("text")
        val text: String,
        @SerializedName("action")
        val action: BackendActionNetworkModel,
    )

    /**
     * Gson reads this sealed type only through the named adapter, which must map the JSON value to
     * Auto or NoDismiss.
     */
    @JsonAdapter(CarsharingUserMessageDismissPolicyAdapter::class)
    sealed class DismissPolicy {
        object Auto : DismissPolicy()
        object NoDismiss : DismissPolicy()
    }
}
