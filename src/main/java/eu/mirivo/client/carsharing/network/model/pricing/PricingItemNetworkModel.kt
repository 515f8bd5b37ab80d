/*
 * Holds one pricing row read from JSON by Gson, each property bound to its SerializedName key.
 * Only the two HTML strings are non-null; the assets, separator and spacing hints, action and
 * sub-rows may be absent.
 */
package eu.mirivo.client.carsharing.network.model.pricing

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.CarsharingAssetNetworkModel
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel

data class PricingItemNetworkModel(
    @SerializedName("text_html")
    val textHtml: String,
    @SerializedName("text_trailing_asset")
    val textTrailingAsset: CarsharingAssetNetworkModel?,
    @SerializedName("value_html")
    val valueHtml: String,
    @SerializedName("value_trailing_asset")
    val valueTrailingAsset: CarsharingAssetNetworkModel?,
    @SerializedName("hide_dots_separator")
    val hideDotsSeparator: Boolean?,
    @SerializedName("spacing_after_pt")
    val spacingAfterPt: Int?,
    @SerializedName("action")
    val action: BackendActionNetworkModel?,
    @SerializedName("subitems")
    val subItems: List<SubItem>?,
) {

  /**
   * A sub-row repeats the row's text, asset and action fields but has no layout hints or subitems
   * of its own, so nesting stops at one level.
   */
  data class SubItem(
      @SerializedName("text_html")
      val textHtml: String,
      @SerializedName("text_trailing_asset")
      val textTrailingAsset: CarsharingAssetNetworkModel?,
      @SerializedName("value_html")
      val valueHtml: String,
      @SerializedName("value_trailing_asset")
      val valueTrailingAsset: CarsharingAssetNetworkModel?,
      @SerializedName("action")
      val action: BackendActionNetworkModel?,
  )
}
