/*
 * Base class that registers each new instance with LogoutCleanableRepositoriesHolder from its
 * initializer. Subclasses then take part in cleanAllRepositories without registering themselves,
 * but they still supply clean and tag.
 */
package eu.mirivo.client.logoutcleanable

/**
 * Defines a repository or data source that can be cleaned when a user logs out of the application.
 *
 * This abstract class simplifies the implementation of repositories that need to clear their data
 * (like in-memory caches) upon user logout. It automatically registers the instance with the
 * [LogoutCleanableRepositoriesHolder], which cleans all registered instances.
 *
 * For singleton objects (`object`) or other simple classes that don't need this capability,
 * consider using the [NoOpLogoutCleanable] class or [NoOpLogoutCleanableDelegate] object directly.
 *
 * @see LogoutCleanableRepositoriesHolder
 */
@Suppress("LogoutCleanableRequired")
abstract class LogoutCleanable : LogoutCleanableInterface {
    init {
        // Runs before subclass constructors, so the holder gets this instance before subclass
        // fields are set. The holder keeps it weakly, and it drops out once unreferenced.
        LogoutCleanableRepositoriesHolder.addRepository(this)
    }
}
