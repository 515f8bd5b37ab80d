/*
 * Caches offline order details as one JSON row per order with an updated timestamp. Inserts
 * overwrite the row for the same order. Reads fetch or stream one order or all of them, and
 * deletes remove one order, a list of orders, or everything.
 */
package eu.mirivo.client.carsharing.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineOrderDetailsWrapperDbModel
import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineOrderDetailsWrapperDbModel.Companion.COLUMN_UPDATED
import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineOrderDetailsWrapperDbModel.Companion.TABLE_NAME
import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineOrderTimestampDbModel
import kotlinx.coroutines.flow.Flow

@Dao
interface ScheduledOfflineOrderDetailsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: ScheduledOfflineOrderDetailsWrapperDbModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(models: List<ScheduledOfflineOrderDetailsWrapperDbModel>)

    /**
     * At most one row exists per order_id, and the result is null when the order is not cached.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE order_id = :orderId LIMIT 1")
    suspend fun getById(orderId: String): ScheduledOfflineOrderDetailsWrapperDbModel?

    @Query("SELECT * FROM $TABLE_NAME WHERE order_id = :orderId LIMIT 1")
    fun observeById(orderId: String): Flow<ScheduledOfflineOrderDetailsWrapperDbModel?>

    @Query("SELECT * FROM $TABLE_NAME")
    fun observe(): Flow<List<ScheduledOfflineOrderDetailsWrapperDbModel>>

    /**
     * Reads only order_id and updated, so observers can compare freshness without loading the
     * JSON. Room emits again on any write to the table, even when no timestamp changed.
     */
    @Query("SELECT order_id, $COLUMN_UPDATED FROM $TABLE_NAME")
    fun observeTimestamps(): Flow<List<ScheduledOfflineOrderTimestampDbModel>>

    @Query("DELETE FROM $TABLE_NAME WHERE order_id IN (:orderIds)")
    suspend fun deleteByIds(orderIds: List<String>)

    @Query("DELETE FROM $TABLE_NAME WHERE order_id = :orderId")
    suspend fun deleteById(orderId: String)

    @Query("DELETE FROM $TABLE_NAME")
    suspend fun deleteAll()
}
