/*
 * Parent callbacks for this screen: a flow of models derived from the initial one, plus close and
 * action notifications.
 */
package eu.mirivo.client.ribsshared.progressandresult

import eu.mirivo.client.ribsshared.progressandresult.model.ProgressAndResultModel
import kotlinx.coroutines.flow.Flow

interface ProgressAndResultController {
    fun observeState(progressAndResultModel: ProgressAndResultModel): Flow<ProgressAndResultModel>

    fun onProgressAndResultClose()

    fun onAction()
}
