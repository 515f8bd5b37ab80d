/*
 * Titles of the add-ons group.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions.addons

import java.io.Serializable

data class AddOnsUi(
    val groupTitle: String,
    val unavailableTitle: String,
) : Serializable
