/*
 * Describes which languages a driver speaks, as Locales with a title and optional icon.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.core.domain.model.ImageDataModel
import java.io.Serializable
import java.util.Locale

data class LanguageDetails(
    val title: String,
    val icon: ImageDataModel?,
    val languages: List<Locale>,
) : Serializable
