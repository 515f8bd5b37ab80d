/*
 * Gson model of an extra action with a title, a url and an icon type.
 */
package eu.mirivo.ridehailing.core.data.network.model.liveactivity

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.serialization.FallbackEnumValue

data class LiveActivityAdditionalAction(
  @SerializedName("title") val title: String,
  @SerializedName("url") val url: String,
  @SerializedName("icon_type") val iconType: IconType,
) {
  /**
   * Each constant is read from the lowercase JSON name in its SerializedName.
   */
  enum class IconType {
    @SerializedName("call") CALL,
    @SerializedName("share") SHARE,
    @SerializedName("add") ADD,
    @SerializedName("edit") EDIT,
    @SerializedName("send") SEND,
    /**
     * UNKNOWN has no JSON name of its own and is marked FallbackEnumValue.
     */
    @FallbackEnumValue UNKNOWN
  }
}
