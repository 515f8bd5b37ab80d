/*
 * Dagger component that provides the download dependencies. It is built from DownloadModule, and
 * its builder binds the Context and RxSchedulers as instances.
 */
package eu.mirivo.client.download.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import eu.mirivo.client.tools.rx.RxSchedulers

@Component(
    modules = [
        DownloadModule::class,
    ]
)
internal interface DownloadComponent : DownloadDependencyProvider {
    @Component.Builder
    interface Builder {
        fun build(): DownloadComponent

        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun rxSchedulers(rxSchedulers: RxSchedulers): Builder
    }
}
