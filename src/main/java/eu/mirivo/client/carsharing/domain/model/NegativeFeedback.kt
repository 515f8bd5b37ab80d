/*
 * Groups a title, a list of feedback reasons and one button into a value marked Java-serializable.
 * The list may be empty, and it keeps the order it was given in.
 */
package eu.mirivo.client.carsharing.domain.model

import eu.mirivo.client.carsharing.domain.model.button.CarsharingButton
import java.io.Serializable

data class NegativeFeedback(
    val title: String,
    val negativeFeedbackReasons: List<NegativeFeedbackReason>,
    val button: CarsharingButton
) : Serializable
