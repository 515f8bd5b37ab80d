/*
 * Identifies the order a recording belongs to by its order system, city and order id, each in
 * string form; the recorder keeps each order's files apart by these three values.
 */
package eu.mirivo.android.audio_recording_engine.engine

data class OrderData(
    val orderSystem: String,
    val cityId: String,
    val orderId: String
)
