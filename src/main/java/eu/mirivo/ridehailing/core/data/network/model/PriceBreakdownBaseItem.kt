/*
 * Sealed set of price breakdown rows: a titled row with optional sub items, a spacing row holding
 * a Float, and a separator object.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.SkipGsonVerification
import eu.mirivo.ridehailing.core.data.network.serialize.PriceBreakdownItemAdapter

/**
 * Gson cannot build the abstract base class or pick a subtype by reflection, so every
 * PriceBreakdownBaseItem is read and written through PriceBreakdownItemAdapter.
 */
@JsonAdapter(PriceBreakdownItemAdapter::class)
@SkipGsonVerification
sealed class PriceBreakdownBaseItem {

    @SkipGsonVerification
    data class PriceBreakdownMainItem(
        @SerializedName("primary_title_html") val primaryTitleHtml: String,
        @SerializedName("secondary_title_html") val secondaryTitleHtml: String?,
        @SerializedName("sub_items") val subItems: SubItems?
    ) : PriceBreakdownBaseItem()

    @SkipGsonVerification
    data class PriceBreakdownSpacingItem(
        @SerializedName("value") val value: Float
    ) : PriceBreakdownBaseItem()

    /**
     * A single shared instance, since a separator carries no data.
     */
    @SkipGsonVerification
    object PriceBreakdownSeparatorItem : PriceBreakdownBaseItem()
}
