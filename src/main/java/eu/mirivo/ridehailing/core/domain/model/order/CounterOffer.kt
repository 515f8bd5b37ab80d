/*
 * Holds a driver's counter offer for display: an HTML headline, two info rows, a packed ARGB
 * background colour and an optional expiry time.
 */
package eu.mirivo.ridehailing.core.domain.model.order

import androidx.annotation.ColorInt
import java.io.Serializable

data class CounterOffer(
    val driverAvatar: DriverAvatar?,
    val primaryLineHtml: String,
    val secondaryInfo: List<CounterOfferInfoElement>,
    val tertiaryInfo: List<CounterOfferInfoElement>,
    @ColorInt val backgroundColor: Int,
    val offerExpiryTimestamp: Long?
) : Serializable
