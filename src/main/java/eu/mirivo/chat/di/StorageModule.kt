/*
 * Registers the in-memory storages. One ChatEventStorage instance serves both as the storage the
 * writer adds to and as the change source observers listen to.
 */
package eu.mirivo.chat.di

import eu.mirivo.chat.data.storage.ActiveChatIdStorage
import eu.mirivo.chat.data.storage.ChatEventStorage
import eu.mirivo.chat.data.storage.RawMessageStorage
import org.koin.dsl.module

internal val storageModule = module {
    single { ChatEventStorage() }
    single { RawMessageStorage() }
    single { ActiveChatIdStorage() }
}
