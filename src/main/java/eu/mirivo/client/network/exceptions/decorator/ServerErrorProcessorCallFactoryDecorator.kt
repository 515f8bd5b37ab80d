/*
 * Tries the RxJava2 factory first and wraps any adapter it returns in
 * RxServerErrorProcessorDecorator. When that factory returns null, for example for a Call return
 * type, the original returnType goes to CoroutinesServerErrorProcessorDecorator.
 */
package eu.mirivo.client.network.exceptions.decorator

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType

/**
 * Install this to decorate call adapters with {@link RxServerErrorProcessorDecorator}, falling back to
 * {@link CoroutinesServerErrorProcessorDecorator} when no Rx adapter is found.
 */
class ServerErrorProcessorCallFactoryDecorator(
    private val rxCallAdapterFactory: RxJava2CallAdapterFactory
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        return (rxCallAdapterFactory[getRxAdaptedType(returnType), annotations, retrofit] as? CallAdapter<Any, Any>)
            ?.let(::RxServerErrorProcessorDecorator)
            ?: CoroutinesServerErrorProcessorDecorator(returnType)
    }

    // Completable is adapted as Single<UnitStandIn>
    private fun getRxAdaptedType(type: Type) = if (type == Completable::class.java) {
        // Asking for Single<UnitStandIn> makes the body be converted as UnitStandIn; the Rx
        // decorator then turns the result back into a Completable.
        typeOf<Single<UnitStandIn>>().javaType
    } else {
        type
    }
}
