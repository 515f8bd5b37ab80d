/*
 * A closed, serializable choice between personal and business billing profiles. Each is a
 * singleton object, so `is` checks and identity comparisons stay reliable after deserialization.
 */
package eu.mirivo.client.payments.domain.model.v2

import java.io.Serializable

sealed class BillingProfileType : Serializable {
    object Personal : BillingProfileType() {
        // Keeps the singleton instance when deserialized.
        private fun readResolve(): Any = Personal
    }

    object Business : BillingProfileType() {
        // Keeps the singleton instance when deserialized.
        private fun readResolve(): Any = Business
    }
}
