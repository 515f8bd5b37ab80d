/*
 * Contract for observing the card results of 3DS authentication and for routing a 3DS error into
 * the challenge flow.
 */
package eu.mirivo.client.threeds.domain.helper

import eu.mirivo.client.threeds.domain.model.CardResult
import eu.mirivo.client.threeds.error.ThreeDSException

import kotlinx.coroutines.flow.Flow

interface ThreeDSAuthHelper {
    fun observeFlow(): Flow<CardResult>
    fun handleThreeDSError(threeDSException: ThreeDSException, cardData: CardResult.CardData? = null)
}
