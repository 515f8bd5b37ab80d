/*
 * One name/value line of a ride category's info group.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

import java.io.Serializable

data class RideOptionsCategoryInfoSubGroup(
    val name: String,
    val value: String,
) : Serializable
