package eu.mirivo.client.utils

import android.content.Context
import android.os.BatteryManager

/** The battery charge in percent from the system's [BatteryManager]; null where the device reports none. */
class BatteryUtilsImpl(private val context: Context) : BatteryUtils {

    override fun getBatteryPercentage(): Int? {
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager ?: return null
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).takeIf { it in 0..100 }
    }
}
