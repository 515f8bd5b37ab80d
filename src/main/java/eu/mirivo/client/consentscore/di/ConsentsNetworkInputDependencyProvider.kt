/*
 * Narrows a CoreDependencyProvider down to the few dependencies the consents component needs. Each
 * method forwards straight to the core provider on every call and keeps nothing itself. Dagger
 * treats these methods as provisions for ConsentsComponent and matches them by return type, not by
 * method name. Adding a method here makes that type injectable inside the component.
 */
package eu.mirivo.client.consentscore.di

import android.content.Context

import com.google.gson.Gson

import eu.mirivo.client.core.base.di.CoreDependencyProvider
import eu.mirivo.client.core.domain.mapper.SequenceFlowMapper
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.coroutines.dispatchers.DispatchersBundle

@Suppress("TooManyFunctions")
class ConsentsNetworkInputDependencyProvider(
    private val coreDependencyProvider: CoreDependencyProvider
) {
    fun context(): Context = coreDependencyProvider.context()
    fun boltApiCreator(): BoltApiCreator = coreDependencyProvider.boltApiCreator()
    fun gson(): Gson = coreDependencyProvider.gson()
    fun dispatcherBundle(): DispatchersBundle = coreDependencyProvider.dispatchersBundle()
    fun coroutinesPreferenceFactory(): CoroutinesPreferenceFactory = coreDependencyProvider.coroutinesPreferenceFactory()
    fun flowMapper(): SequenceFlowMapper = coreDependencyProvider.flowMapper()
}
