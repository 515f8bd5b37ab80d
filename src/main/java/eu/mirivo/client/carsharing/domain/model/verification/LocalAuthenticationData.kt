/*
 * Serializable data of title, subtitle and id, all required and non-null.
 */
package eu.mirivo.client.carsharing.domain.model.verification

import java.io.Serializable

data class LocalAuthenticationData(
    val title: String,
    val subtitle: String,
    val id: String,
) : Serializable
