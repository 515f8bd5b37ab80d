/*
 * Optional text label shown with a contact option, Serializable so it can travel inside one.
 */
package eu.mirivo.client.contactoptionscore.data.entities

import java.io.Serializable

data class ContactOptionAttributes(
    val label: Label?,
): Serializable {
    data class Label(
        val text: String,
    ): Serializable
}
