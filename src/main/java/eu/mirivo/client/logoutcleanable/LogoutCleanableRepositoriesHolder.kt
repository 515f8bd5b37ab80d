/*
 * Keeps a weakly referenced, synchronized set of cleanable objects and cleans them on demand.
 * LogoutCleanable constructors add entries through addRepository. cleanAllRepositories then calls
 * clean on each object of a snapshot, one after another in the caller's coroutine, and logs at the
 * start, after each object and at the end. Cleaning removes nothing from the set; entries leave
 * only when garbage-collected.
 */
package eu.mirivo.client.logoutcleanable

import eu.mirivo.client.utils.logger.Loggers
import java.util.Collections
import java.util.WeakHashMap

/**
 * A central holder for managing and triggering the cleanup of all registered repositories.
 *
 * Instances extending [LogoutCleanable] are added to the collection on construction; they are held weakly.
 * You should avoid calling [addRepository] manually.
 *
 * In stateful objects (`class`, `abstract class`, etc.), please avoid directly
 * implementing [LogoutCleanableInterface]. Instead, extend the [LogoutCleanable] abstract class.
 * If your object doesn't need this functionality,
 * you can use [NoOpLogoutCleanable], and you won't need to implement [LogoutCleanableInterface.clean].
 * Additionally, you can also use [NoOpLogoutCleanableDelegate] to delegate to without the need to implement.
 *
 * @see LogoutCleanable
 */
@Suppress("LogoutCleanableRequired")
object LogoutCleanableRepositoriesHolder {

    /**
     * A set view over a WeakHashMap. Membership uses equals and hashCode, duplicates collapse, and
     * an entry vanishes once nothing else references it. The synchronized wrapper guards single
     * calls, which is why iteration works on a copy.
     */
    private val repositories = Collections.synchronizedSet(
        Collections.newSetFromMap(WeakHashMap<LogoutCleanableInterface, Boolean>())
    )

    /**
     * This should never be called manually. This is called automatically for any classes extending [LogoutCleanable].
     */
    internal fun addRepository(repo: LogoutCleanableInterface) {
        repositories.add(repo)
    }

    /**
     * Cleaning order follows the snapshot's iteration order, which is not defined. If a clean
     * throws, the exception propagates, later objects stay uncleaned and the end message is not
     * logged.
     */
    suspend fun cleanAllRepositories() {
        Loggers.Core.logger.i("Start of repositories cleaning")
        // Iterate over a snapshot so suspension and concurrent registrations don't affect the iteration
        synchronized(repositories) { repositories.toSet() }.forEach { repository ->
            repository.clean()
            Loggers.Core.logger.i("Cleaned repository: ${repository.tag}")
        }
        Loggers.Core.logger.i("End of repositories cleaning")
    }
}
