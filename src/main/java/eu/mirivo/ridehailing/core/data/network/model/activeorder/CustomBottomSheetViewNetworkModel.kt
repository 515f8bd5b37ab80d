/*
 * Holds the ordered list of rows that make up a custom bottom sheet.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName

data class CustomBottomSheetViewNetworkModel(
    @SerializedName("items")
    val items: List<CustomBottomSheetViewItemNetworkModel>
)
