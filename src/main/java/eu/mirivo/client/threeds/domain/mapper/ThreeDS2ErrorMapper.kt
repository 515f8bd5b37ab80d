/*
 * Converts payment errors and pre-authorisation challenges into exceptions for the 3DS2 flow,
 * parsing JSON payloads into ThreeDSRedirectShopperResponse with the injected Gson. The mapper
 * holds no state besides Gson.
 */
package eu.mirivo.client.threeds.domain.mapper

import com.google.gson.Gson
import dagger.Reusable
import eu.mirivo.client.core.domain.model.PreAuthModel
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.threeds.data.network.model.response.ThreeDSRedirectShopperResponse
import eu.mirivo.client.threeds.error.RedirectShopperRequiredException
import javax.inject.Inject

@Reusable
class ThreeDS2ErrorMapper @Inject constructor(
    private val gson: Gson,
) {
    /**
     * A TaxifyException with response code 426 and non-null errorData becomes
     * RedirectShopperRequiredException; any other throwable, including a 426 without errorData, is
     * returned as is.
     */
    fun map(from: Throwable): Throwable =
        if (from.isRedirectShopperRequired()) from.buildRedirectRequiredException() else from

    /**
     * The chosen exception is returned, not thrown; only type "web-challenge" is recognised, and
     * anything else yields an IllegalStateException naming the type.
     */
    fun map(from: PreAuthModel): Throwable = when {
        from.challengeData.type == WEB_CHALLENGE_TYPE_KEY -> {
            val model = gson.fromJson(
                from.challengeData.data,
                ThreeDSRedirectShopperResponse::class.java,
            )
            // checkNotNull throws IllegalStateException here if Gson produced null.
            RedirectShopperRequiredException(checkNotNull(model))
        }
        // add more conditions here based on all available 3DS2 challenge types
        else -> IllegalStateException("Unknown challenge type: ${from.challengeData.type}")
    }

    private fun Throwable.isRedirectShopperRequired(): Boolean =
        this is TaxifyException && this.response.responseCode == 426

    private fun Throwable.buildRedirectRequiredException(): Throwable {
        val model = if (this is TaxifyException)
            response.errorData?.let {
                gson.fromJson(
                    it,
                    ThreeDSRedirectShopperResponse::class.java,
                )
            }
        else null

        return if (model != null)
            RedirectShopperRequiredException(model)
        else
            this
    }

    companion object {
        const val WEB_CHALLENGE_TYPE_KEY = "web-challenge"
    }
}
