/*
 * Keeps one DownloadComponent for the whole process. init must run first, because it stores the
 * application Context and the schedulers. After that, the first getComponent call builds the
 * component and every later call returns the same instance. Both methods are synchronized on the
 * object, so concurrent first calls cannot build two components.
 */
package eu.mirivo.client.download.di

import android.content.Context
import eu.mirivo.client.tools.rx.RxSchedulers

object DownloadComponentProvider {

    private lateinit var applicationContext: Context
    private lateinit var rxSchedulers: RxSchedulers
    private var downloadDependencyProvider: DownloadDependencyProvider? = null

    private fun build(context: Context, rxSchedulers: RxSchedulers): DownloadDependencyProvider {
        val component = DaggerDownloadComponent.builder()
            .context(context.applicationContext)
            .rxSchedulers(rxSchedulers)
            .build()
        this.downloadDependencyProvider = component
        return component
    }

    @Synchronized
    fun init(context: Context, rxSchedulers: RxSchedulers) {
        // Only the application context is stored, never the Context that was passed in.
        applicationContext = context.applicationContext
        this.rxSchedulers = rxSchedulers
    }

    @Synchronized
    @JvmStatic
    fun getComponent(): DownloadDependencyProvider {
        // Lazily builds the component on first access
        return downloadDependencyProvider ?: build(applicationContext, rxSchedulers).also {
            downloadDependencyProvider = it
        }
    }
}
