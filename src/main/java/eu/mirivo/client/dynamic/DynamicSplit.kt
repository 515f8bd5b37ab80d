/*
 * Process-wide hook: init stores one implementation, and the static install forwards to its
 * doInstall. Calling install before init throws, because the lateinit instance is not set.
 */
package eu.mirivo.client.dynamic

import android.content.Context

interface DynamicSplit {

    companion object {
        private lateinit var instance: DynamicSplit

        @JvmStatic
        fun init(instance: DynamicSplit) {
            this.instance = instance
        }

        @JvmStatic
        fun install(context: Context): Boolean {
            return instance.doInstall(context)
        }
    }

    fun doInstall(context: Context): Boolean
}
