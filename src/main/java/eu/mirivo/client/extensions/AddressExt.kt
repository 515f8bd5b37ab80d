/*
 * Stores and reads a place id and a full address string in an Address's extras Bundle. The Bundle
 * is created on the first write, and reads return null when no extras exist.
 */
package eu.mirivo.client.extensions

import android.location.Address
import android.os.Bundle

private const val FULL_ADDRESS = "full_address"

private const val PLACE_ID = "place_id"

fun Address.putPlaceId(placeId: String?) {
    if (extras == null) extras = Bundle()
    extras.putString(PLACE_ID, placeId)
}

fun Address.getPlaceId(): String? {
    return extras?.getString(PLACE_ID)
}

fun Address.putFullAddress(fullAddress: String?) {
    if (extras == null) extras = Bundle()
    extras.putString(FULL_ADDRESS, fullAddress)
}

fun Address.getFullAddress(): String? {
    return extras?.getString(FULL_ADDRESS)
}
