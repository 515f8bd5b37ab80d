/*
 * Base class whose clean does nothing; unlike LogoutCleanable it has no initializer that registers
 * it with the holder.
 */
package eu.mirivo.client.logoutcleanable

/**
 * An abstract base class for objects that implement [LogoutCleanableInterface] but do not perform any cleanup themselves.
 *
 * This is useful for objects that have no mutable state that needs
 * to be cleared upon logout. Its `clean()` method is a no-op.
 *
 * @see NoOpLogoutCleanableDelegate
 * @see LogoutCleanableInterface
 * @see LogoutCleanable
 */
abstract class NoOpLogoutCleanable : LogoutCleanableInterface {
    /**
     * Read from the runtime class, so each subclass or object reports its own simple name.
     */
    override val tag: String = this.javaClass.simpleName

    override suspend fun clean() {}
}
