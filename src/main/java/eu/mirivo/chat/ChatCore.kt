/*
 * Entry point of the chat kit: holds the standalone Koin application every ChatKitScopeComponent
 * resolves from.
 */
package eu.mirivo.chat

import eu.mirivo.chat.di.initKoin
import eu.mirivo.chat.network.engine.MqttConnectionSettings
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.module

object ChatCore {

    private var koinApplication: KoinApplication? = null

    val koin: Koin
        get() = checkNotNull(koinApplication) { "ChatCore.initialize was not called" }.koin

    /**
     * Builds the chat kit's Koin application once; later calls keep the first settings.
     */
    @Synchronized
    fun initialize(connectionSettings: MqttConnectionSettings) {
        if (koinApplication == null) {
            koinApplication = initKoin(module { single { connectionSettings } })
        }
    }
}
