/*
 * Identifies a tapped sheet item by tag, plus an optional serializable payload.
 */
package eu.mirivo.client.ribsshared.actionssheet

import java.io.Serializable

data class ActionsSheetItemTag(
    val tag: String,
    val payload: Serializable? = null,
) : Serializable
