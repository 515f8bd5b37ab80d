/*
 * Turns a pending step into a Single that emits that same step, waiting delayMillis first when
 * shouldDelay says so, so it can serve as the mapper in an RxJava flatMap over pending steps.
 */
package eu.mirivo.verification.sdk.internal

import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.concurrent.TimeUnit

private object DelayedSingleMapper : (VerificationFlowController.PendingStep) -> SingleSource<out VerificationFlowController.PendingStep> {

    override fun invoke(needToCloseWebview: VerificationFlowController.PendingStep): SingleSource<out VerificationFlowController.PendingStep> {
        // When shouldDelay is false, delayMillis is never read and the step is emitted at once.
        return if (needToCloseWebview.shouldDelay()) {
            Single
                .just(needToCloseWebview)
                .delay(needToCloseWebview.delayMillis(), TimeUnit.MILLISECONDS)
        } else {
            Single.just(needToCloseWebview)
        }
    }
}
