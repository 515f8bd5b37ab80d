/*
 * Holds at most one SignupResult in memory: each set replaces the previous value, get returns it
 * or null, and the logout cleanup resets it to null.
 */
package eu.mirivo.client.login.data

import eu.mirivo.client.login.domain.model.SignupResult
import eu.mirivo.client.logoutcleanable.LogoutCleanableInterface

import javax.inject.Inject

/**
 * In memory repository for storing last SignupResult. This allows to buffer only one SignupResult object.
 */
class PendingSignupResultRepository @Inject constructor() : LogoutCleanableInterface {

    override val tag: String = "LastSignupResultRepository"

    private var lastSignupResult: SignupResult? = null

    fun getLastSignupResult(): SignupResult? = lastSignupResult

    fun setLastSignupResult(result: SignupResult) {
        lastSignupResult = result
    }

    override suspend fun clean() {
        lastSignupResult = null
    }
}
