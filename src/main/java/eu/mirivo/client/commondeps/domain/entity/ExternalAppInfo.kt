/*
 * Pairs an app's display name with its package name, compared by value.
 */
package eu.mirivo.client.commondeps.domain.entity

data class ExternalAppInfo(
    val displayName: String,
    val packageName: String
)
