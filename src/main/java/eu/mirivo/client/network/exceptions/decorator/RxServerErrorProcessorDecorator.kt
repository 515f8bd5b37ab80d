/*
 * Decorates an RxJava2 call adapter so that each adapted call reports an HttpPerformanceMetric.
 * The metric is built once per adapt from the request URL, path and method. The delegate's result
 * must be a Single. The metric hooks are attached as side effects, so values and errors still
 * reach the subscriber unchanged.
 */
package eu.mirivo.client.network.exceptions.decorator

import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.performance.tracing.HttpPerformanceMetric
import io.reactivex.Single
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

/**
 * Stores all the data needed for the HTTP performance metric and wraps call to receive the end status code at the end
 * of call.
 */
@Deprecated(
    "Use CoroutinesServerErrorProcessorDecorator instead",
    ReplaceWith("CoroutinesServerErrorProcessorDecorator")
)
class RxServerErrorProcessorDecorator<R>(private val decorated: CallAdapter<R, Any>) :
    CallAdapter<R, Any> {

    override fun responseType(): Type = decorated.responseType()

    override fun adapt(call: Call<R>): Any {
        fun onResponseError(metric: HttpPerformanceMetric, e: Throwable) {
            val responseCode = (e as? TaxifyException)?.response?.responseCode
            metric.onFailure(boltResponseCode = responseCode, reason = e)
        }

        fun onResponseSuccess(metric: HttpPerformanceMetric) = metric.onSuccess()

        val url = call.request().url
        val metric = HttpPerformanceMetric(
            url.toString(),
            url.encodedPath,
            call.request().method
        )

        val adapted = decorated.adapt(call)

        // Observable, Flowable or Maybe results fail here at adapt time, with the URL in the
        // message.
        if (adapted !is Single<*>) {
            throw UnsupportedOperationException("Unexpected adaptation result of class ${adapted.javaClass} for url $url")
        }

        @Suppress("UNCHECKED_CAST")
        adapted as Single<Any>

        // The factory asks for this type when the declared type is Completable. ignoreElement
        // drops the UnitStandIn body and returns a Completable, matching the declared type, so
        // success is recorded on completion.
        if (responseType() == UnitStandIn::class.java) {
            return adapted
                .ignoreElement()
                .doOnError { onResponseError(metric, it) }
                .doOnComplete { onResponseSuccess(metric) }
        }

        // Unlike the coroutine path, success here is recorded without a status code.
        return adapted
            .doOnError { onResponseError(metric, it) }
            .doOnSuccess { onResponseSuccess(metric) }
    }
}
