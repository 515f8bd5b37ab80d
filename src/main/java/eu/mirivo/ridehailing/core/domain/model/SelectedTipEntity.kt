/*
 * Serializable pairing of a tip option id with its amount.
 */
package eu.mirivo.ridehailing.core.domain.model

import java.io.Serializable

class SelectedTipEntity(val id: String, val amount: Double) : Serializable
