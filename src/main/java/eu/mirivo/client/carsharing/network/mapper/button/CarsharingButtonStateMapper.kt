/*
 * Turns the server's button state string into a CarsharingButtonState by exact match against three
 * constants.
 */
package eu.mirivo.client.carsharing.network.mapper.button

import eu.mirivo.client.carsharing.domain.model.button.CarsharingButtonState

import javax.inject.Inject

class CarsharingButtonStateMapper @Inject constructor() {

    // Unknown states fall back to ENABLED
    fun map(state: String) = when (state) {
        BUTTON_STATE_ENABLED -> CarsharingButtonState.ENABLED
        BUTTON_STATE_DISABLED -> CarsharingButtonState.DISABLED
        BUTTON_STATE_LOADING -> CarsharingButtonState.LOADING
        else -> CarsharingButtonState.ENABLED
    }

    /**
     * Matching is case-sensitive, so "Disabled" or "LOADING" matches none of these and maps to
     * ENABLED.
     */
    private companion object {
        const val BUTTON_STATE_ENABLED = "enabled"
        const val BUTTON_STATE_DISABLED = "disabled"
        const val BUTTON_STATE_LOADING = "loading"
    }
}
