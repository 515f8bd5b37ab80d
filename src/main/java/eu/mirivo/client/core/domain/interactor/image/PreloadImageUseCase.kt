/*
 * Loads a list of image models through the Lottie or general image loader and reports the outcome
 * as one Completable. execute turns each model into its own retrying load and concatenates them,
 * so assets load one after another in list order. The whole chain is subscribed on the io
 * scheduler. A failure that outlasts its retries ends the chain, and later assets are not loaded.
 */
package eu.mirivo.client.core.domain.interactor.image

import eu.mirivo.client.core.base.usecase.CompletableUseCaseWithArgs
import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.client.helper.image.ImageLoader
import eu.mirivo.client.helper.image.LottieImageLoader
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.tools.rx.retry.RetryExponentialBackoffSingle
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable

class PreloadImageUseCase @Inject constructor(
    internal val lottieImageLoader: LottieImageLoader,
    private val imageLoader: ImageLoader,
    private val rxSchedulers: RxSchedulers
) : CompletableUseCaseWithArgs<PreloadImageUseCase.Args> {

    /**
     * The single-asset constructor wraps one model in a one-element list. An empty list gives a
     * Completable that completes at once.
     */
    class Args(internal val assets: List<ImageDataModel>) {
        constructor(asset: ImageDataModel) : this(listOf(asset))
    }

    /**
     * The first loader call starts on the io scheduler rather than on the caller's thread.
     */
    override fun execute(args: Args): Completable {
        return args.assets
            .map(::buildPreloadStrategy)
            .let(Completable::concat)
            .subscribeOn(rxSchedulers.io)
    }

    /**
     * The retry wraps only this asset's load, so resubscribing re-runs this one loader call
     * without reloading earlier assets.
     */
    private fun buildPreloadStrategy(image: ImageDataModel): Completable {
        return loadAsset(image)
            .retryWhen(RetryExponentialBackoffSingle(maxRetryAttempts = MAX_RETRIES))
    }

    private fun loadAsset(image: ImageDataModel): Completable {
        return when (image) {
            is ImageDataModel.Lottie -> loadLottie(image)
            is ImageDataModel.Drawable -> loadUrl(image)
            is ImageDataModel.LottieLocal -> loadLocalLottie(image)
        }
    }

    /**
     * Runs the suspending loader calls as a Completable. A resource of any other subtype completes
     * without loading anything.
     */
    private fun loadLocalLottie(image: ImageDataModel.LottieLocal): Completable {
        return rxCompletable {
            when (val resource = image.resource) {
                is ImageDataModel.LottieLocal.Resource.Asset -> lottieImageLoader.loadAsset(resource.assetName)
                is ImageDataModel.LottieLocal.Resource.Raw -> lottieImageLoader.loadRawResource(resource.rawResourceId)
                else -> {}
            }
        }
    }

    /**
     * Turns the loader's callbacks into a Completable. The isDisposed checks drop results that
     * arrive after the subscriber has disposed.
     */
    private fun loadLottie(image: ImageDataModel.Lottie): Completable {
        return Completable.create { emitter ->
            lottieImageLoader.loadAsync(
                url = image.url,
                onComplete = { if (!emitter.isDisposed) emitter.onComplete() },
                onError = { if (!emitter.isDisposed) emitter.onError(it) },
            )
        }
    }

    /**
     * Works the same way as loadLottie, but calls the general ImageLoader for the drawable's URL.
     */
    private fun loadUrl(image: ImageDataModel.Drawable): Completable {
        return Completable.create { emitter ->
            imageLoader.loadAsync(
                url = image.url,
                onComplete = { if (!emitter.isDisposed) emitter.onComplete() },
                onError = { if (!emitter.isDisposed) emitter.onError(it) },
            )
        }
    }

    companion object {
        private const val MAX_RETRIES = 3
    }
}
