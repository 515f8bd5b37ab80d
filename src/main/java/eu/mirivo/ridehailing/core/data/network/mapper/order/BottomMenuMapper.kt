/*
 * Converts a network bottom-menu action into its domain counterpart, choosing the domain subtype
 * from the network subtype and copying the fields one-to-one.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.order

import eu.mirivo.ridehailing.core.data.network.model.activeorder.BaseBottomMenuActionNetworkModel
import eu.mirivo.ridehailing.core.domain.model.order.BottomMenuAction
import javax.inject.Inject

class BottomMenuMapper @Inject constructor() {

    fun map(from: BaseBottomMenuActionNetworkModel): BottomMenuAction {
        // The when has no else branch, so a new network subtype will not compile until it gets a
        // branch here. Only the contact variant carries a contactOption.
        return when (from) {
            is BaseBottomMenuActionNetworkModel.ContactBottomMenuAction -> {
                BottomMenuAction.ContactMenuAction(
                    type = from.type,
                    contactOption = from.contactOption,
                    title = from.title,
                    iconUrl = from.iconUrl,
                    secondaryIconUrl = from.secondaryIconUrl
                )
            }
            is BaseBottomMenuActionNetworkModel.DefaultBottomMenuAction -> {
                BottomMenuAction.DefaultMenuAction(
                    type = from.type,
                    title = from.title,
                    iconUrl = from.iconUrl,
                    secondaryIconUrl = from.secondaryIconUrl
                )
            }
        }
    }
}
