/*
 * Contract for reacting to a 3DS exception raised in an activity, passing an optional payload
 * along.
 */
package eu.mirivo.client.threeds.domain.helper

import android.app.Activity
import android.os.Bundle
import eu.mirivo.client.threeds.error.ThreeDSException

interface ThreeDSHelper {
    fun handle(activity: Activity, exception: ThreeDSException, payload: Bundle = Bundle())
}
