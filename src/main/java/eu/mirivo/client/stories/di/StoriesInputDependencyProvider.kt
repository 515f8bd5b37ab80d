/*
 * Adapter that exposes the app-wide singleton dependencies and the download manager as plain
 * properties for the stories Dagger component. Every property is a custom getter, so each read
 * calls the underlying provider again instead of holding a cached value. The component receives
 * whatever instance those providers return at the time of the read.
 */
package eu.mirivo.client.stories.di

import com.google.gson.Gson
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.commondeps.SingletonDependencyProvider
import eu.mirivo.client.download.DownloadFileManager
import eu.mirivo.client.download.di.DownloadDependencyProvider
import eu.mirivo.client.helper.image.ImageLoader
import eu.mirivo.client.helper.image.LottieImageLoader
import eu.mirivo.client.intent.IntentRouter
import eu.mirivo.client.locale.core.data.LocaleRepository
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.coroutines.dispatchers.DispatchersBundle

class StoriesInputDependencyProvider(
    private val singletonDeps: SingletonDependencyProvider,
    private val downloadDependencyProvider: DownloadDependencyProvider
) {
    val rxSchedulers: RxSchedulers get() = singletonDeps.rxSchedulers()
    val dispatchersBundle: DispatchersBundle get() = singletonDeps.dispatchersBundle()
    val analyticsManager: AnalyticsManager get() = singletonDeps.analyticsManager()
    val boltApiCreator: BoltApiCreator get() = singletonDeps.boltApiCreator()
    val intentRouter: IntentRouter get() = singletonDeps.intentRouter()
    /**
     * The only dependency drawn from the download provider; all the others come from the singleton
     * provider.
     */
    val downloadFileManager: DownloadFileManager
        get() = downloadDependencyProvider.downloadFileManager
    /**
     * Backed by the singleton provider's localeService().
     */
    val localeRepository: LocaleRepository get() = singletonDeps.localeService()
    val imageLoader: ImageLoader get() = singletonDeps.imageLoader()
    val lottieImageLoader: LottieImageLoader get() = singletonDeps.lottieImageLoader()
    val coroutinesPreferenceFactory: CoroutinesPreferenceFactory
        get() = singletonDeps.coroutinesPreferenceFactory()
    val gson: Gson get() = singletonDeps.gson()
}
