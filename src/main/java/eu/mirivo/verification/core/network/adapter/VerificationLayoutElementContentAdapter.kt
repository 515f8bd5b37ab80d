/*
 * Maps the "type" of each form element to the VerificationLayoutElementNetworkModel subclass that
 * Gson fills from the rest of the object; eight element kinds are known.
 */
package eu.mirivo.verification.core.network.adapter

import eu.mirivo.verification.core.network.model.VerificationLayoutElementNetworkModel

/**
 * An unknown element type throws instead of being skipped. One element the app doesn't know
 * therefore fails the parse of the JSON that contains it.
 */
class VerificationLayoutElementContentAdapter : TypeDiscriminatedAdapter<VerificationLayoutElementNetworkModel>(
    mapOf(
        "paragraph" to VerificationLayoutElementNetworkModel.Paragraph::class.java,
        "image" to VerificationLayoutElementNetworkModel.Image::class.java,
        "text_input" to VerificationLayoutElementNetworkModel.TextInput::class.java,
        "date_picker" to VerificationLayoutElementNetworkModel.DatePicker::class.java,
        "checkbox_group" to VerificationLayoutElementNetworkModel.CheckBoxGroup::class.java,
        "media_preview" to VerificationLayoutElementNetworkModel.MediaPreview::class.java,
        "button" to VerificationLayoutElementNetworkModel.Button::class.java,
        "country_selector" to VerificationLayoutElementNetworkModel.CountrySelector::class.java,
    )
)
