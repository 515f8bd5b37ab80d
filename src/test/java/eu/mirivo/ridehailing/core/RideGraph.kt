package eu.mirivo.ridehailing.core

import android.content.Context
import com.alvaria.di.AppDependencyProvider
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
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The ride classes as the app's Dagger graph creates them: each one singly, through its generated
 * `_Factory.newInstance` (or its one constructor where the tree has no factory), with the
 * running app's shared parts (API creators pointed at the backend, Gson, preferences, dispatchers).
 */
class RideGraph(app: AppDependencyProvider) {

    private val made = HashMap<Class<*>, Any>()
    private val bindings: Map<Class<*>, () -> Any> = mapOf(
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

    inline fun <reified T : Any> get(): T = get(T::class.java)

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(type: Class<T>): T = (made[type] ?: create(type).also { made[type] = it }) as T

    private fun create(type: Class<*>): Any {
        bindings[type]?.let { return it() }
        val factory = runCatching { Class.forName(type.name + "_Factory") }.getOrNull()
        val newInstance = factory?.methods?.firstOrNull { it.name == "newInstance" }
        if (newInstance != null) return newInstance.invoke(null, *newInstance.genericParameterTypes.map(::resolve).toTypedArray())
        val constructor = type.constructors.singleOrNull() ?: error("No way to create $type")
        return constructor.newInstance(*constructor.genericParameterTypes.map(::resolve).toTypedArray())
    }

    private fun resolve(type: Type): Any = when {
        type is ParameterizedType && type.rawType == dagger.Lazy::class.java ->
            dagger.Lazy { get(type.actualTypeArguments[0].rawClass()) }
        else -> get(type.rawClass())
    }

    private fun Type.rawClass(): Class<*> = when (this) {
        is ParameterizedType -> rawType as Class<*>
        else -> this as Class<*>
    }

    private companion object {
        const val CACHE_SIZE = 10
    }
}
