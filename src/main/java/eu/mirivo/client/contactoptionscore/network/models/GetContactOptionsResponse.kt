/*
 * Response listing the available contact options, found two levels down under
 * contact_options.list. Each entry pairs its channel string with optional polymorphic details and
 * an optional text label.
 */
package eu.mirivo.client.contactoptionscore.network.models

import com.google.gson.annotations.SerializedName

class GetContactOptionsResponse(
    @SerializedName("contact_options")
    val optionsList: ContactOptionsList,
) {
    class ContactOptionsList(
        @SerializedName("list")
        val list: List<ContactOption>,
    )

    /**
     * The type field is read from the "channel" key, not from "type".
     */
    class ContactOption(
        @SerializedName("channel")
        val type: String,
        @SerializedName("contact_details")
        val contactDetails: ContactOptionDetailsNetworkModel?,
        @SerializedName("attributes")
        val attributes: Attributes?,
    )

    class Attributes(
        @SerializedName("label")
        val label: Label?,
    )

    class Label(
        @SerializedName("text")
        val text: String,
    )
}
