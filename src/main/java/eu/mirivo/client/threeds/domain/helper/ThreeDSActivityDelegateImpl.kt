/*
 * Starts the 3DS activity. It takes the target class and the extra keys from ThreeDSIntentHelper,
 * packs the payload bundle and the redirect URL from the exception's response, then launches with
 * a bottom-entry animation.
 */
package eu.mirivo.client.threeds.domain.helper

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import eu.mirivo.client.core.di.annotations.PerActivity
import eu.mirivo.client.threeds.domain.ThreeDSActivityDelegate
import eu.mirivo.client.threeds.error.RedirectShopperRequiredException
import eu.mirivo.client.utils.R

import javax.inject.Inject

@PerActivity
class ThreeDSActivityDelegateImpl @Inject constructor(
    private val intentHelper: ThreeDSIntentHelper,
) : ThreeDSActivityDelegate {

    override fun startThreeDSActivity(
        activity: Activity,
        shopperRequiredException: RedirectShopperRequiredException,
        payload: Bundle,
    ) {
        // Both extras use keys from the same helper, so the launched activity has to read them
        // with those keys.
        val intent = Intent(activity, intentHelper.activityClass).apply {
            putExtra(intentHelper.dataExtraKey, payload)
            putExtra(intentHelper.urlExtraKey, shopperRequiredException.response.url)
        }
        activity.startActivity(intent)
        // Called right after startActivity so that the transition applies to this launch.
        activity.overridePendingTransition(R.anim.enter_from_bottom, eu.mirivo.client.resources.R.anim.fade_out)
    }
}
