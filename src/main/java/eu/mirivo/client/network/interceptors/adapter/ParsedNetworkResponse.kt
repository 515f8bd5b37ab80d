/*
 * Holds a response as id, non-null body text and status code.
 */
package eu.mirivo.client.network.interceptors.adapter

data class ParsedNetworkResponse(
    val id: String,
    val body: String,
    val code: Int,
)
