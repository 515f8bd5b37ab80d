/*
 * Wraps the default thread factory and names each thread with the pool name plus a running number.
 */
package eu.mirivo.client.tools.utils

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(poolName: String) : ThreadFactory {

    private val realFactory = Executors.defaultThreadFactory()
    /**
     * The atomic counter starts at 1, so threads are named "pool-1", "pool-2", and so on, with no
     * duplicates under concurrent calls.
     */
    private val threadNumber = AtomicInteger(1)
    private val namePrefix = "$poolName-"

    override fun newThread(r: Runnable): Thread {
        val innerThread = realFactory.newThread(r)
        innerThread.name = namePrefix + threadNumber.getAndIncrement()
        return innerThread
    }
}
