/*
 * An icon with an optional link; iconUrl is always required and link may be null.
 */
package eu.mirivo.ridehailing.core.domain.model

data class TrailingAction(
    val iconUrl: String,
    val link: String?,
)
