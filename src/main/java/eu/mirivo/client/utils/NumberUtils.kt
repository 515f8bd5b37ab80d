/*
 * Formats Double prices as text for display in the default or US locale, or for input fields with
 * '.' as the decimal mark and no grouping.
 */
package eu.mirivo.client.utils

import android.icu.text.DecimalFormatSymbols
import android.os.Build
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object NumberUtils {
    const val SEPARATOR = '.'
    const val ALTERNATIVE_SEPARATOR = ','

    fun getDecimalSeparator(): String {
        // Above API 24 the default locale's ICU symbols are read; otherwise the java.text symbols
        // are used, or '.' if NumberFormat is not a DecimalFormat.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            DecimalFormatSymbols.getInstance().decimalSeparator.toString()
        } else { // API 24 and below
            val decimalFormat = NumberFormat.getInstance() as? DecimalFormat
            val symbols = decimalFormat?.decimalFormatSymbols
            symbols?.decimalSeparator?.toString() ?: "."
        }
    }

    fun getStrippedPrice(price: Double, fraction: Int, ignoreLocale: Boolean = false): String {
        val format = if (ignoreLocale) NumberFormat.getInstance(Locale.US) else NumberFormat.getInstance()
        val value = BigDecimal(price)
        // BigDecimal keeps the exact double, so its scale is 0 only for whole values: 5.0 gives
        // "5", while 5.5 with fraction 2 gives "5.50".
        format.minimumFractionDigits = if (value.scale() == 0) 0 else fraction
        return format.format(value)
    }

    /**
     * Must ensure that the input field/logic is working without currency signs or any grouping.
     */
    fun getPriceForInput(price: Double, fraction: Int): String {
        if (fraction == 0) {
            // 12.9 truncates to "12".
            return price.toLong().toString()
        }

        val format = DecimalFormat()
        val symbols = java.text.DecimalFormatSymbols()

        symbols.decimalSeparator = SEPARATOR
        symbols.groupingSeparator = ALTERNATIVE_SEPARATOR

        val value = BigDecimal(price)

        format.minimumFractionDigits = if (value.scale() == 0) 0 else fraction
        format.decimalFormatSymbols = symbols

        // 1234.5 with fraction 2 formats as "1,234.50", and dropping ',' returns "1234.50".
        return format.format(value).replace(ALTERNATIVE_SEPARATOR.toString(), "")
    }
}
