/*
 * Timeout selector that ignores its argument and always returns a source that never emits or
 * completes.
 */
package eu.mirivo.client.extensions

import io.reactivex.Observable
import io.reactivex.ObservableSource

// Items after the first one never time out.
private object FirstItemTimeout : (Any) -> ObservableSource<Any> {

    override fun invoke(unused: Any): ObservableSource<Any> {
        return Observable.never<Any>()
    }
}
