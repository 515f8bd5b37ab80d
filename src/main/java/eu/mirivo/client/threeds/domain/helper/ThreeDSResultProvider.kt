/*
 * Defines how 3DS outcomes are published and observed. Each Result carries a data bundle, empty by
 * default, and Failure also holds the error behind it.
 */
package eu.mirivo.client.threeds.domain.helper

import android.os.Bundle
import eu.mirivo.client.helper.event.Event
import kotlinx.coroutines.flow.Flow

interface ThreeDSResultProvider {

    fun observeFlow(): Flow<Event<Result>>

    fun setValue(value: Result)

    sealed class Result(open val data: Bundle = Bundle()) {
        data class Success(override val data: Bundle = Bundle()) : Result(data)
        data class Failure(val throwable: Throwable, override val data: Bundle = Bundle()) : Result(data)
        data class Cancel(override val data: Bundle = Bundle()) : Result(data)
    }
}
