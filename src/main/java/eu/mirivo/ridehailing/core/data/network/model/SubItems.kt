/*
 * Gson-mapped group of price breakdown sub-items, plus the color strings for their accessory line
 * and dotted separator.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

data class SubItems(
        @SerializedName("items")
        val items: List<PriceBreakdownSubItem>,
        @SerializedName("accessory_line_color")
        val accessoryLineColor: String,
        @SerializedName("dotted_separator_color")
        val dottedSeparatorColor: String)
