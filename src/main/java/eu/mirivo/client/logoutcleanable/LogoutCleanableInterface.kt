/*
 * Contract for anything LogoutCleanableRepositoriesHolder can clean: a suspending clean plus a tag
 * for logging.
 */
package eu.mirivo.client.logoutcleanable

/**
 * An interface for objects that need to perform cleanup operations, typically during a user logout process.
 *
 * It mandates a `clean()` method, ensuring any implementing class can reset its state.
 *
 * @see LogoutCleanableRepositoriesHolder
 */
interface LogoutCleanableInterface {

    /**
     * Performs the necessary cleanup operations, like clearing caches, deleting local data, or terminating sessions.
     */
    suspend fun clean()

    /**
     * Label the holder writes to the log after this object's clean returns.
     */
    val tag: String

}
