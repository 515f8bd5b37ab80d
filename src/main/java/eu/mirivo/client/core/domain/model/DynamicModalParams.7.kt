/*
 * Describes, as serializable data, a modal with a title, optional text and image, and up to three
 * actions, each with a title, subtitle, style and action. Two data classes implement the shared
 * contract. ModalList requires every value and adds a divider flag and a list of items. ModalPage
 * supplies defaults for most values and adds a drawable resource, HTML content and a title margin
 * flag. Java serialization fails at runtime if any stored value's class is not Serializable.
 */
package eu.mirivo.client.core.domain.model

import eu.mirivo.client.backenddrivenuicore.domain.node.FullWidthPictureNode
import java.io.Serializable

/**
 * Interface defining the properties of a Dynamic Modal Model.
 */
interface DynamicModalParams : Serializable {
  /**
   * Title is the only non-null text, so every implementation must always supply one.
   */
  val title: String
  val description: String?
  val imageUrl: String?
  val image: ImageDataModel?
  val analyticsScreen: String?
  val primaryActionTitle: String?
  val primaryActionStyle: ButtonUiType?
  val primaryModalAction: Action?
  val secondaryActionTitle: String?
  val secondaryActionStyle: ButtonUiType?
  val secondaryModalAction: Action?
  val tertiaryActionTitle: String?
  val tertiaryActionSubtitle: String?
  val tertiaryActionStyle: ButtonUiType?
  val tertiaryModalAction: Action?
  val showSnackbarOnClose: Snackbar?
  val actionIsRequired: Boolean
  /**
   * Implementers override these properties by name, so the order of declarations here does not fix
   * the order of constructor parameters.
   */
  val primaryActionSubtitle: String?
  val secondaryActionSubtitle: String?
  val fullWidthPicture: FullWidthPictureNode?

  enum class HorizontalAlignment(val value: String) {
    // Each constant carries a lowercase string in value, distinct from its name, so LEADING yields
    // "leading".
    CENTER("center"), LEADING("leading"), TRAILING("trailing")
  }

  /**
   * Unlike the other alignments, this enum has no string value and adds STRETCH.
   */
  enum class ImageHorizontalAlignment {
    STRETCH, CENTER, LEADING, TRAILING
  }

  enum class VerticalAlignment(val value: String) {
    /**
     * Only CENTER and TOP exist; there is no bottom option.
     */
    CENTER("center"), TOP("top")
  }

  /**
   * No parameter has a default here, so callers must pass every value, even when it is null.
   * Layout alignments may be null here, unlike in ModalPage.
   */
  data class ModalList(
    override val title: String,
    override val imageUrl: String?,
    override val image: ImageDataModel?,
    override val description: String?,
    override val analyticsScreen: String?,
    override val primaryActionTitle: String?,
    override val primaryActionSubtitle: String?,
    override val primaryModalAction: Action?,
    override val primaryActionStyle: ButtonUiType?,
    override val secondaryActionTitle: String?,
    override val secondaryActionSubtitle: String?,
    override val secondaryModalAction: Action?,
    override val secondaryActionStyle: ButtonUiType?,
    override val tertiaryActionTitle: String?,
    override val tertiaryActionSubtitle: String?,
    override val tertiaryActionStyle: ButtonUiType?,
    override val tertiaryModalAction: Action?,
    override val showSnackbarOnClose: Snackbar?,
    override val actionIsRequired: Boolean,
    override val fullWidthPicture: FullWidthPictureNode?,
    val footer: Footer?,
    val dividerEnabled: Boolean,
    val imageHorizontalAlignment: ImageHorizontalAlignment?,
    val imageHorizontalMarginDisabled: Boolean,
    val contentVerticalAlignment: VerticalAlignment?,
    val textHorizontalAlignment: HorizontalAlignment?,
    val items: List<ModalItem>?,
    val backgroundColor: Int?,
  ) : DynamicModalParams

  /**
   * The three action styles narrow the interface's nullable type to non-null, defaulting to
   * PRIMARY, SECONDARY and SECONDARY. A minimal instance needs the title, description,
   * analyticsScreen, the three alignments and the image margin flag.
   */
  data class ModalPage(
    override val title: String,
    override val imageUrl: String? = null,
    override val image: ImageDataModel? = null,
    val drawableResId: Int? = null,
    override val description: String?,
    override val analyticsScreen: String?,
    override val primaryActionTitle: String? = null,
    override val primaryActionSubtitle: String? = null,
    override val primaryActionStyle: ButtonUiType = ButtonUiType.PRIMARY,
    override val primaryModalAction: Action? = null,
    override val secondaryActionTitle: String? = null,
    override val secondaryActionSubtitle: String? = null,
    override val secondaryActionStyle: ButtonUiType = ButtonUiType.SECONDARY,
    override val secondaryModalAction: Action? = null,
    override val tertiaryActionTitle: String? = null,
    override val tertiaryActionSubtitle: String? = null,
    override val tertiaryActionStyle: ButtonUiType = ButtonUiType.SECONDARY,
    override val tertiaryModalAction: Action? = null,
    override val showSnackbarOnClose: Snackbar? = null,
    override val actionIsRequired: Boolean = false,
    override val fullWidthPicture: FullWidthPictureNode? = null,
    val footer: Footer? = null,
    val imageHorizontalAlignment: ImageHorizontalAlignment,
    val imageHorizontalMarginDisabled: Boolean,
    val contentVerticalAlignment: VerticalAlignment,
    val textHorizontalAlignment: HorizontalAlignment,
    val contentHtml: String? = null,
    val backgroundColor: Int? = null,
    val titleTopMarginEnabled: Boolean = true,
  ) : DynamicModalParams

}
