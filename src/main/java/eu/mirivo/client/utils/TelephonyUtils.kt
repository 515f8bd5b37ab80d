/*
 * Provides the device's two-letter country code from telephony data and opens the dialer for a
 * number; Impl builds both on the injected Context and its TelephonyManager.
 */
package eu.mirivo.client.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import eu.mirivo.client.extensions.getTelephonyManager
import eu.mirivo.logger.StaticLogger
import java.util.Locale
import javax.inject.Inject

interface TelephonyUtils {
    fun getCountryCodeFromPhone(): String?
    fun call(phone: String)

    class Impl @Inject constructor(
        private val context: Context,
    ) : TelephonyUtils {

        private val telephonyManager = context.getTelephonyManager()

        override fun getCountryCodeFromPhone(): String? {
            try {
                // On non-CDMA phones the network country is tried first; simLocale holds
                // networkCountryIso, and networkLocale below holds simCountryIso.
                if (telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                    val simLocale: String? = telephonyManager.networkCountryIso
                    if (simLocale != null && simLocale.length == 2) {
                        // Only two-letter codes are accepted, lowercased with Locale.US so "EE"
                        // becomes "ee" whatever the default locale.
                        return simLocale.lowercase(Locale.US)
                    }
                }

                val networkLocale: String? = telephonyManager.simCountryIso
                if (networkLocale != null && networkLocale.length == 2) {
                    return networkLocale.lowercase(Locale.US)
                }

                return null
            } catch (e: Exception) {
                StaticLogger.e(e)
                return null
            }
        }

        override fun call(phone: String) {
            try {
                // ACTION_DIAL opens the dialer prefilled with the number without placing a call;
                // NEW_TASK lets a non-Activity Context start it.
                Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }.let(context::startActivity)
            } catch (ex: ActivityNotFoundException) {
                StaticLogger.e(ex, "Could not start ACTION_DIAL intent")
            }
        }
    }
}
