/*
 * Describes a dynamic modal as it arrives in JSON, for Gson to fill by reflection. @SerializedName
 * gives each wire key, so a property name can differ from its key; for example, primaryModalAction
 * reads primary_action_options. Every field except title and the snackbar's message is nullable,
 * and a key missing from the JSON leaves its field null.
 */
package eu.mirivo.verification.sdk.internal

import com.google.gson.annotations.SerializedName

/**
 * The primary_ and secondary_ keys form two matching action groups, each with a title, subtitle,
 * options and UI type. items is typed Any, so Gson builds each element from its JSON shape alone:
 * objects become maps and numbers become Double.
 */
data class DynamicModalParamsResponse(
  @SerializedName("title") private var title: String,
  @SerializedName("image_url") private var imageUrl: String?,
  @SerializedName("image") private var image: ImageResponse?,
  @SerializedName("image_horizontal_alignment") private var imageHorizontalAlignment: String?,
  @SerializedName("image_horizontal_margin_disabled")
  private var imageHorizontalMarginDisabled: Boolean?,
  @SerializedName("description") private var description: String?,
  @SerializedName("analytics_screen") private var analyticsScreen: String?,
  @SerializedName("primary_action_title") private var primaryActionTitle: String?,
  @SerializedName("primary_action_subtitle") private var primaryActionSubtitle: String?,
  @SerializedName("primary_action_options") private var primaryModalAction: ModalActionResponse?,
  @SerializedName("primary_action_ui_type") private var primaryActionUiType: String?,
  @SerializedName("secondary_action_title") private var secondaryActionTitle: String?,
  @SerializedName("secondary_action_subtitle") private var secondaryActionSubtitle: String?,
  @SerializedName("secondary_action_options") private var secondaryModalAction: ModalActionResponse?,
  @SerializedName("secondary_action_ui_type") private var secondaryActionUiType: String?,
  @SerializedName("items") private var items: List<@JvmSuppressWildcards Any>?,
  @SerializedName("horizontal_alignment") private var textHorizontalAlignment: String?,
  @SerializedName("vertical_alignment") private var contentVerticalAlignment: String?,
  @SerializedName("show_snackbar_on_close") private var showSnackbarOnClose: Snackbar?,
  @SerializedName("action_is_required") private var actionIsRequired: Boolean?,
  @SerializedName("content_html") private var contentHtml: String?,
) {
  // Read from show_snackbar_on_close. message is declared required, while title may be absent.
  data class Snackbar(
    @SerializedName("title") private var title: String?,
    @SerializedName("message") private var message: String,
  )
}
