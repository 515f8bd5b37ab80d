/*
 * Describes one icon button: id matches a button across updates, and payload is passed back on
 * click.
 */
package eu.mirivo.client.design.button.layout

import eu.mirivo.uikit.components.image.BoltImageUiModel

data class BoltIconButtonUiModel(
    val id: String,
    val actionText: String,
    val image: BoltImageUiModel?,
    val isLoading: Boolean,
    val badgeValue: Int?,
    val payload: Any?,
)
