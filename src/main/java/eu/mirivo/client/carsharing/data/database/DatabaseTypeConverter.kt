/*
 * Converts column types that Room cannot store directly. String lists become JSON through the
 * shared gson, and statuses are stored by enum name. Status reads match names ignoring case and
 * fall back to Pending or Idle for unknown text, so renamed or removed constants never fail a
 * read.
 */
package eu.mirivo.client.carsharing.data.database

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import eu.mirivo.client.carsharing.domain.model.ScheduledLocalFirstFlowStatus
import eu.mirivo.client.carsharing.domain.model.UploadStatus
import eu.mirivo.client.carsharing.domain.model.VehicleReportStatus
import java.lang.reflect.Type

class DatabaseTypeConverter {
    /**
     * The TypeToken keeps the List<String> generic type, which Gson needs to deserialize elements
     * as strings.
     */
    private val listType: Type = object : TypeToken<List<String>>() {}.type

    @TypeConverter
    fun fromString(value: String): List<String> {
        return CarsharingOfflineModeDatabase.gson.fromJson(value, listType)
    }

    @TypeConverter
    fun fromList(list: List<String>): String {
        return CarsharingOfflineModeDatabase.gson.toJson(list)
    }

    @TypeConverter
    fun stringToVehicleReportStatus(value: String): VehicleReportStatus {
        // Example: a stored "pending" matches Pending, and text that matches no constant also
        // yields Pending.
        return VehicleReportStatus.entries.firstOrNull { it.name.equals(value, true) }
            ?: VehicleReportStatus.Pending
    }

    @TypeConverter
    fun vehicleReportStatusToString(status: VehicleReportStatus): String {
        return status.name
    }

    @TypeConverter
    fun stringToUploadStatus(value: String): UploadStatus {
        return UploadStatus.entries.firstOrNull { it.name.equals(value, true) }
            ?: UploadStatus.Pending
    }

    @TypeConverter
    fun uploadStatusToString(status: UploadStatus): String {
        return status.name
    }

    @TypeConverter
    fun stringToLocalFirstFlowStatus(value: String): ScheduledLocalFirstFlowStatus {
        return ScheduledLocalFirstFlowStatus.entries.firstOrNull { it.name.equals(value, true) }
            ?: ScheduledLocalFirstFlowStatus.Idle
    }

    @TypeConverter
    fun localFirstFlowStatusToString(status: ScheduledLocalFirstFlowStatus): String {
        return status.name
    }
}
