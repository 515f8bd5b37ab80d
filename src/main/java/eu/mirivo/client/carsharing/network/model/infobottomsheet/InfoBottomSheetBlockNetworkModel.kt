/*
 * Holds one block of an info bottom sheet as Gson reads it from JSON: its rows and optional
 * padding.
 */
package eu.mirivo.client.carsharing.network.model.infobottomsheet

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.content.ContentPaddingNetworkModel

/**
 * A null padding means the response sent none.
 */
data class InfoBottomSheetBlockNetworkModel(
    @SerializedName("rows")
    val rows: List<InfoBottomSheetRowNetworkModel>,

    @SerializedName("padding")
    val padding: ContentPaddingNetworkModel?,
)
