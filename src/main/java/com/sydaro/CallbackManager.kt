/*
 * Turns the verification SDK's final flow status into a short string and resolves a waiting React
 * Native promise with it. The promise is resolved once and then cleared.
 */
package com.sydaro

import com.facebook.react.bridge.Promise
import eu.mirivo.verification.core.domain.model.VerificationFlowStatus
import eu.mirivo.verification.sdk.VerificationStatusCallback

object CallbackManager: VerificationStatusCallback {

    private const val STATUS_VERIFIED_SUCCESS = "verified"
    private const val STATUS_VERIFIED_NOT_OK = "verifiedNotOk"
    private const val STATUS_FAIL = "fail"
    private const val STATUS_IN_PROGRESS = "inProgress"
    private const val STATUS_UNKNOWN = "unknown"

    /**
     * While this is null, onSDKFinished drops the status without any error.
     */
    var promise: Promise? = null

    override fun onSDKFinished(status: VerificationFlowStatus) {
        val callbackStatus = when (status) {
            VerificationFlowStatus.IN_PROGRESS ->  STATUS_IN_PROGRESS
            VerificationFlowStatus.VERIFIED_SUCCESS -> STATUS_VERIFIED_SUCCESS
            VerificationFlowStatus.VERIFIED_NOT_OK -> STATUS_VERIFIED_NOT_OK
            VerificationFlowStatus.FAIL -> STATUS_FAIL
            VerificationFlowStatus.UNKNOWN -> STATUS_UNKNOWN
        }

        promise?.resolve(callbackStatus)
        // Clearing the promise means each one resolves at most once, so a later onSDKFinished does
        // nothing until a new promise is set.
        promise = null
    }

}
