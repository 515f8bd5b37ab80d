/*
 * Serializable company details for a business profile; profileId is nullable while every company
 * field is required.
 */
package eu.mirivo.client.payments.domain.model

import java.io.Serializable

data class BusinessProfileDetails(
    val profileId: Long?,
    val companyName: String,
    val companyAddress: String,
    val registrationCode: String,
    val vatCode: String,
) : Serializable
