/*
 * Loads drawable or Lottie assets into image views and folds their individual load events into one
 * start and one success callback for the parent listener, by tracking the assets still in flight
 * in a set. bindAsset clears the view, records a load start, then dispatches on asset type, and
 * each loader reports back through this class's own listener methods. Pause and resume flip a flag
 * that also decides whether animations start once every pending load has finished. Views must be
 * registered through setSlideImageAssetViews before the pause, resume, clear and close calls can
 * reach them.
 */
package eu.mirivo.client.stories.view.storyslide.asset

import android.graphics.drawable.Drawable
import eu.mirivo.client.design.image.DesignImageView
import eu.mirivo.client.extensions.cancelImageLoading
import eu.mirivo.client.extensions.loadDrawable
import eu.mirivo.client.helper.image.ImageLoadingListener
import eu.mirivo.client.stories.domain.model.StorySlide
import eu.mirivo.client.stories.domain.model.StorySlideAsset
import eu.mirivo.client.stories.view.storyslide.StorySlideAssetListener
import eu.mirivo.client.stories.view.storyslide.error.SlideAssetNotLoadedException
import eu.mirivo.client.utils.throwInDebug

/**
 * A handler for [DesignImageView] asset interactions
 * with its [ImageAssetLifecycle] interface and propagating
 * state to parent through [StorySlideAssetListener] interface
 *
 * @see ImageAssetLifecycle
 * @see StorySlideAssetListener
 */
class StorySlideImageAssetDelegate(
    val listener: StorySlideAssetListener
) : ImageAssetLifecycle, StorySlideAssetListener {
    /**
     * Set by resume and cleared by pause; read when the last pending load succeeds to decide
     * whether to start the animations.
     */
    private var isResumed: Boolean = false
    private var imageAssets: List<DesignImageView> = emptyList()
    /**
     * Assets whose load has started but not finished; null is a valid member and stands for a
     * slide with no asset. Because this is a set, binding an equal asset twice before either load
     * finishes leaves a single entry, so the first completion empties it.
     */
    private val loadingAssets = mutableSetOf<StorySlideAsset?>()

    override fun onAssetLoadStart(slide: StorySlide, asset: StorySlideAsset?) {
        // The parent hears only the first start of a batch: binding two assets back to back sends
        // one onAssetLoadStart, carrying the first asset.
        if (loadingAssets.isEmpty()) {
            // only respond if the set is empty
            listener.onAssetLoadStart(slide, asset)
        }
        loadingAssets.add(asset)
    }

    override fun onAssetLoadSuccess(slide: StorySlide, asset: StorySlideAsset?) {
        loadingAssets.remove(asset)
        // Success is forwarded only when the last pending asset completes, so with two assets the
        // parent gets a single success carrying whichever finished last.
        if (loadingAssets.isEmpty()) {
            if (isResumed) {
                imageAssets.forEach { it.playAnimation() }
            }
            // only respond if the set is empty
            listener.onAssetLoadSuccess(slide, asset)
        }
    }

    override fun onAssetLoadFailed(
        asset: StorySlideAsset?,
        exception: SlideAssetNotLoadedException
    ) {
        loadingAssets.remove(asset)
        // Failures are forwarded every time, whatever else is still pending, and never start
        // animations.
        listener.onAssetLoadFailed(asset, exception)
    }

    override fun setSlideImageAssetViews(views: List<DesignImageView>) {
        imageAssets = views
    }

    override fun onPauseAssets() {
        isResumed = false
        imageAssets.forEach(DesignImageView::pauseAnimation)
    }

    override fun onResumeAssets() {
        isResumed = true
        imageAssets.forEach {
            if (it.progress > 0) {
                //same animation, resume from pause frame
                it.resumeAnimation()
            } else {
                // different animation, start from beginning
                it.playAnimation()
            }
        }
    }

    override fun onClearAssets() {
        // Dropping the pending entries means the next bind begins a fresh batch and notifies the
        // parent of its start again.
        loadingAssets.clear()
        imageAssets.forEach(::clearAssetView)
    }

    override fun onCloseAssets() {
        imageAssets.forEach(DesignImageView::cancelAnimation)
    }

    override fun bindAsset(slide: StorySlide, asset: StorySlideAsset?, view: DesignImageView) {
        // The view's earlier image load and animation are cancelled before the new asset starts
        // loading.
        clearAssetView(view)

        // The start must be recorded before dispatch, because a null asset completes synchronously
        // on the next line and its success removes the entry again.
        onAssetLoadStart(slide, asset)
        when (asset) {
            null -> onAssetLoadSuccess(slide, asset)
            is StorySlideAsset.Drawable -> showImageSlideAsset(slide, asset, view)
            is StorySlideAsset.Lottie -> showLottieSlideAsset(slide, asset, view)
        }
    }

    private fun showImageSlideAsset(
        slide: StorySlide,
        asset: StorySlideAsset,
        view: DesignImageView
    ) {
        // With no url nothing is loaded and the asset's entry stays pending until onClearAssets
        // clears it.
        val url = asset.url ?: return
        view.loadDrawable(
            url = url,
            listener = object : ImageLoadingListener {
                // Both outcomes route back through this class so the pending set is updated before
                // the parent is told.
                override fun onImageLoaded(image: Drawable) = onAssetLoadSuccess(slide, asset)

                override fun onLoadFailed(error: Throwable) = onAssetLoadFailed(
                    asset,
                    SlideAssetNotLoadedException(
                        assetType = DRAWABLE_TYPE,
                        url = url,
                        cause = error
                    )
                )
            }
        )
    }

    private fun showLottieSlideAsset(
        slide: StorySlide,
        asset: StorySlideAsset,
        view: DesignImageView
    ) {
        val url = asset.url ?: return
        // Removing earlier listeners keeps a rebound view from firing success for an asset it
        // showed before.
        view.removeAllLottieOnCompositionLoadedListener()
        view.addLottieOnCompositionLoadedListener {
            onAssetLoadSuccess(slide, asset)
        }
        view.setFailureListener {
            // The failure reports the url the view holds rather than the captured one; when the
            // view has none, no failure reaches the parent and throwInDebug is called instead.
            val composition = view.animationUrl
            if (composition != null) {
                onAssetLoadFailed(
                    asset,
                    SlideAssetNotLoadedException(
                        assetType = LOTTIE_TYPE,
                        url = composition,
                        cause = it
                    )
                )
            } else {
                throwInDebug(
                    IllegalStateException(
                        "Wrong asset type, expected lottie"
                    )
                )
            }
        }
        // Loading starts only after both listeners are attached, so an early completion or failure
        // is not missed.
        view.setAnimationFromUrl(url)
    }

    private fun clearAssetView(view: DesignImageView) {
        view.cancelImageLoading()
        view.clearAnimation()
        view.setImageDrawable(null) // clear both drawables and lotties
    }

    companion object {
        /**
         * Type names passed to SlideAssetNotLoadedException to tell which loader failed.
         */
        const val DRAWABLE_TYPE = "Drawable"
        const val LOTTIE_TYPE = "Lottie"
    }
}
