/*
 * Holds a target url and a string key-value body for a POST request.
 */
package eu.mirivo.client.inappcomm.domain.model

import java.io.Serializable

data class PostRequestData(val url: String, val body: Map<String, String>) : Serializable
