/*
 * One row of flexible buttons in JSON order; ButtonsBlockNetworkModel stacks these rows into a
 * block.
 */
package eu.mirivo.client.carsharing.network.model.button.block

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.button.flexible.FlexibleButtonNetworkModel

data class ButtonLineNetworkModel (
    @SerializedName("buttons")
    val buttons: List<FlexibleButtonNetworkModel>,
)
