/*
 * A closed set of payment method states, each a Serializable singleton.
 */
package eu.mirivo.client.payments.domain.model

import java.io.Serializable

sealed class PaymentMethodStatus : Serializable {
    object Active : PaymentMethodStatus() {
        /**
         * Returning the singleton stops deserialization from making a second instance, so identity
         * comparisons still match.
         */
        private fun readResolve(): Any = Active
    }

    object Pending : PaymentMethodStatus() {
        private fun readResolve(): Any = Pending
    }

    object Expired : PaymentMethodStatus() {
        private fun readResolve(): Any = Expired
    }

    object Unavailable : PaymentMethodStatus() {
        private fun readResolve(): Any = Unavailable
    }
}
