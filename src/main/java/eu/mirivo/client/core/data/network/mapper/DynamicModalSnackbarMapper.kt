/*
 * Copies the title and message of a snackbar response into the domain Snackbar, giving null when
 * the response has none.
 */
package eu.mirivo.client.core.data.network.mapper

import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.core.domain.model.DynamicModalParams
import javax.inject.Inject

class DynamicModalSnackbarMapper @Inject constructor() {

    fun map(from: DynamicModalParamsResponse.Snackbar?): DynamicModalParams.Snackbar? {
        return from?.let { DynamicModalParams.Snackbar(it.title, it.message) }
    }
}
