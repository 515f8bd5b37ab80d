/*
 * Turns a price-confirmation exception into a PriceErrorModel for the UI, or null when the server
 * response carries no error data. map checks the wrapped TaxifyException's errorData and hands it
 * to parseErrorBody. parseErrorBody reads the price hash, previous price and offered price by the
 * companion keys, and falls back to string resources for a missing title or message.
 */
package ee.peldevel.client.core.mapper.error

import ee.peldevel.client.core.data.models.price.PriceErrorModel
import ee.peldevel.client.core.errors.NeedPriceConfirmationException
import eu.mirivo.client.core.domain.model.ButtonDataModel
import eu.mirivo.client.extensions.getString
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.resources.R
import eu.mirivo.client.utils.ResourcesProvider
import javax.inject.Inject

class PriceErrorMapper @Inject constructor(private val resourcesProvider: ResourcesProvider) {

    fun map(from: NeedPriceConfirmationException): PriceErrorModel? {
        return if (from.cause.response.errorData != null) {
            parseErrorBody(from.cause)
        } else {
            null
        }
    }

    private fun parseErrorBody(exception: TaxifyException): PriceErrorModel? {
        val errorData = exception.response.errorData ?: return null
        // Title and message prefer the server's display texts. The action button is built only
        // when the first action has a uiType; otherwise the action is null.
        return PriceErrorModel(
            title = exception.response.displayErrorTitle ?: resourcesProvider.getString(R.string.confirm_price_title_new_price),
            text = exception.response.displayErrorMessage ?: resourcesProvider.getString(R.string.confirm_price_explanation_v2),
            priceLockHash = errorData.getString(KEY_PRICE_LOCK_HASH),
            pricePrevAccepted = errorData.getString(KEY_PRICE_PREV_ACCEPTED),
            priceActual = errorData.getString(KEY_PRICE_ACTUAL),
            buttonModel = exception.response.firstAction?.let { firstAction ->
                firstAction.uiType?.let { uiType -> ButtonDataModel(firstAction.text, uiType) }
            }
        )
    }

    private companion object {

        const val KEY_PRICE_LOCK_HASH = "price_lock_hash"
        const val KEY_PRICE_PREV_ACCEPTED = "price_prev_accepted"
        const val KEY_PRICE_ACTUAL = "price_actual"
    }
}
