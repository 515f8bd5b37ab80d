/*
 * Makes every implementing Koin scope component resolve its dependencies from the Koin instance
 * held by ChatCore.
 */
package eu.mirivo.chat.di

import eu.mirivo.chat.ChatCore
import org.koin.core.Koin
import org.koin.core.component.KoinScopeComponent

interface ChatKitScopeComponent : KoinScopeComponent {

    override fun getKoin(): Koin = ChatCore.koin
}
