/*
 * Stacks ButtonLine rows into one Serializable block with one action type.
 */
package eu.mirivo.client.carsharing.domain.model.button.block

import java.io.Serializable

data class ButtonsBlock<ActionT : Serializable>(
    val buttonLines: List<ButtonLine<ActionT>>,
) : Serializable
