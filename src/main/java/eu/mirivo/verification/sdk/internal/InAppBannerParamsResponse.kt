/*
 * Describes an in-app banner's JSON for Gson. The title is required, and the description is
 * optional. Each is a Text with an optional Styling color. The banner also has an optional action
 * icon, image, content and background, and a present background must carry a color.
 */
package eu.mirivo.verification.sdk.internal

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.common.RGBAColorResponse

/**
 * Property names differ from their keys here: the action key fills actionIcon, and the content key
 * fills action.
 */
data class InAppBannerParamsResponse(
  @SerializedName("title") private var title: Text,
  @SerializedName("description") private var description: Text?,
  @SerializedName("action") private var actionIcon: ActionIcon?,
  @SerializedName("image") private var image: ImageResponse?,
  @SerializedName("content") private var action: InAppBannerActionResponse?,
  @SerializedName("background") private var background: Background?,
) {

  data class Text(
    @SerializedName("value") private var value: String,
    @SerializedName("styling") private var styling: Styling?,
  )

  data class ActionIcon(
    @SerializedName("type") private var type: String,
    @SerializedName("color") private var color: RGBAColorResponse?,
  )

  data class Background(
    @SerializedName("color") private var color: RGBAColorResponse,
  )

  data class Styling(
    @SerializedName("color") private var color: RGBAColorResponse,
  )
}
