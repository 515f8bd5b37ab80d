/*
 * Pairs a target URL with string key-value body fields for a POST request.
 */
package eu.mirivo.client.rentals.common.domain.model

import java.io.Serializable

data class PostRequestData(
    val url: String,
    val body: Map<String, String>,
) : Serializable
