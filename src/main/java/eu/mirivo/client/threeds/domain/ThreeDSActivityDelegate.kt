/*
 * Contract for opening the 3DS challenge screen from an activity, given the redirect error and a
 * bundle of extras.
 */
package eu.mirivo.client.threeds.domain

import android.app.Activity
import android.os.Bundle

import eu.mirivo.client.threeds.error.RedirectShopperRequiredException

interface ThreeDSActivityDelegate {
    fun startThreeDSActivity(
        activity: Activity,
        shopperRequiredException: RedirectShopperRequiredException,
        payload: Bundle,
    )
}
