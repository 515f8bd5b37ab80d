/*
 * Flattens a map of category key to switch states into one list, with one Category entry for each
 * switch. Empty outer or inner maps add no entries.
 */
package eu.mirivo.client.consentscore.network.mapper

import eu.mirivo.client.consentscore.network.model.PrivacyConsentsRequest
import javax.inject.Inject

class PrivacyConsentsRequestMapper @Inject constructor() {

    fun map(from: Map<String, Map<String, Boolean>>) = PrivacyConsentsRequest(
        consents = from.flatMap { (categoryKey, switches) ->
            switches.map { (name, value) ->
                PrivacyConsentsRequest.Category(
                    category = categoryKey,
                    provider = name,
                    value = value
                )
            }
        }
    )

}
