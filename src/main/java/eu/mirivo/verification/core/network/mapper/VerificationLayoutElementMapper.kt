/*
 * Converts each backend layout element into its domain LayoutElement through a when over the
 * element types. Buttons, text inputs, alignments, shape fills and url intercept actions are
 * handed to their own mappers. A media preview becomes an Image whose source points at a camera
 * step by id and carries an overlay shape. Country selectors go through mapCountryPicker, the only
 * branch that can return null, and the caller receives that null from map.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.client.core.data.constants.Country
import eu.mirivo.client.countrypicker.domain.models.CountryPickerItem
import eu.mirivo.verification.core.domain.model.LayoutElement
import eu.mirivo.verification.core.domain.model.MediaPreviewOverlay
import eu.mirivo.verification.core.domain.model.ShapeConfig
import eu.mirivo.verification.core.domain.model.ShapeType
import eu.mirivo.verification.core.domain.model.UrlIntercept
import eu.mirivo.verification.core.domain.model.layoutelements.CheckBoxGroup
import eu.mirivo.verification.core.domain.model.layoutelements.CountryPicker
import eu.mirivo.verification.core.domain.model.layoutelements.DatePicker
import eu.mirivo.verification.core.domain.model.layoutelements.Image
import eu.mirivo.verification.core.domain.model.layoutelements.Paragraph
import eu.mirivo.verification.core.domain.model.layoutelements.TextInput
import eu.mirivo.verification.core.network.model.VerificationLayoutElementNetworkModel
import eu.mirivo.verification.core.network.model.VerificationLayoutElementNetworkModel.MediaPreview.MediaOverlay
import javax.inject.Inject

/**
 * Turns a form element from the backend into the flow's element. A country picker offers the
 * countries the app knows of those listed (all it knows when none are listed) and starts on the
 * listed default; a picker whose default the app doesn't know is left out.
 */
class VerificationLayoutElementMapper @Inject constructor(
    private val textInputMapper: VerificationTextInputMapper,
    private val buttonMapper: VerificationButtonMapper,
    private val imageAlignmentMapper: VerificationLayoutImageAlignmentMapper,
    private val textAlignmentMapper: VerificationTextAlignmentMapper,
    private val actionMapper: VerificationButtonActionMapper,
    private val shapeFillTypeMapper: VerificationLayoutShapeFillTypeMapper,
) {

    /**
     * The when has no else, so every element subtype must have a branch. A paragraph with no url
     * intercepts gets an empty list, and each intercept's actions go through the button action
     * mapper. A media preview keeps the same alignment mapping as a plain image.
     */
    fun map(from: VerificationLayoutElementNetworkModel): LayoutElement? = when (from) {
        is VerificationLayoutElementNetworkModel.Paragraph -> Paragraph(
            id = from.id,
            textHtml = from.content.textHtml,
            iconUrl = from.content.iconUrl,
            textAlignment = textAlignmentMapper.map(from.content.textAlignment),
            urlIntercepts = from.content.urlIntercepts.orEmpty().map { UrlIntercept(it.url, it.actions.map(actionMapper::map)) },
            distanceToIconDp = from.content.distanceBetweenTextAndIconDp,
        )
        is VerificationLayoutElementNetworkModel.Image -> Image(
            id = from.id,
            source = Image.Source.Url(from.content.url),
            fillType = imageAlignmentMapper.map(from.content.alignment),
        )
        is VerificationLayoutElementNetworkModel.MediaPreview -> Image(
            id = from.id,
            source = Image.Source.Preview(cameraStepId = from.content.sourceStepId, overlay = mapOverlay(from.content.overlay)),
            fillType = imageAlignmentMapper.map(from.content.alignment),
        )
        is VerificationLayoutElementNetworkModel.TextInput -> TextInput(
            id = from.id,
            hint = from.content.hint,
            inputType = textInputMapper.map(from.content.inputType),
        )
        is VerificationLayoutElementNetworkModel.DatePicker -> DatePicker(id = from.id, hintDate = from.content.hintDate)
        is VerificationLayoutElementNetworkModel.CheckBoxGroup -> CheckBoxGroup(
            id = from.id,
            multiselection = from.content.multiSelection,
            options = from.content.options.map { CheckBoxGroup.Option(it.id, it.text, it.subtext, it.iconUrl) },
            defaultValuesIds = from.content.defaultOptionIds,
        )
        is VerificationLayoutElementNetworkModel.Button -> buttonMapper.map(from)
        is VerificationLayoutElementNetworkModel.CountrySelector -> mapCountryPicker(from)
    }

    private fun mapCountryPicker(from: VerificationLayoutElementNetworkModel.CountrySelector): CountryPicker? {
        // Countries on this list stay in the picker but are disabled and get the disabled subtext
        // as their subtitle. All other countries get a null subtitle.
        val disabledIds = from.content.disabledCountryIds.orEmpty()
        // A listed code that Country.findByCode can't resolve is dropped, and the backend's
        // display name is kept for the rest. A null list gives every Country with its localised
        // name, while an empty list gives no countries at all.
        val countries = from.content.countries
            ?.mapNotNull { listed -> Country.findByCode(listed.id)?.let { it to listed.name } }
            ?: Country.values().map { it to it.countryNameLocalised }
        val items = countries.map { (country, name) ->
            CountryPickerItem(
                country = country,
                countryDisplayName = name,
                isDisabled = country.countryCode in disabledIds,
                subtitle = from.content.disabledCountrySubtext.takeIf { country.countryCode in disabledIds },
            )
        }
        // The picker needs a default among the resulting items. For example, an empty countries
        // list, or a default code that was dropped or never listed, makes the whole picker null.
        val default = items.find { it.country.countryCode == from.content.defaultCountryId } ?: return null
        return CountryPicker(
            id = from.id,
            defaultCountry = default,
            countries = items,
            disabledCountrySubtext = from.content.disabledCountrySubtext,
        )
    }

    /**
     * Both shapes take their form from the backend's width and height ratio and always fill the
     * full width; only the shape type differs.
     */
    private fun mapOverlay(from: MediaOverlay): MediaPreviewOverlay = when (from) {
        is MediaOverlay.Rectangle -> MediaPreviewOverlay(
            shapeType = ShapeType.RECTANGLE,
            shapeConfig = ShapeConfig(
                form = shapeFillTypeMapper.mapForm(from.shapeConfig.ratioWidth, from.shapeConfig.ratioHeight),
                fill = shapeFillTypeMapper.mapFill(FULL_WIDTH),
            ),
        )
        is MediaOverlay.Oval -> MediaPreviewOverlay(
            shapeType = ShapeType.OVAL,
            shapeConfig = ShapeConfig(
                form = shapeFillTypeMapper.mapForm(from.shapeConfig.ratioWidth, from.shapeConfig.ratioHeight),
                fill = shapeFillTypeMapper.mapFill(FULL_WIDTH),
            ),
        )
    }

    private companion object {
        /**
         * The fill value handed to mapFill for every overlay, whatever its shape.
         */
        const val FULL_WIDTH = 1f
    }
}
