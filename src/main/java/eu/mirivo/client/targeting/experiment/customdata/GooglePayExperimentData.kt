/*
 * Carries two Gson-parsed flags that control offering Google Pay and whether the user must already
 * have a payment method. There is no isEnabled, so callers read googlePayEnabled directly, and
 * Serializable allows passing the object between components.
 */
package eu.mirivo.client.targeting.experiment.customdata

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data class representing experiment data for Google Pay.
 *
 * @property googlePayEnabled Whether Google Pay is enabled.
 * @property existingPaymentMethodRequired Whether an existing payment method is required.
 */
data class GooglePayExperimentData(
    @SerializedName("google_pay_enabled")
    val googlePayEnabled: Boolean,
    @SerializedName("existing_payment_method_required")
    val existingPaymentMethodRequired: Boolean
) : Serializable {

    /**
     * Unlike the sibling configs, toString is not overridden here, so the generated data-class
     * toString prints both flags. Both factories set the two flags to the same value.
     */
    companion object {

        /**
         * Creates default experiment data where Google Pay is enabled.
         *
         * @return A default GooglePayExperimentData object with Google Pay enabled and existing payment method required.
         */
        fun createDefault(): GooglePayExperimentData = GooglePayExperimentData(
            googlePayEnabled = true,
            existingPaymentMethodRequired = true
        )

        /**
         * Creates experiment data where Google Pay is disabled.
         *
         * @return A GooglePayExperimentData object with Google Pay disabled and existing payment method not required.
         */
        fun createDisabled(): GooglePayExperimentData = GooglePayExperimentData(
            googlePayEnabled = false,
            existingPaymentMethodRequired = false
        )
    }
}
