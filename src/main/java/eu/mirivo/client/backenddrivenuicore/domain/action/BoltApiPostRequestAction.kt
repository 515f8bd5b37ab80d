/*
 * FeatureAction describing a POST request by target ApiService, path and JSON body string.
 */
package eu.mirivo.client.backenddrivenuicore.domain.action

import eu.mirivo.client.network.config.ApiService

data class BoltApiPostRequestAction(
    val host: ApiService,
    val path : String,
    /**
     * Request body in JSON format
     * */
    val bodyJson: String,
) : FeatureAction
