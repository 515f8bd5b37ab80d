/*
 * The countries the app knows: ISO code (lower case, as the backend sends it), phone prefix (digits
 * only: its readers add the "+"), English name and flag. The localised name comes from the device
 * locale's display name for the code.
 */
package eu.mirivo.client.core.data.constants

import androidx.annotation.DrawableRes
import eu.mirivo.client.resources.R
import java.util.Locale

/**
 * values() returns the entries in declaration order, so findByCode and any list built from
 * values() follow this order. countryCode is compared without regard to case, so its lower case
 * only matters to code that compares it exactly.
 */
enum class Country(
    val countryCode: String,
    val phonePrefix: String,
    val countryName: String,
    @DrawableRes val flagRes: Int,
) {
    /**
     * Every code and every phone prefix here appears only once, so a lookup by either one matches
     * at most one entry.
     */
    ESTONIA("ee", "372", "Estonia", R.drawable.flag_ee),
    LATVIA("lv", "371", "Latvia", R.drawable.flag_lv),
    LITHUANIA("lt", "370", "Lithuania", R.drawable.flag_lt),
    POLAND("pl", "48", "Poland", R.drawable.flag_pl),
    FINLAND("fi", "358", "Finland", R.drawable.flag_fi),
    SWEDEN("se", "46", "Sweden", R.drawable.flag_se),
    NORWAY("no", "47", "Norway", R.drawable.flag_no),
    GERMANY("de", "49", "Germany", R.drawable.flag_de),
    FRANCE("fr", "33", "France", R.drawable.flag_fr),
    SPAIN("es", "34", "Spain", R.drawable.flag_es),
    PORTUGAL("pt", "351", "Portugal", R.drawable.flag_pt),
    ITALY("it", "39", "Italy", R.drawable.flag_it),
    NETHERLANDS("nl", "31", "Netherlands", R.drawable.flag_nl),
    BELGIUM("be", "32", "Belgium", R.drawable.flag_be),
    AUSTRIA("at", "43", "Austria", R.drawable.flag_at),
    CZECHIA("cz", "420", "Czechia", R.drawable.flag_cz),
    SLOVAKIA("sk", "421", "Slovakia", R.drawable.flag_sk),
    HUNGARY("hu", "36", "Hungary", R.drawable.flag_hu),
    ROMANIA("ro", "40", "Romania", R.drawable.flag_ro),
    BULGARIA("bg", "359", "Bulgaria", R.drawable.flag_bg),
    CROATIA("hr", "385", "Croatia", R.drawable.flag_hr),
    GREECE("gr", "30", "Greece", R.drawable.flag_gr),
    CYPRUS("cy", "357", "Cyprus", R.drawable.flag_cy),
    MALTA("mt", "356", "Malta", R.drawable.flag_mt),
    IRELAND("ie", "353", "Ireland", R.drawable.flag_ie),
    UNITED_KINGDOM("gb", "44", "United Kingdom", R.drawable.flag_gb),
    UKRAINE("ua", "380", "Ukraine", R.drawable.flag_ua),
    GEORGIA("ge", "995", "Georgia", R.drawable.flag_ge),
    SOUTH_AFRICA("za", "27", "South Africa", R.drawable.flag_za),
    NIGERIA("ng", "234", "Nigeria", R.drawable.flag_ng),
    KENYA("ke", "254", "Kenya", R.drawable.flag_ke),
    MEXICO("mx", "52", "Mexico", R.drawable.flag_mx),
    UNITED_STATES("us", "1", "United States", R.drawable.flag_us),
    AUSTRALIA("au", "61", "Australia", R.drawable.flag_au);

    /**
     * This builds a Locale with an empty language and this country code. displayCountry uses the
     * device's default locale, so ESTONIA on a German device gives "Estland". The value is
     * recomputed on every read, so it follows locale changes. The English name is used only when
     * displayCountry comes back blank.
     */
    val countryNameLocalised: String
        get() = Locale("", countryCode).displayCountry.ifBlank { countryName }

    companion object {
        /**
         * The match ignores case, so "EE" and "ee" both give ESTONIA. A null or unknown code gives
         * null, because equals with a null argument is false. values() builds a new array on each
         * call.
         */
        fun findByCode(code: String?): Country? = values().firstOrNull { it.countryCode.equals(code, ignoreCase = true) }
    }
}
