/*
 * Contract for turning a raw JSON object into a domain Action.
 */
package eu.mirivo.client.rentals.common.data.network.mapper

import com.google.gson.JsonObject
import eu.mirivo.client.rentals.common.domain.model.action.Action

internal interface ActionMapper {
    fun map(from: JsonObject): Action
}
