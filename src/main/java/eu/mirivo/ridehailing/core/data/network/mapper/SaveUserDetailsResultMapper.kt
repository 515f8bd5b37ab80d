/*
 * Reduces a save-user-details response to a two-value domain result based on its type string.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import eu.mirivo.ridehailing.core.data.network.model.idvalidation.SaveUserDetailsResponse
import eu.mirivo.ridehailing.core.domain.model.validation.SaveUserDetailsResult
import javax.inject.Inject

class SaveUserDetailsResultMapper @Inject constructor() {

    fun map(response: SaveUserDetailsResponse): SaveUserDetailsResult = response.toDomain()

    /**
     * Only the exact string "ok" means SUCCESS. Any other value, including unknown ones, becomes
     * FAILURE.
     */
    private fun SaveUserDetailsResponse.toDomain(): SaveUserDetailsResult = when (type) {
        "ok" -> SaveUserDetailsResult.SUCCESS
        else -> SaveUserDetailsResult.FAILURE
    }
}
