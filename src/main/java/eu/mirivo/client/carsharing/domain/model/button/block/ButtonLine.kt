/*
 * One row of FlexibleButton entries that all share the Serializable action type ActionT.
 */
package eu.mirivo.client.carsharing.domain.model.button.block

import eu.mirivo.client.carsharing.domain.model.button.flexible.FlexibleButton
import java.io.Serializable

data class ButtonLine<ActionT : Serializable>(
    val buttons: List<FlexibleButton<ActionT>>,
) : Serializable
