/*
 * Models text formatting as a sealed serializable hierarchy in which every case, such as Currency,
 * must supply a locale.
 */
package eu.mirivo.client.carsharing.domain.model.textformat

import java.io.Serializable

sealed class TextFormat : Serializable {

    abstract val locale: LocaleModel

    data class Currency(
        override val locale: LocaleModel,
        val currencyCode: String,
        val minFractionDigits: Int?,
        val maxFractionDigits: Int?,
    ): TextFormat()
}
