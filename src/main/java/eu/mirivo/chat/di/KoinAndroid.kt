/*
 * Platform bindings of the chat kit on Android: tagged loggers and the process foreground
 * state the chat observers follow.
 */
package eu.mirivo.chat.di

import co.touchlab.kermit.Logger
import eu.mirivo.chat.util.AppStateDispatcher
import org.koin.dsl.module

object KoinAndroid {

    val platformModule = module {
        // Every logger is tagged by the string passed through parametersOf.
        factory { (tag: String) -> Logger.withTag(tag) }

        single { AppStateDispatcher() }
    }
}
