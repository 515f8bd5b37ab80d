/*
 * Carries a user, an error or both, and sorts the outcome into cases.
 */
package eu.mirivo.client.user.domain.model

import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.user.errors.LoggedOutException

class UserEvent(val user: User?, val error: Throwable? = null) {

    fun hasUser() = user != null

    fun isTaxifyError() = error as? TaxifyException != null

    /**
     * True only when there is no user and the error is a LoggedOutException. A user that comes
     * with that error is not a logout.
     */
    fun isLoggedOut() = !hasUser() && error is LoggedOutException

    override fun toString(): String {
        return "UserEvent{" +
                "user=" + user +
                ", error=" + error +
                '}'
    }
}
