// Stand-in for Google Pay's client, com.google.android.gms:play-services-wallet (not served): with no Google Pay
// on this host, every readiness check and payment request fails as Google Pay unavailable.
package com.google.android.gms.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object WalletConstants {
    const val ENVIRONMENT_PRODUCTION = 1
    const val ENVIRONMENT_TEST = 3
}

object Wallet {
    class WalletOptions private constructor(val environment: Int) {
        class Builder {
            private var environment = WalletConstants.ENVIRONMENT_PRODUCTION

            fun setEnvironment(environment: Int) = apply { this.environment = environment }

            fun build() = WalletOptions(environment)
        }
    }

    /**
     * The context is ignored, unlike the library, which builds its client on it.
     */
    @JvmStatic
    fun getPaymentsClient(context: Context, options: WalletOptions) = PaymentsClient(options.environment)
}

class PaymentsClient internal constructor(val environment: Int) {
    private fun unavailable() = ApiException(Status(ConnectionResult.API_UNAVAILABLE, "Google Pay is not available"))

    /**
     * The request is never read, unlike the library, which checks its allowed payment methods
     * before answering.
     */
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forException(unavailable())

    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> = Tasks.forException(unavailable())
}

class IsReadyToPayRequest private constructor(val json: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: String) = IsReadyToPayRequest(json)
    }
}

class PaymentDataRequest private constructor(val json: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: String) = PaymentDataRequest(json)
    }
}

class PaymentData private constructor(private val json: String) {
    fun toJson() = json

    companion object {
        private const val EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData"

        @JvmStatic
        fun getFromIntent(intent: Intent): PaymentData? = intent.getStringExtra(EXTRA_PAYMENT_DATA)?.let { PaymentData(it) }

        internal fun putInto(intent: Intent, paymentData: PaymentData) = intent.putExtra(EXTRA_PAYMENT_DATA, paymentData.json)
    }
}

/** Hands a task's outcome to the Activity's onActivityResult under the given request code, as Google Pay does. */
object AutoResolveHelper {
    const val RESULT_ERROR = 1
    private const val EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status"

    @JvmStatic
    fun <T> resolveTask(task: Task<T>, activity: Activity, requestCode: Int) {
        task.addOnCompleteListener { completed ->
            val data = Intent()
            val resultCode = if (completed.isSuccessful) {
                (completed.result as? PaymentData)?.let { PaymentData.putInto(data, it) }
                Activity.RESULT_OK
            } else {
                data.putExtra(EXTRA_STATUS, (completed.exception as? ApiException)?.status ?: Status(CommonStatusCodes.INTERNAL_ERROR))
                RESULT_ERROR
            }
            // No resolution is launched. The library would first show the payment sheet that a
            // loadPaymentData task needs, while here the outcome goes straight to
            // onActivityResult.
            Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
                .apply { isAccessible = true }
                .invoke(activity, requestCode, resultCode, data)
        }
    }

    @JvmStatic
    fun getStatusFromIntent(data: Intent?): Status? = data?.getParcelableExtra(EXTRA_STATUS)
}
