/*
 * Pairs a URL with a list of button action holders as one serializable value.
 */
package eu.mirivo.verification.core.domain.model

import java.io.Serializable

data class UrlIntercept(
    val url: String,
    val actions: List<Button.ActionHolder>,
) : Serializable
