/*
 * Turns a network custom bottom sheet into the domain view by mapping each item in turn, which
 * keeps the list's order and length. Each network item subtype maps to exactly one domain item
 * subtype.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.order

import eu.mirivo.ridehailing.core.data.network.model.activeorder.CustomBottomSheetViewItemNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.activeorder.CustomBottomSheetViewNetworkModel
import eu.mirivo.ridehailing.core.domain.model.order.CustomBottomSheetView
import eu.mirivo.ridehailing.core.domain.model.order.CustomBottomSheetViewItem
import javax.inject.Inject

class CustomBottomSheetPresentationMapper @Inject constructor() {

    fun map(from: CustomBottomSheetViewNetworkModel): CustomBottomSheetView {
        // An empty network item list yields a view with no items.
        return CustomBottomSheetView(from.items.map(::mapItem))
    }

    private fun mapItem(item: CustomBottomSheetViewItemNetworkModel): CustomBottomSheetViewItem {
        return when (item) {
            is CustomBottomSheetViewItemNetworkModel.PinCodeItemNetworkModel -> {
                // The last two constructor arguments are positional and always false here,
                // whatever the network item holds.
                CustomBottomSheetViewItem.CustomBottomSheetViewPinCodeItem(
                    title = item.title,
                    description = item.description,
                    code = item.code,
                    false,
                    false,
                )
            }
            is CustomBottomSheetViewItemNetworkModel.MainItemNetworkModel -> {
                // The network title becomes the domain text, and the network icon becomes the
                // iconUrl.
                CustomBottomSheetViewItem.CustomBottomSheetViewMainItem(
                    title = item.title,
                    icon = item.icon,
                )
            }
            is CustomBottomSheetViewItemNetworkModel.SeparatorItemNetworkModel -> {
                // A separator carries no data, so the same object is returned for every separator
                // item.
                CustomBottomSheetViewItem.CustomBottomSheetViewSeparatorItem
            }
            is CustomBottomSheetViewItemNetworkModel.SpacingItemNetworkModel -> {
                CustomBottomSheetViewItem.CustomBottomSheetViewSpacingItem(
                    value = item.value,
                )
            }
        }
    }
}
