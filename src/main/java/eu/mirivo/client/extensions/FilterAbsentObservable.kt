/*
 * Unwraps an Observable of Optional values by running filter on isPresent first and then map with
 * get.
 */
package eu.mirivo.client.extensions

import eu.mirivo.client.tools.utils.optional.Optional

import io.reactivex.Observable

fun <T : Any> Observable<Optional<T>>.filterAbsent(): Observable<T> = filter(object : (Optional<T>) -> Boolean {

    override fun invoke(it: Optional<T>): Boolean {
        return it.isPresent
    }

}).map(object : (Optional<T>) -> T {

    // This runs only on items that passed the isPresent filter above.
    override fun invoke(it: Optional<T>): T {
        return it.get()
    }

})
