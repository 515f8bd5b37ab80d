/*
 * Adapts Retrofit calls whose result type is given by the first type argument of returnType, and
 * records an HttpPerformanceMetric for each enqueue. A Unit argument is declared to Retrofit as
 * UnitStandIn, so the body is converted as that class. onResponse then swaps such a body back to
 * Unit. The metric is always reported before the original callback runs.
 */
package eu.mirivo.client.network.exceptions.decorator

import eu.mirivo.client.network.base.AdapterCall
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.performance.tracing.HttpPerformanceMetric
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Stores all the data needed for the HTTP performance metric and wraps call to receive the end status code at the end
 * of call. Additionally translates {@link Unit} token into a stand-in class instance.
 */
class CoroutinesServerErrorProcessorDecorator(private val returnType: Type) :
    CallAdapter<Any, Any> {

    override fun responseType(): Type {
        // For Call<User> this yields User; a parameterized type with no arguments falls back to
        // returnType itself.
        val type = (returnType as ParameterizedType).actualTypeArguments.firstOrNull() ?: returnType

        // onResponse reverses this swap, so callers only ever see Unit.
        return if (type == Unit::class.java) UnitStandIn::class.java else type
    }

    override fun adapt(call: Call<Any>): Any = TaxifyErrorHandlingCall(call)

    internal class TaxifyErrorHandlingCall<R>(delegated: Call<R>) : AdapterCall<R>(delegated) {

        override fun enqueue(callback: Callback<R>) {
            val url = delegated.request().url

            val metric = HttpPerformanceMetric(url.toString(), url.encodedPath, delegated.request().method)

            delegated.enqueue(object : Callback<R> {
                override fun onResponse(call: Call<R>, response: Response<R>) {
                    @Suppress("NAME_SHADOWING")
                    val response = if (response.body() is UnitStandIn) {
                        @Suppress("UNCHECKED_CAST")
                        Response.success(Unit, response.raw()) as Response<R>
                    } else {
                        response
                    }

                    metric.onSuccess(response.code())
                    callback.onResponse(call, response)
                }

                override fun onFailure(call: Call<R>, t: Throwable) {
                    // Only a TaxifyException carries a response code; any other throwable, such as
                    // a network error, reports null.
                    val responseCode = (t as? TaxifyException)?.response?.responseCode

                    metric.onFailure(boltResponseCode = responseCode, reason = t)
                    callback.onFailure(call, t)
                }
            })
        }

        override fun clone(): Call<R> = TaxifyErrorHandlingCall(delegated.clone())
    }
}
