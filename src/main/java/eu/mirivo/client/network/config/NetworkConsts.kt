/*
 * Holds the authorization header name and the Bearer token type string.
 */
package eu.mirivo.client.network.config

object NetworkConsts {
    const val AUTH_HEADER_NAME = "Authorization"
    const val TOKEN_TYPE = "Bearer"
}
