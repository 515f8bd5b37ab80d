/*
 * Gestures that can dismiss a floating banner, either tap or swipe. The attached custom adapter
 * decodes the backend value into one of these two singleton objects.
 */
package eu.mirivo.client.carsharing.network.model

import com.google.gson.annotations.JsonAdapter
import eu.mirivo.client.carsharing.network.adapter.CarsharingFloatingBannerDismissTriggerAdapter

@JsonAdapter(CarsharingFloatingBannerDismissTriggerAdapter::class)
sealed class CarsharingFloatingBannerDismissTriggerNetworkModel {
    object Tap : CarsharingFloatingBannerDismissTriggerNetworkModel()
    object Swipe : CarsharingFloatingBannerDismissTriggerNetworkModel()
}
