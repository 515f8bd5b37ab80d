/*
 * Holds one credential pair; userId is stored under KEY_USER_NAME.
 */
package eu.mirivo.client.crossapplogin.credential

public data class CrossAppCredentials(
    val userId: String,
    val authToken: String
)
