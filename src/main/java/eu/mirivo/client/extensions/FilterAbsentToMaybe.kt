/*
 * Unwraps a Maybe of Optional: a present value becomes Maybe.just, while an absent one becomes
 * Maybe.empty.
 */
package eu.mirivo.client.extensions

import eu.mirivo.client.tools.utils.optional.Optional

import io.reactivex.Maybe
import io.reactivex.MaybeSource

fun <T : Any> Maybe<Optional<T>>.filterAbsent(): Maybe<T> = flatMap(object : (Optional<T>) -> MaybeSource<T> {

    override fun invoke(item: Optional<T>): MaybeSource<T> {
        // Going through orNull avoids calling get on an empty Optional.
        val value = item.orNull()
        return if(value == null) Maybe.empty<T>() else Maybe.just(value)
    }
    
})
