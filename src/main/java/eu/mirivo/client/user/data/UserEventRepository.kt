/*
 * Keeps the latest user event in a BehaviorRelay seeded with an absent value, so each new
 * subscriber gets the most recent event at once. observe and observeFlow stream events with the
 * empty seed filtered out. The getters read the current value synchronously, and publishUserEvent
 * replaces it.
 */
package eu.mirivo.client.user.data

import com.jakewharton.rxrelay2.BehaviorRelay
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.client.user.domain.model.User.Companion.isNotEmpty
import eu.mirivo.client.user.domain.model.UserEvent
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

class UserEventRepository @Inject constructor(
    private val rxSchedulers: RxSchedulers,
) : NoOpLogoutCleanable() {

    private val userEventRelay = BehaviorRelay.createDefault(Optional.absent<UserEvent>())

    fun publishUserEvent(event: UserEvent) {
        userEventRelay.accept(Optional.of(event))
    }

    @Deprecated(
        message = "Use observeFlow() instead",
        replaceWith = ReplaceWith(
            expression = "observeFlow()"
        )
    )
    fun observe(): Observable<UserEvent> {
        // Subscribers receive the latest event on subscribe, and the filter stops the initial
        // absent seed from reaching them.
        return userEventRelay
            .filter { it.isPresent }
            .map { it.get() }
            .subscribeOn(rxSchedulers.io)
    }

    fun observeFlow(): Flow<UserEvent> {
        return observe().asFlow()
    }

    fun getLastUserEventOrNull(): UserEvent? {
        // Returns null until publishUserEvent has been called at least once.
        return userEventRelay.value?.orNull()
    }

    fun getUserOptional(): Optional<User> {
        return getLastUserEventOrNull()
            ?.user
            ?.let {
                // Reports a user that User.isNotEmpty rejects as absent, which is the same result
                // as having no event or no user.
                if (!it.isNotEmpty())
                    Optional.absent<User>()
                else
                    Optional.of<User>(it)
            } ?: Optional.absent()
    }
}
