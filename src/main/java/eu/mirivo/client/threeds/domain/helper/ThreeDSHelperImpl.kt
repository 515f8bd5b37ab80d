/*
 * Routes 3DS exceptions by type. A RedirectShopperRequiredException starts the 3DS activity
 * through the delegate with the activity, exception and payload, and every other exception is
 * ignored with no effect.
 */
package eu.mirivo.client.threeds.domain.helper

import android.app.Activity
import android.os.Bundle
import eu.mirivo.client.core.di.annotations.PerActivity
import eu.mirivo.client.threeds.domain.ThreeDSActivityDelegate
import eu.mirivo.client.threeds.error.RedirectShopperRequiredException
import eu.mirivo.client.threeds.error.ThreeDSException
import javax.inject.Inject

@PerActivity
class ThreeDSHelperImpl @Inject constructor(
    private val threeDSActivityDelegate: ThreeDSActivityDelegate
) : ThreeDSHelper {

    override fun handle(activity: Activity, exception: ThreeDSException, payload: Bundle) {
        when (exception) {
            is RedirectShopperRequiredException -> threeDSActivityDelegate.startThreeDSActivity(
                activity, exception, payload
            )
            else -> {}
        }
    }
}
