/*
 * Persists local-first flows as JSON rows keyed by flow id, each tied to an order and carrying a
 * status that updateStatusById moves along. Reads load whole rows, stream them per order, or
 * project just id and status into CompletedLocalFirstFlowDbModel. Deletes act by flow, by order,
 * or on the whole table.
 */
package eu.mirivo.client.carsharing.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import eu.mirivo.client.carsharing.data.database.model.CompletedLocalFirstFlowDbModel
import eu.mirivo.client.carsharing.data.database.model.ScheduledLocalFirstFlowWrapperDbModel
import eu.mirivo.client.carsharing.data.database.model.ScheduledLocalFirstFlowWrapperDbModel.Companion.COLUMN_ID
import eu.mirivo.client.carsharing.data.database.model.ScheduledLocalFirstFlowWrapperDbModel.Companion.COLUMN_STATUS
import eu.mirivo.client.carsharing.data.database.model.ScheduledLocalFirstFlowWrapperDbModel.Companion.TABLE_NAME
import eu.mirivo.client.carsharing.domain.model.ScheduledLocalFirstFlowStatus
import kotlinx.coroutines.flow.Flow

@Dao
interface ScheduledLocalFirstFlowsDao {
    /**
     * A row with an existing flow_id is replaced, so saving a flow again overwrites its JSON and
     * status instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: ScheduledLocalFirstFlowWrapperDbModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(models: List<ScheduledLocalFirstFlowWrapperDbModel>)

    @Query("SELECT * FROM $TABLE_NAME WHERE order_id = :orderId")
    suspend fun getByOrderId(orderId: String): List<ScheduledLocalFirstFlowWrapperDbModel>

    /**
     * Room re-runs the query and emits a fresh list whenever the table changes, including writes
     * to rows of other orders.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE order_id = :orderId")
    fun observeByOrderId(orderId: String): Flow<List<ScheduledLocalFirstFlowWrapperDbModel>>

    /**
     * Ascending rowid roughly follows insert order. Because REPLACE deletes the old row and
     * inserts a new one, a flow saved again sorts after the rows that were not replaced.
     */
    @Query(
        "SELECT * FROM $TABLE_NAME WHERE order_id = :orderId AND $COLUMN_STATUS = :status ORDER BY rowid ASC"
    )
    suspend fun getPendingByOrderId(
        orderId: String,
        status: ScheduledLocalFirstFlowStatus = ScheduledLocalFirstFlowStatus.CompletedLocal
    ): List<ScheduledLocalFirstFlowWrapperDbModel>

    /**
     * The id and status aliases match the column names of CompletedLocalFirstFlowDbModel, which is
     * how Room maps this two-column result. With the defaults, rows in CompletedLocal or Completed
     * are returned, and an empty statuses list matches none.
     */
    @Query(
        "SELECT $COLUMN_ID as id, $COLUMN_STATUS as status FROM $TABLE_NAME WHERE order_id = :orderId AND $COLUMN_STATUS IN (:statuses)"
    )
    suspend fun getCompletedByOrderId(
        orderId: String,
        statuses: List<ScheduledLocalFirstFlowStatus> = listOf(
            ScheduledLocalFirstFlowStatus.CompletedLocal,
            ScheduledLocalFirstFlowStatus.Completed
        )
    ): List<CompletedLocalFirstFlowDbModel>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_ID = :flowId")
    suspend fun getById(flowId: String): ScheduledLocalFirstFlowWrapperDbModel?

    @Query("UPDATE $TABLE_NAME SET $COLUMN_STATUS = :status WHERE $COLUMN_ID = :flowId")
    suspend fun updateStatusById(flowId: String, status: ScheduledLocalFirstFlowStatus)

    @Query("DELETE FROM $TABLE_NAME WHERE $COLUMN_ID = :flowId")
    suspend fun deleteById(flowId: String)

    @Query("DELETE FROM $TABLE_NAME WHERE order_id = :orderId")
    suspend fun deleteByOrderId(orderId: String)

    @Query("DELETE FROM $TABLE_NAME WHERE order_id IN (:orderIds)")
    suspend fun deleteByOrderIds(orderIds: List<String>)

    @Query("DELETE FROM $TABLE_NAME")
    suspend fun deleteAll()
}
