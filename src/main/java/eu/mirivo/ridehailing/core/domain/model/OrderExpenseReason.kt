/*
 * Holds an optional expense code and user note, and implements java.io.Serializable.
 */
package eu.mirivo.ridehailing.core.domain.model

import java.io.Serializable

data class OrderExpenseReason(val expenseCode: String?, val userNote: String?) : Serializable
