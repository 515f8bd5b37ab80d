package eu.mirivo.client.logoutcleanable

/**
 * A no-operation singleton implementation of [LogoutCleanableInterface] based on [NoOpLogoutCleanable].
 *
 * @see LogoutCleanableInterface
 */
@Suppress("LogoutCleanableRequired")
object NoOpLogoutCleanableDelegate : NoOpLogoutCleanable()
