/*
 * Reads the sender id from the default FirebaseApp's options, either as a nullable string or
 * wrapped in Optional inside a reactive stream. Logout cleanup does nothing here.
 */
package eu.mirivo.client.user.data

import com.google.firebase.FirebaseApp
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.tools.utils.optional.Optional
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class SenderIdRepository @Inject constructor() : NoOpLogoutCleanable() {

    fun observeSenderIdOptional(): Observable<Optional<String>> =
        getSenderIdSingle().toObservable()
            .distinctUntilChanged()

    fun getSenderId(): String? = FirebaseApp.getInstance().options.gcmSenderId

    /**
     * Single.just takes an already computed value, so the id is read when this method is called,
     * not on subscription.
     */
    private fun getSenderIdSingle(): Single<Optional<String>> =
        Single.just(Optional.fromNullable(FirebaseApp.getInstance().options.gcmSenderId))

}
