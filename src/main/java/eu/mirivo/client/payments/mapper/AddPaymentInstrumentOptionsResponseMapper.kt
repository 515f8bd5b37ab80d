/*
 * Converts the server's list of add-payment-instrument options into domain options. Each raw type
 * string becomes a typed AddPaymentInstrumentType, and each numeric display depth becomes an enum
 * value. A card option is accepted as it is. Any other type must carry an initiationUrl, which
 * mapType wraps as a Redirect or Other type. Options without that URL are logged as errors and
 * dropped, so the output can be shorter than the input.
 */
package eu.mirivo.client.payments.mapper

import eu.mirivo.client.payments.data.network.model.v2.response.AddPaymentInstrumentOptionResponse
import eu.mirivo.client.payments.domain.model.v2.AddPaymentInstrumentDisplayDepth
import eu.mirivo.client.payments.domain.model.v2.AddPaymentInstrumentOption
import eu.mirivo.client.payments.domain.model.v2.AddPaymentInstrumentType
import eu.mirivo.client.utils.logger.Loggers
import javax.inject.Inject

class AddPaymentInstrumentOptionsResponseMapper @Inject constructor() {

    fun map(from: List<AddPaymentInstrumentOptionResponse>): List<AddPaymentInstrumentOption> =
        from.mapNotNull {
            AddPaymentInstrumentOption(
                type = it.type.let { type ->
                    when (type) {
                        AddPaymentInstrumentType.Card.raw -> AddPaymentInstrumentType.Card
                        else -> {
                            val initiationUrl = it.initiationUrl
                            if (initiationUrl == null) {
                                val exception = IllegalArgumentException("Payment instrument with type $type has no initiationUrl, ignoring it.")
                                Loggers.Services.payments.e(exception)
                                // Returning null from the mapNotNull lambda skips only this
                                // option, and the rest of the list still maps.
                                return@mapNotNull null
                            }
                            mapType(raw = type, initiationUrl = initiationUrl)
                        }
                    }
                },
                name = it.name,
                iconUrl = it.iconUrl,
                displayDepth = mapDisplayDepth(it.displayDepth),
            )
        }

    private fun mapType(raw: String, initiationUrl: String): AddPaymentInstrumentType =
        when (raw) {
            // Card is also matched here, though map resolves it before calling, so both paths give
            // the same Card.
            AddPaymentInstrumentType.Card.raw -> AddPaymentInstrumentType.Card
            "redirect" -> AddPaymentInstrumentType.Redirect(initiationUrl)
            else -> AddPaymentInstrumentType.Other(raw, initiationUrl)
        }

    /**
     * A raw depth that matches no entry's raw falls back to LIST instead of failing.
     */
    private fun mapDisplayDepth(raw: Int): AddPaymentInstrumentDisplayDepth =
        AddPaymentInstrumentDisplayDepth.entries.firstOrNull { it.raw == raw } ?: AddPaymentInstrumentDisplayDepth.LIST
}
