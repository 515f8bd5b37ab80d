/*
 * Base of every backend-driven UI action as parsed from JSON. type is the action's discriminator
 * ("bolt.report_event", "bolt.sequential" …): ActionNetworkModelAdapter picks the subclass by it,
 * and the action mappers and plugin holders look custom actions up by it.
 */
package eu.mirivo.client.backenddrivenuicore.network.action

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(ActionNetworkModelAdapter::class)
abstract class ActionNetworkModel(
    @SerializedName("type")
    val type: String,
)
