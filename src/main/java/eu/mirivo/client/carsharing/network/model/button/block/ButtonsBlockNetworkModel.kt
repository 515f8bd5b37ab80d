/*
 * A block of buttons laid out as rows, one ButtonLineNetworkModel per row.
 */
package eu.mirivo.client.carsharing.network.model.button.block

import com.google.gson.annotations.SerializedName

data class ButtonsBlockNetworkModel (
    @SerializedName("button_lines")
    val buttonLines: List<ButtonLineNetworkModel>,
)
