/*
 * Closed, serializable set of the ways a banner may be dismissed: Close or Tap.
 */
package eu.mirivo.client.carsharing.domain.model.banner

import java.io.Serializable

sealed class InlineBannerDismissTrigger : Serializable {
    data object Close : InlineBannerDismissTrigger()
    data object Tap : InlineBannerDismissTrigger()
}
