/*
 * Options sharing one field id. Its id and option ids are what Condition.CheckBoxSelected and
 * UserInput.CheckBoxOption refer to, and multiselection allows more than one pick.
 */
package eu.mirivo.verification.core.domain.model.layoutelements

import eu.mirivo.verification.core.domain.model.LayoutElement
import java.io.Serializable

data class CheckBoxGroup(
    override val id: String,
    val multiselection: Boolean,
    val options: List<Option>,
    val defaultValuesIds: List<String>?,
) : LayoutElement {

    data class Option(
        val id: String,
        val text: String,
        val subtitle: String?,
        val iconUrl: String?,
    ) : Serializable
}
