/*
 * Stores one offline-mode settings row per order, keyed by order id, with the settings as JSON
 * plus a nullable expiration timestamp and current state type. updateCurrentStateTypeById can
 * change the state type on its own and leaves the JSON untouched.
 */
package eu.mirivo.client.carsharing.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineModeSettingsWrapperDbModel
import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineModeSettingsWrapperDbModel.Companion.TABLE_NAME
import kotlinx.coroutines.flow.Flow

@Dao
interface ScheduledOfflineModeSettingsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: ScheduledOfflineModeSettingsWrapperDbModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(models: List<ScheduledOfflineModeSettingsWrapperDbModel>)

    /**
     * order_id is the primary key, so at most one row matches, and null means the order has no
     * settings.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE order_id = :orderId")
    suspend fun getById(orderId: String): ScheduledOfflineModeSettingsWrapperDbModel?

    @Query("SELECT * FROM $TABLE_NAME WHERE order_id = :orderId")
    fun observeById(orderId: String): Flow<ScheduledOfflineModeSettingsWrapperDbModel?>

    @Query("SELECT * FROM $TABLE_NAME")
    fun observe(): Flow<List<ScheduledOfflineModeSettingsWrapperDbModel>>

    /**
     * A null stateType clears the column, and an unknown order id updates no rows.
     */
    @Query("UPDATE $TABLE_NAME SET current_state_type = :stateType WHERE order_id = :orderId")
    suspend fun updateCurrentStateTypeById(orderId: String, stateType: String?)

    @Query("DELETE FROM $TABLE_NAME WHERE order_id IN (:orderIds)")
    suspend fun deleteByIds(orderIds: List<String>)

    @Query("DELETE FROM $TABLE_NAME WHERE order_id = :orderId")
    suspend fun deleteById(orderId: String)

    @Query("DELETE FROM $TABLE_NAME")
    suspend fun deleteAll()
}
