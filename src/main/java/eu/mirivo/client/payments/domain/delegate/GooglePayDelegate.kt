/*
 * Defines the Google Pay payment contract. A caller observes a Flow of Event-wrapped
 * GooglePayEvent values, starts a payment with requestPayment, forwards the activity result
 * through onActivityResult and finally calls detach. The optional requestCode is accepted by
 * observe, request and detach, while onActivityResult requires one.
 */
package eu.mirivo.client.payments.domain.delegate

import android.app.Activity
import android.content.Intent
import eu.mirivo.client.helper.event.Event
import eu.mirivo.client.threeds.error.RedirectShopperRequiredException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface GooglePayDelegate {

    fun observeGooglePayEvents(isLoadingRequired: Boolean, requestCode: Int? = null): Flow<Event<GooglePayEvent>>
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        lifecycleScope: CoroutineScope,
    )
    fun requestPayment(
        request: String?,
        data: String?,
        activity: Activity,
        requestCode: Int? = null
    ) : Boolean

    fun detach(requestCode: Int? = null)

    /**
     * Each subtype's toString returns only its type name, so logging an Error or a WebChallenge
     * does not print the wrapped throwable or exception.
     */
    sealed class GooglePayEvent {
        data class Error(val throwable: Throwable) : GooglePayEvent() {
            override fun toString() = "GooglePayEvent.Error"
        }
        object Loading : GooglePayEvent() {
            override fun toString() = "GooglePayEvent.Loading"
        }
        object Success : GooglePayEvent() {
            override fun toString() = "GooglePayEvent.Success"
        }
        data class WebChallenge(val exception: RedirectShopperRequiredException) : GooglePayEvent() {
            override fun toString() = "GooglePayEvent.WebChallenge"
        }
        object Cancel : GooglePayEvent() {
            override fun toString() = "GooglePayEvent.Cancel"
        }
    }
}
