/*
 * Holds one chip's id, title and counter; only selected is mutable, starting false.
 */
package eu.mirivo.client.design.chips.model

data class DesignChipUiModel(
    val id: String,
    val title: String,
    val counter: Int,
    var selected: Boolean = false
)
