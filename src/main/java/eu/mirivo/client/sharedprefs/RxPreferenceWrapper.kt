/*
 * Declares reactive read, write, delete and observe operations on one stored preference, with
 * plain and Completable forms of writing and deleting.
 */
package eu.mirivo.client.sharedprefs

import io.reactivex.Completable
import io.reactivex.Observable

@Deprecated(message = "Replace with CoroutinesPreferenceFactory")
interface RxPreferenceWrapper<T> {

    fun observe(): Observable<T>

    fun set(value: T)

    fun setImmediately(value: T)

    fun get(): T

    fun delete()

    fun isSet(): Boolean

    fun setCompletable(value: T): Completable

    fun deleteCompletable(): Completable
}
