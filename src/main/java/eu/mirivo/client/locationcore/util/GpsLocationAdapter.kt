/*
 * Writes GPS availability and location updates as prefixed log lines, and parses such lines back
 * into GpsEvent values. Each deserializer matches the whole string against a lazily compiled
 * pattern that starts with the serializer's prefix, then maps capture groups to fields. A line
 * that does not match, or lacks a required group or number, yields null instead of throwing.
 */
package eu.mirivo.client.locationcore.util

import eu.mirivo.client.locationcore.domain.model.GpsEvent
import eu.mirivo.client.locationcore.domain.model.LatLngModel

import java.util.regex.MatchResult

import javax.inject.Inject

class GpsLocationAdapter @Inject constructor() {

    fun serializeGpsAvailable(isAvailable: Boolean): String {
        return "$PREFIX_GPS_AVAILABLE $isAvailable"
    }

    fun deserializeGpsAvailable(log: String): GpsEvent.GpsAvailable? {
        return gpsAvailablePattern
            .matcher(log)
            .takeIf { it.matches() }
            ?.toGpsAvailableOrNull()
    }

    fun serializeGpsUpdate(coordinates: LatLngModel.Local): String {
        return "$PREFIX_GPS_UPDATE $coordinates"
    }

    fun deserializeGpsUpdate(log: String): GpsEvent.GpsUpdate? {
        return gpsUpdatePattern
            .matcher(log)
            .takeIf { it.matches() }
            ?.toGpsUpdateOrNull()
    }

    /**
     * Provider, time, the hasSpeed word, latitude and longitude are required; speed and accuracy
     * become null when their text is not a number.
     */
    private fun MatchResult.toGpsUpdateOrNull(): GpsEvent.GpsUpdate? {
        val provider = group(1)
            ?: return null
        val time = group(10)
            ?: return null
        val hasSpeed = group(8)
            ?: return null
        val latitude = group(2)
            ?.substringBefore(',')
            ?.toDoubleOrNull()
            ?: return null
        val longitude = group(2)
            ?.substringAfter(',', "")
            ?.toDoubleOrNull()
            ?: return null
        // The provider is the location source; speed is not part of GpsUpdate, and a fix counts as
        // precise when its accuracy could be read.
        val accuracy = group(3)?.toFloatOrNull()
        return GpsEvent.GpsUpdate(
            time = time,
            locationSource = provider,
            accuracy = accuracy,
            bearing = null,
            isPrecise = accuracy != null,
            lat = latitude,
            lng = longitude
        )
    }

    /**
     * Example: "Gps available = 10:15:00, TRUE" gives time 10:15:00 and available true, because
     * the greedy first group runs to the last comma and toBoolean ignores case. Any other word
     * gives false.
     */
    private fun MatchResult.toGpsAvailableOrNull(): GpsEvent.GpsAvailable? {
        return GpsEvent.GpsAvailable(
            time = group(1) ?: return null,
            available = group(2)?.toBoolean() ?: return null
        )
    }

    private companion object {
        private const val PREFIX_GPS_AVAILABLE = "Gps available ="
        private const val PREFIX_GPS_UPDATE = "Gps update last known location ="
        private val gpsAvailablePattern by lazy {
            """$PREFIX_GPS_AVAILABLE (.+), ([a-zA-Z]+)""".toPattern()
        }
        private val gpsUpdatePattern by lazy {
            """$PREFIX_GPS_UPDATE Location\[(.+?) (.+?) hAcc=(.+?) et=\+[0-9]+ d=0s0ms step=0s0ms;? vAcc=(.+?) sAcc=(.+?) bAcc=(.+?) vbAcc=(.+?) (hasSpeed|no_speed) speed=(.+?) time=(.+?) elapsed=([0-9]+)ns alt=(.+?)\]""".toPattern()
        }
    }
}
