/*
 * Decides whether Google Pay can be offered: the GooglePay experiment must be enabled, and then
 * GetGooglePayStatusUseCase is asked for the status, with the experiment's existing-payment-method
 * flag passed through. Any failure, including a timeout, yields false and is reported to error
 * analytics only on the Google Play distribution; other coroutine cancellations are rethrown to
 * the caller.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsArgs
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.core.configuration.CoreConfig
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.targeting.experiment.customdata.GooglePayExperimentData
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException

class IsGooglePayAvailableUseCase @Inject constructor(
    private val targetingManager: TargetingManager,
    private val googlePayStatusUseCase: GetGooglePayStatusUseCase,
    private val sendErrorAnalyticsUseCase: SendErrorAnalyticsUseCase,
    private val coreConfig: CoreConfig,
) : SuspendingUseCase<Boolean> {

    override suspend fun execute(): Boolean {
        val googlePayExperimentData: GooglePayExperimentData =
            targetingManager.get(Experiment.TypedExperiment.GooglePay)

        // When the experiment is off, the status check is never called and no analytics event is
        // sent.
        return if (googlePayExperimentData.googlePayEnabled) {
            // If custom data includes existingPaymentMethodRequired flag, do an additional check.
            if (googlePayExperimentData.existingPaymentMethodRequired) {
                // Both branches pass the flag through unchanged, so the result is the same as
                // calling getGooglePay with the flag directly.
                getGooglePay(existingPaymentMethodRequired = true)
            } else {
                getGooglePay(existingPaymentMethodRequired = false)
            }
        } else {
            false
        }
    }

    private suspend fun getGooglePay(existingPaymentMethodRequired: Boolean): Boolean {
        // Timeouts count as failures, other cancellations are propagated
        val result = try {
            Result.success(googlePayStatusUseCase.execute(existingPaymentMethodRequired))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            // Rethrowing lets a cancelled caller's coroutine stop rather than go on with a false
            // result.
            throw e
        } catch (e: Exception) {
            // Only Exception subclasses are caught here; an Error thrown by the status check still
            // propagates.
            Result.failure(e)
        }
        // The lambda runs only on failure; on success the status value from the use case is
        // returned as is.
        return result.getOrElse { e ->
            // Send Analytics when GooglePay is not available only on GooglePlay distribution
            if (coreConfig.distribution == CoreConfig.Distribution.GOOGLE_PLAY) {
                sendErrorAnalyticsUseCase.execute(
                    SendErrorAnalyticsArgs.Payment(
                        e,
                        "GooglePay Is Not Available",
                    )
                )
            }
            // Callers get false both when the status check fails and when it reports Google Pay
            // unavailable, and cannot tell these apart.
            false
        }
    }
}
