/*
 * Carries the Gson-mapped content of a bottom sheet confirming that an order should be finished: a
 * title, optional text, a checklist of plain strings and one button.
 */
package eu.mirivo.client.carsharing.network.model.order

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.button.CarsharingButtonNetworkModel

data class FinishOrderConfirmationBottomSheetNetworkModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String?,
    @SerializedName("check_list_items")
    val checkListItems: List<String>,
    @SerializedName("button")
    val button: CarsharingButtonNetworkModel,
)
