/*
 * Callback contract that receives client feature actions and action errors, and supplies the
 * coroutine scope callers use.
 */
package eu.mirivo.client.backenddrivenuicore

import eu.mirivo.client.backenddrivenuicore.domain.action.FeatureAction
import kotlinx.coroutines.CoroutineScope

interface ActionResultListener {
    val scope: CoroutineScope

    fun onPerformClientAction(action: FeatureAction)
    fun onActionError(error: Throwable)
}
