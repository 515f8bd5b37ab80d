/*
 * Adapts a library Preference to RxPreferenceWrapper by forwarding each call unchanged. Only the
 * two Completable methods add behavior: they defer the write or delete until subscription.
 */
package eu.mirivo.client.sharedprefs

import com.f2prateek.rx.preferences2.Preference

import io.reactivex.Completable
import io.reactivex.Observable

@Deprecated(message = "Replace with CoroutinesPreferenceFactory")
internal class RxPreferenceWrapperImpl<T : Any>(
    private val preference: Preference<T>,
) : RxPreferenceWrapper<T> {

    override fun observe(): Observable<T> = preference.asObservable()

    override fun set(value: T) = preference.set(value)

    override fun setImmediately(value: T) = preference.setImmediately(value)

    override fun get(): T = preference.get()

    override fun delete() = preference.delete()

    override fun isSet(): Boolean = preference.isSet

    override fun setCompletable(value: T): Completable {
        // fromAction runs set only when subscribed, so a Completable nobody subscribes to never
        // writes, and subscribing twice writes twice; an exception from set arrives as onError.
        return Completable.fromAction {
            set(value)
        }
    }

    override fun deleteCompletable(): Completable {
        return Completable.fromAction {
            delete()
        }
    }
}
