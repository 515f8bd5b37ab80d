/*
 * Models pin configuration read from JSON with Gson, where CustomPinJsonAdapter controls
 * deserialization instead of Gson's reflective default. The sealed base holds the vertical margins
 * shared by both variants, and each subclass adds its own serialized fields.
 */
package eu.mirivo.verification.sdk.internal

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.pin.adapter.CustomPinJsonAdapter

@JsonAdapter(CustomPinJsonAdapter::class)
internal sealed class PinConfig {
  @SerializedName("center_anchor_margin_vertical")
  private var centerAnchorMarginVertical: Int? = null

  @SerializedName("circle_margin_vertical")
  private var circleMarginVertical: Int? = null

  /**
   * The image variant adds only an optional image model.
   */
  internal class PinImageConfig : PinConfig() {
    @SerializedName("image")
    private var image: ImageModel? = null
  }

  /**
   * The loading variant adds circle and stick elements, a Lottie animation and a frame number for
   * the default state, all starting as null.
   */
  internal class PinLoadingConfig : PinConfig() {
    @SerializedName("circle")
    private var circle: PinElement? = null

    @SerializedName("stick")
    private var stick: PinElement? = null

    @SerializedName("loading_lottie")
    private var loadingLottie: PinLottie? = null

    @SerializedName("loading_default_state_frame")
    private var loadingDefaultStateFrame: Int? = null
  }
}
