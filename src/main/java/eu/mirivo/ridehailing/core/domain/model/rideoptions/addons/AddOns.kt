/*
 * The add-ons offered with a ride option: where they sit, their titles, the offer and which are
 * selected.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions.addons

import java.io.Serializable

data class AddOns(
    val position: Int?,
    val ui: AddOnsUi,
    val available: List<AddOn>,
    val selectedIds: List<Long>,
) : Serializable
