/*
 * Reports the battery level as a nullable Int, so callers must handle null.
 */
package eu.mirivo.client.utils

interface BatteryUtils {

    fun getBatteryPercentage(): Int?

}
