/*
 * Turns a form's layout elements and the user's current answers into UI models for rendering. map
 * walks the elements in order and sends each to a mapper for its type. Most types yield one model,
 * a checkbox group yields one model per option, and unsupported types yield none. Answers are
 * looked up by element id and cast to the kind each element expects, so an answer of another kind
 * counts as no answer. Preview sizing reads screen metrics from the injected context, and
 * ButtonEnabledChecker decides whether each button is enabled.
 */
package eu.mirivo.verification.core.ui.mapper

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import eu.mirivo.client.core.data.constants.Country
import eu.mirivo.client.design.extensions.toTextUiModel
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.resources.R
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.uikit.components.button.attrs.BoltButtonStyle
import eu.mirivo.verification.core.domain.interactor.ButtonEnabledChecker
import eu.mirivo.verification.core.domain.model.Button
import eu.mirivo.verification.core.domain.model.LayoutElement
import eu.mirivo.verification.core.domain.model.OptionSelected
import eu.mirivo.verification.core.domain.model.ShapeConfig
import eu.mirivo.verification.core.domain.model.TextAlignment
import eu.mirivo.verification.core.domain.model.UserInput
import eu.mirivo.verification.core.domain.model.layoutelements.CheckBoxGroup
import eu.mirivo.verification.core.domain.model.layoutelements.CountryPicker
import eu.mirivo.verification.core.domain.model.layoutelements.DatePicker
import eu.mirivo.verification.core.domain.model.layoutelements.Image
import eu.mirivo.verification.core.domain.model.layoutelements.Paragraph
import eu.mirivo.verification.core.domain.model.layoutelements.TextInput
import eu.mirivo.verification.core.rib.VerificationPhotoProvider
import eu.mirivo.verification.core.ui.FormLayoutElementUiModel
import javax.inject.Inject

internal class FormLayoutElementUiModelMapper @Inject constructor(
    private val photoProvider: VerificationPhotoProvider,
    private val buttonEnabledChecker: ButtonEnabledChecker,
    private val context: Context,
) {

    /**
     * layouts are in display order; userInputs is keyed by layout element id.
     */
    data class Args(
        val layouts: List<LayoutElement>,
        val userInputs: Map<String, UserInput>
    )

    fun map(from: Args): List<FormLayoutElementUiModel> {
        return from.layouts.flatMap { layout ->
            mapLayoutElement(
                layoutElement = layout,
                userInputs = from.userInputs,
                nextLayoutElement = from.layouts.getOrNull(from.layouts.indexOf(layout) + 1)
            )
        }
    }

    private fun mapLayoutElement(
        layoutElement: LayoutElement,
        userInputs: Map<String, UserInput>,
        nextLayoutElement: LayoutElement?,
    ): List<FormLayoutElementUiModel> {
        return when (layoutElement) {
            is Paragraph -> {
                // Consecutive paragraphs stack without a gap between them. A paragraph followed by
                // any other element, or by nothing (null is not a Paragraph), keeps its bottom
                // margin.
                val addBottomMargin = nextLayoutElement !is Paragraph
                listOf(mapParagraph(layoutElement, addBottomMargin))
            }

            is Image -> listOf(mapImage(layoutElement))
            is TextInput -> listOf(mapTextInput(layoutElement, userInputs))
            is DatePicker -> listOf(mapDatePicker(layoutElement, userInputs))
            is Button -> listOf(mapButton(layoutElement, userInputs))
            is CheckBoxGroup -> mapCheckBoxGroup(layoutElement, userInputs)
            is CountryPicker -> listOf(mapCountryPicker(layoutElement, userInputs))
            else -> {
                // Element types this mapper does not handle are reported through the verification
                // logger and produce no models, so they are left out of the form.
                Loggers.Services.verification.throwInDebug(IllegalArgumentException("Unsupported layout element: $layoutElement"))
                emptyList()
            }
        }
    }

    private fun mapParagraph(
        from: Paragraph,
        addBottomMargin: Boolean,
    ) = FormLayoutElementUiModel.Paragraph(
        id = from.id,
        text = TextUiModel.FromHtml(from.textHtml),
        iconImageUiModel = from.iconUrl?.let {
            // Icons are drawn at a fixed 20 by 20 dp size. Without an iconUrl the paragraph has no
            // icon.
            iconUrl ->
            ImageUiModel.WebImage(
                url = iconUrl,
                size = ImageUiModel.Size(PARAGRAPH_ICON_SIZE_DP, PARAGRAPH_ICON_SIZE_DP)
            )
        },
        textAlignment = when (from.textAlignment) {
            // Only START keeps start alignment. Every other alignment, CENTER included, is
            // centred.
            TextAlignment.START -> FormLayoutElementUiModel.TextAlignment.START
            TextAlignment.CENTER -> FormLayoutElementUiModel.TextAlignment.CENTER
            else -> FormLayoutElementUiModel.TextAlignment.CENTER
        },
        urlIntercepts = from.urlIntercepts,
        distanceToIconDp = from.distanceToIconDp ?: 8, // Paragraph default distance to icon
        addBottomMargin = addBottomMargin
    )

    private fun mapImage(from: Image): FormLayoutElementUiModel {
        // The when has no else branch, so a new FillType must be mapped here before this compiles.
        val scaleType = when (from.fillType) {
            Image.FillType.FILL_WIDTH -> ImageView.ScaleType.CENTER_CROP
            Image.FillType.FILL_HEIGHT -> ImageView.ScaleType.CENTER_INSIDE
            Image.FillType.CENTER -> ImageView.ScaleType.FIT_CENTER
        }

        // A Url source shows a remote image. A Preview source shows the locally stored preview
        // file with its overlay, as a MediaPreview.
        return when (val source = from.source) {
            is Image.Source.Url -> {
                FormLayoutElementUiModel.Image(
                    id = from.id,
                    source = ImageUiModel.WebImage(
                        url = source.url
                    ),
                    scaleType = scaleType
                )
            }

            is Image.Source.Preview -> {
                FormLayoutElementUiModel.MediaPreview(
                    id = from.id,
                    mediaWebImage = mapPreviewSource(source),
                    scaleType = scaleType,
                    overlay = source.overlay
                )
            }
        }
    }

    /**
     * Points a file URI at the preview image that photoProvider holds for the source's fieldId. A
     * size is set only when the overlay shape is Shaped; for any other form the size is left null.
     */
    fun mapPreviewSource(source: Image.Source.Preview): ImageUiModel.WebImage {
        val webImage = Uri.fromFile(photoProvider.previewImageFile(source.cameraStepId)).toString()
        val imageSize: ImageUiModel.Size? = when (val shapeForm = source.overlay.shapeConfig.form) {
            is ShapeConfig.Form.Shaped -> {
                mapImageSize(shapeForm)
            }

            else -> null
        }
        val model = ImageUiModel.WebImage(
            url = webImage,
            size = imageSize
        )
        return model
    }

    private fun mapImageSize(shapeForm: ShapeConfig.Form.Shaped): ImageUiModel.Size {
        // The ratio is the shape's width divided by its height. A ratio of 1 or more takes the
        // first branch below.
        val ratio = shapeForm.width / shapeForm.height

        val displayMetrics = context.resources.displayMetrics
        val imageWidth: Float
        val imageHeight: Float
        if (ratio >= 1) {
            // Dividing widthPixels by density gives the screen width in dp. The offset is then
            // taken off each side. Example: 1080 px at density 2.625 is about 411.4 dp, minus 48
            // gives 363.4 dp; with ratio 1.5 the height is about 242.3 dp.
            imageWidth = displayMetrics.widthPixels / displayMetrics.density - (MEDIA_PREVIEW_IMAGE_HORIZONTAL_OFFSET * 2)
            imageHeight = (imageWidth / ratio)
        } else {
            // Here the width is 75% of the screen width in dp, and the height is that width divided
            // by the ratio. The multiplier is a Double, so the result is converted back to Float.
            imageWidth = (displayMetrics.widthPixels / displayMetrics.density * MEDIA_PREVIEW_IMAGE_HORIZONTAL_MULTIPLIER).toFloat()
            imageHeight = (imageWidth / ratio)
        }

        val imageSize = ImageUiModel.Size(
            width = imageWidth,
            height = imageHeight
        )

        return imageSize
    }

    private fun mapTextInput(
        from: TextInput,
        userInputs: Map<String, UserInput>
    ): FormLayoutElementUiModel.TextInput {
        return FormLayoutElementUiModel.TextInput(
            id = from.id,
            hint = from.hint,
            inputType = when (from.inputType) {
                TextInput.InputType.TEXT -> FormLayoutElementUiModel.TextInput.InputType.TEXT
                TextInput.InputType.NUMBERS -> FormLayoutElementUiModel.TextInput.InputType.NUMBERS
            },
            inputValue = (userInputs[from.id] as? UserInput.Text)?.value
        )
    }

    private fun mapDatePicker(
        from: DatePicker,
        userInputs: Map<String, UserInput>
    ): FormLayoutElementUiModel.DateInput {
        return FormLayoutElementUiModel.DateInput(
            id = from.id,
            hint = from.hintDate,
            inputValue = (userInputs[from.id] as? UserInput.Date)?.value,
        )
    }

    private fun mapButton(
        from: Button,
        userInputs: Map<String, UserInput>
    ): FormLayoutElementUiModel.FormButtonUiModel {
        return FormLayoutElementUiModel.FormButtonUiModel(
            id = from.id,
            text = from.text,
            isEnabled = buttonEnabledChecker.check(
                ButtonEnabledChecker.Args(
                    button = from,
                    userInputs = userInputs,
                )
            ),
            uiType = mapUiType(from.uiType),
            originalButton = from
        )
    }

    /**
     * The mapping is exhaustive. DANGER uses the primary danger style, and TEXT uses the tertiary
     * style.
     */
    private fun mapUiType(uiType: Button.UiType): BoltButtonStyle {
        return when (uiType) {
            Button.UiType.PRIMARY -> BoltButtonStyle.Primary
            Button.UiType.SECONDARY -> BoltButtonStyle.Secondary
            Button.UiType.DANGER -> BoltButtonStyle.DangerPrimary
            Button.UiType.TEXT -> BoltButtonStyle.Tertiary
        }
    }

    private fun mapCheckBoxGroup(
        from: CheckBoxGroup,
        userInputs: Map<String, UserInput>,
    ): List<FormLayoutElementUiModel.CheckBoxOption> {
        // Every option model carries the group's id, not the option's id. The option itself is
        // identified through optionSelected.itemId.
        return from.options.map { option ->
            FormLayoutElementUiModel.CheckBoxOption(
                id = from.id,
                text = TextUiModel.FromHtml(option.text),
                subtext = option.subtitle?.let { TextUiModel.FromHtml(it) },
                iconImageUiModel = option.iconUrl?.let { iconUrl ->
                    ImageUiModel.WebImage(
                        url = iconUrl,
                        size = ImageUiModel.Size(PARAGRAPH_ICON_SIZE_DP, PARAGRAPH_ICON_SIZE_DP)
                    )
                },
                isSelected = isCheckBoxItemSelected(userInputs, from, option),
                optionSelected = OptionSelected(
                    checkBoxGroupId = from.id,
                    selectedOptionId = option.id,
                    isMultiselection = from.multiselection,
                    scrollToNext = from.options.last() != option
                )
            )
        }
    }

    private fun isCheckBoxItemSelected(
        userInputs: Map<String, UserInput>,
        from: CheckBoxGroup,
        option: CheckBoxGroup.Option
    ): Boolean {
        val userInput = userInputs[from.id] as? UserInput.CheckBoxOption
        // If the group has a CheckBoxOption answer, that answer alone decides. For example, an
        // answer with no optionIds leaves every option unselected, even options listed as
        // defaults. Only when there is no such answer are defaultValuesIds used, and with neither
        // the option is unselected.
        return userInput?.optionIds?.contains(option.id) ?: (from.defaultValuesIds?.contains(option.id) ?: false)
    }

    private fun mapCountryPicker(
        from: CountryPicker,
        userInputs: Map<String, UserInput>
    ): FormLayoutElementUiModel.CountryPickerUiModel {
        // The picker is disabled only when this field's answer is a Country marked disabled.
        val isDisabled = getDisabledByFieldId(from.id, userInputs)
        return FormLayoutElementUiModel.CountryPickerUiModel(
            id = from.id,
            countryFlag = getCountryFlagByFieldId(
                fieldId = from.id,
                userInputs = userInputs,
            ),
            chevron = ImageUiModel.Drawable(
                drawableResId = R.drawable.ic_chevron_right,
            ),
            countryName = getCountryNameByFieldId(
                fieldId = from.id,
                userInputs = userInputs,
            ),
            countrySubtext = if (isDisabled) {
                // The subtext appears only when the picker is disabled; if none is configured it
                // is empty text. A disabled picker also loses its bottom margin.
                getDisabledCountrySubtext(from.disabledCountrySubtext)
            } else null,
            addBottomMargin = !isDisabled,
            item = from,
        )
    }

    private fun getCountryFlagByFieldId(
        fieldId: String,
        userInputs: Map<String, UserInput>
    ): ImageUiModel? {
        // There is no flag until a country has been chosen for this field.
        return (userInputs[fieldId] as? UserInput.Country)?.let {
            val country = getDefaultCountry(countryCode = it.country.country.countryCode)
            val flag = ImageUiModel.Resources(
                drawableRes = country.flagRes,
                size = ImageUiModel.Size(
                    COUNTRY_FLAG_ICON_SIZE_DP,
                    COUNTRY_FLAG_ICON_SIZE_DP,
                )
            )
            flag
        }
    }

    private fun getDefaultCountry(countryCode: String): Country {
        // An unknown country code falls back to Country.ESTONIA, so the flag and name both show
        // that country.
        return Country.findByCode(code = countryCode) ?: Country.ESTONIA
    }

    private fun getDisabledByFieldId(
        fieldId: String,
        userInputs: Map<String, UserInput>
    ): Boolean {
        return (userInputs[fieldId] as? UserInput.Country)?.let {
            it.country.isDisabled
        } ?: false
    }

    private fun getCountryNameByFieldId(
        fieldId: String,
        userInputs: Map<String, UserInput>
    ): TextUiModel {
        return (userInputs[fieldId] as? UserInput.Country)?.let {
            // With no country chosen, the name is empty text.
            getDefaultCountry(countryCode = it.country.country.countryCode).countryNameLocalised.toTextUiModel()
        } ?: TextUiModel.from("")
    }

    private fun getDisabledCountrySubtext(subtext: String?): TextUiModel = TextUiModel.from(subtext ?: "")

    companion object {
        // Sizes are in dp. The horizontal offset below is subtracted once for each side of the
        // screen.
        private const val PARAGRAPH_ICON_SIZE_DP = 20f

        private const val MEDIA_PREVIEW_IMAGE_HORIZONTAL_OFFSET = 24f
        private const val MEDIA_PREVIEW_IMAGE_HORIZONTAL_MULTIPLIER = 0.75

        private const val COUNTRY_FLAG_ICON_SIZE_DP = 24f
    }
}
