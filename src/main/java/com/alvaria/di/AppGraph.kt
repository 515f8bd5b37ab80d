/*
 * Builds objects on request by reflection and caches each under the class it was asked for, so one
 * graph gives one instance per type. get checks the cache first. Otherwise create tries, in order:
 * an explicit binding, a no-argument getter on SingletonDependencyProvider for interfaces and
 * abstract types, a generated _Factory's newInstance, and finally the sole public constructor.
 * Factory and constructor parameters are resolved through get, so a whole tree is built depth
 * first, with dagger.Lazy parameters left until first use.
 */
package com.alvaria.di

import android.content.Context
import com.google.gson.Gson
import ee.peldevel.client.core.services.location.search.geo.GeoRequestHandler
import ee.peldevel.client.core.services.location.search.geo.GeoRequestHandler_Factory
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase
import eu.mirivo.client.core.configuration.CoreConfig
import eu.mirivo.client.core.domain.mapper.SequenceFlowMapper
import eu.mirivo.client.network.config.ApiCreator
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.payments.GooglePayRepository
import eu.mirivo.client.payments.GooglePayRepositoryImpl
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepositoryImpl
import eu.mirivo.client.commondeps.SingletonDependencyProvider
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The app's classes as a Dagger graph creates them: each one singly, through its generated
 * `_Factory.newInstance` (or its one constructor where the tree has no factory), with the
 * running app's shared parts (API creators pointed at the backend, Gson, preferences, dispatchers)
 * and [extraBindings] (interfaces to their implementations, objects the app already holds). Other interfaces and
 * abstract types are the app's: what its [SingletonDependencyProvider] getter of that type returns.
 */
class AppGraph(private val app: AppDependencyProvider, extraBindings: Map<Class<*>, () -> Any> = emptyMap()) {

    /**
     * The result of a binding is stored under the interface key. GooglePayRepository's binding
     * goes through get, so its entry holds the same object as the GooglePayRepositoryImpl entry.
     */
    private val made = HashMap<Class<*>, Any>()
    /**
     * With Map plus, entries on the right replace equal keys on the left. A class given in
     * extraBindings that also appears below gets the built-in binding.
     */
    private val bindings: Map<Class<*>, () -> Any> = extraBindings + mapOf(
        ApiCreator::class.java to { app.apiCreator() },
        BoltApiCreator::class.java to { app.boltApiCreator() },
        Gson::class.java to { app.gson() },
        Context::class.java to { app.context() },
        CoreConfig::class.java to { app.coreConfig() },
        TargetingManager::class.java to { app.targetingManager() },
        SequenceFlowMapper::class.java to { app.flowMapper() },
        CoroutinesPreferenceFactory::class.java to { app.coroutinesPreferenceFactory() },
        DispatchersBundle::class.java to { app.dispatchersBundle() },
        RxSchedulers::class.java to { app.rxSchedulers() },
        SendErrorAnalyticsUseCase::class.java to { app.sendErrorAnalyticsUseCase() },
        GooglePayRepository::class.java to { get(GooglePayRepositoryImpl::class.java) },
        PreOrderRepository::class.java to { get(PreOrderRepositoryImpl::class.java) },
        // The geocoder's cache size, as GeocodeLocationUseCaseTest gives it.
        GeoRequestHandler::class.java to { GeoRequestHandler_Factory.newInstance(get(), get(), CACHE_SIZE, get()) },
    )

    /**
     * Uses the erased class, so get<List<String>>() looks up List.
     */
    inline fun <reified T : Any> get(): T = get(T::class.java)

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T : Any> get(type: Class<T>): T = (made[type] ?: create(type).also { made[type] = it }) as T

    private fun create(type: Class<*>): Any {
        // Bindings win over getters, factories and constructors for the same class.
        bindings[type]?.let { return it() }
        if (type.isInterface || Modifier.isAbstract(type.modifiers)) {
            // The return type must match exactly, so a getter declared to return a subtype is not
            // picked. If no getter fits, the search falls through to the factory.
            SingletonDependencyProvider::class.java.methods
                .firstOrNull { it.parameterCount == 0 && it.returnType == type }
                ?.let { return it.invoke(app) }
        }
        // runCatching turns the missing-class failure into null, which sends the search on to the
        // constructor.
        val factory = runCatching { Class.forName(type.name + "_Factory") }.getOrNull()
        val newInstance = factory?.methods?.firstOrNull { it.name == "newInstance" }
        // newInstance is static, hence the null receiver. Generic parameter types keep their type
        // arguments so resolve can spot Lazy<X>.
        if (newInstance != null) return newInstance.invoke(null, *newInstance.genericParameterTypes.map(::resolve).toTypedArray())
        // Zero or several public constructors end the search with an IllegalStateException naming
        // the type.
        val constructor = type.constructors.singleOrNull() ?: error("No way to create $type")
        return constructor.newInstance(*constructor.genericParameterTypes.map(::resolve).toTypedArray())
    }

    /**
     * For Lazy<Foo>, actualTypeArguments[0] is Foo, and get(Foo) runs only when the Lazy is first
     * read.
     */
    private fun resolve(type: Type): Any = when {
        type is ParameterizedType && type.rawType == dagger.Lazy::class.java ->
            dagger.Lazy { get(type.actualTypeArguments[0].rawClass()) }
        else -> get(type.rawClass())
    }

    /**
     * A parameterized type gives its raw class, for example List<Foo> gives List. Any other kind
     * of Type must already be a Class, or the cast throws.
     */
    private fun Type.rawClass(): Class<*> = when (this) {
        is ParameterizedType -> rawType as Class<*>
        else -> this as Class<*>
    }

    private companion object {
        const val CACHE_SIZE = 10
    }
}
