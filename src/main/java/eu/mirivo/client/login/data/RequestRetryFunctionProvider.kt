/*
 * Builds a RetryExponentialBackoffSingle retry policy that retries only errors that ExceptionUtils
 * classes as network-related, with maxRetryAttempts set to 3.
 */
package eu.mirivo.client.login.data

import ee.peldevel.client.core.utils.ExceptionUtils

import eu.mirivo.client.tools.rx.retry.RetryExponentialBackoffSingle

import javax.inject.Inject

class RequestRetryFunctionProvider @Inject constructor() {

    /**
     * This is a getter, so every access builds a fresh instance rather than sharing one.
     */
    val requestRetryFunction: RetryExponentialBackoffSingle
        get() = RetryExponentialBackoffSingle(
            maxRetryAttempts = MAX_RETRY_ATTEMPTS,
            errorCondition = { throwable -> ExceptionUtils.isNetworkRelatedException(throwable) },
        )

    companion object {
        private const val MAX_RETRY_ATTEMPTS = 3
    }
}
