/*
 * Identifies a category by its id together with its order system.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsOrderSystem

data class CategoryReference(
    val id: String,
    val orderSystem: RideOptionsOrderSystem,
)
