/*
 * Turns 3DS errors into a challenge and relays its outcome as CardResult values.
 * handleThreeDSError passes the error and optional card data to ThreeDSHelper on the foreground
 * activity, or publishes a failure at once when there is no such activity. While the app is in the
 * foreground, results from ThreeDSResultProvider are mapped and published on the relay that
 * observeFlow returns; moving to the background cancels that subscription. Card data travels in
 * the payload bundle and is read back from a success result under the same key.
 */
package eu.mirivo.client.threeds.domain.helper

import android.os.Bundle

import androidx.lifecycle.LifecycleObserver

import eu.mirivo.client.commondeps.providers.ForegroundActivityProvider
import eu.mirivo.client.core.di.annotations.PerActivity
import eu.mirivo.client.threeds.domain.helper.ThreeDSResultProvider.Result
import eu.mirivo.client.threeds.domain.model.CardResult
import eu.mirivo.client.threeds.error.ThreeDSException
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.coroutines.extensions.observe
import eu.mirivo.coroutines.flows.PublishFlow

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

@PerActivity
class ThreeDSAuthHelperImpl @Inject constructor(
    private val foregroundActivityProvider: ForegroundActivityProvider,
    private val threeDSHelper: ThreeDSHelper,
    private val threeDSResultProvider: ThreeDSResultProvider,
) : ThreeDSAuthHelper, LifecycleObserver {

    /**
     * Shared output of both paths; observeFlow returns it directly.
     */
    private val relay: PublishFlow<CardResult> = PublishFlow()
    private val scope = BaseScope("ThreeDSAuthHelper")
    /**
     * Set by onStart and cleared by onStop, so only the latest subscription is tracked.
     */
    private var threeDSResultObserver: Job? = null
    private val logger = Loggers.Services.payments

    /**
     * Foreground state is watched from construction, so results are collected without any call
     * from the owner.
     */
    init {
        observeActivityLifeCycle()
    }

    override fun observeFlow(): Flow<CardResult> = relay

    override fun handleThreeDSError(threeDSException: ThreeDSException, cardData: CardResult.CardData?) {
        val payload = Bundle().apply {
            // Without card data the bundle stays empty, and a later success maps to
            // SuccessWithoutCard.
            if (cardData != null) {
                putSerializable(ARG_USER_CARD_DATA, cardData)
            }
        }
        val currentActivity = foregroundActivityProvider.currentActivity
        if (currentActivity != null) {
            Loggers.Services.payments.e(threeDSException, "Handle 3ds error on activity")
            threeDSHelper.handle(
                activity = currentActivity,
                exception = threeDSException,
                payload = payload,
            )
        } else {
            // There is no activity to start the challenge from, so observers receive the error as
            // a failure.
            logger.e(threeDSException, "No foreground activity found to handle 3DS error")
            relay.publish(CardResult.FailureCardResult(threeDSException))
        }
    }

    private fun observeActivityLifeCycle() {
        foregroundActivityProvider.observeAppInForegroundStateFlow().observe(scope) { appInForeground ->
            when (appInForeground) {
                true -> onStart()
                false -> onStop()
            }
        }
    }

    private fun onStart() {
        // A null content matches no branch of the when, so nothing is published for it.
        threeDSResultObserver = threeDSResultProvider.observeFlow().observe(
            scope,
            onSuccess = { event ->
                when (val result = event.contentIfNotHandled) {
                    is Result.Success -> {
                        // The as? cast yields null when the key is absent or holds another type,
                        // which gives SuccessWithoutCard.
                        val userCardData = (result.data.getSerializable(ARG_USER_CARD_DATA) as? CardResult.CardData)
                        if (userCardData == null) {
                            relay.publish(CardResult.SuccessWithoutCard)
                        } else {
                            relay.publish(userCardData)
                        }
                    }
                    is Result.Failure -> relay.publish(CardResult.FailureCardResult(result.throwable))
                    is Result.Cancel -> relay.publish(CardResult.CancelResult)
                }
            },
            onError = {
                relay.publish(CardResult.FailureCardResult(it))
            },
        )
    }

    private fun onStop() {
        threeDSResultObserver?.cancel()
        threeDSResultObserver = null
    }

    private companion object {

        const val ARG_USER_CARD_DATA = "user_card_data"
    }
}
