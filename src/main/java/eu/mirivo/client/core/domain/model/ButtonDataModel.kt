/*
 * Pairs a button's text with a free-form type string, Java-serializable.
 */
package eu.mirivo.client.core.domain.model

import java.io.Serializable

data class ButtonDataModel(
    val text: String,
    val type: String,
) : Serializable
