/*
 * Translates a failed change-route call into a more specific exception. Only TaxifyException
 * responses are inspected: their response code selects which JSON model Gson parses the error data
 * into. Everything else goes to the pre-order transaction error mapper.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import com.google.gson.Gson
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.scheduledrides.core.data.network.mapper.PreOrderTransactionErrorMapper
import eu.mirivo.ridehailing.core.data.network.error.ChangeRouteConflictErrorNetworkModel
import eu.mirivo.ridehailing.core.data.network.error.ChangeRouteConflictException
import eu.mirivo.ridehailing.core.data.network.error.ConfirmDestinationChangeRequiredException
import eu.mirivo.ridehailing.core.data.network.error.SetDestinationErrorResponse
import javax.inject.Inject

class ChangeRouteMapper @Inject constructor(
    private val destinationsMapper: DestinationMapper,
    private val preOrderTransactionErrorMapper: PreOrderTransactionErrorMapper,
    private val gson: Gson,
) {

    fun map(from: Throwable): Throwable {
        // A throwable that is not a TaxifyException yields a null code and falls to the else
        // branch, so the casts in the numbered branches only run on a TaxifyException.
        return when ((from as? TaxifyException)?.response?.responseCode) {
            // If Gson returns null for the error data, the original throwable is returned
            // unchanged; the same holds for the 40502 branch.
            20001 -> gson.fromJson(
                ((from as TaxifyException).response.errorData),
                SetDestinationErrorResponse::class.java
            )?.let(::ConfirmDestinationChangeRequiredException) ?: from
            // For 40502, the conflict payload's destinations are converted with DestinationMapper
            // before the exception is built.
            40502 -> gson.fromJson(
                ((from as TaxifyException).response.errorData),
                ChangeRouteConflictErrorNetworkModel::class.java
            )?.let { errorNetworkModel ->
                errorNetworkModel.run {
                    ChangeRouteConflictException(
                        title = title,
                        subtitle = subtitle,
                        destinationsHash = destinationsHash,
                        destinations = errorNetworkModel.destinations.map(destinationsMapper::map),
                    )
                }
            } ?: from
            else -> {
                preOrderTransactionErrorMapper.map(from)
            }
        }
    }

}
