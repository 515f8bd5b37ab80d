/*
 * Shows one story: it loads the story by id from the stories repository, then shows its slides one
 * at a time under a progress bar. A slide moves on when its progress is full; a tap on the left
 * third of the slide goes back a slide, a tap elsewhere goes forward; past the last slide the story
 * has ended, before the first one its start is reported and the first slide starts again. The close
 * icon and a downward fling close the story. A slide's button opens its link, shares its file, or
 * closes the story. Loading failures show the error content with a retry button. Everything the
 * story does is reported to its StoryListener. Its dependencies are injected by the stories
 * component when the view is created.
 */
package eu.mirivo.client.stories.view.singlestory

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import eu.mirivo.client.analytics.Analytics
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.backenddrivenuicore.domain.node.ImageNode
import eu.mirivo.client.stories.data.StoriesRepository
import eu.mirivo.client.stories.databinding.ViewStoryBinding
import eu.mirivo.client.stories.di.StoriesComponentProvider
import eu.mirivo.client.stories.domain.model.Story
import eu.mirivo.client.stories.domain.model.StoryButtonType
import eu.mirivo.client.stories.domain.model.StorySlide
import eu.mirivo.client.stories.domain.model.StorySlideAsset
import eu.mirivo.client.stories.share.StoryShareHelper
import eu.mirivo.client.stories.view.storyslide.StorySlideListener
import eu.mirivo.client.stories.view.storyslide.button.ProgressController
import eu.mirivo.client.stories.view.storyslide.error.SlideAssetNotLoadedException
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.uikit.asset.BoltColor
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

open class StoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), StorySlideListener {

    @Inject
    internal lateinit var storiesRepository: StoriesRepository

    @Inject
    lateinit var rxSchedulers: RxSchedulers

    @Inject
    lateinit var storyShareHelper: StoryShareHelper

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val binding = ViewStoryBinding.inflate(LayoutInflater.from(context), this)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val disposables = CompositeDisposable()

    private var listener: StoryListener? = null
    private var storyId: String? = null
    private var story: Story? = null
    private var currentIndex = 0

    init {
        StoriesComponentProvider.get().inject(this)
        binding.slideView.setListener(this)
        binding.storyProgress.onProgressFinished = { showNextSlide() }
        binding.storyClose.setOnClickListener { close(error = null) }
        binding.errorContent.errorRetryButton.setOnClickListener { storyId?.let(::loadStory) }
    }

    fun setListener(listener: StoryListener) {
        this.listener = listener
    }

    /** Loads and shows the story; the preview image and colour are shown only by the SDK's story view. */
    @Suppress("UNUSED_PARAMETER")
    fun setStoryId(storyId: String, image: ImageNode.Image?, backgroundColor: BoltColor?) {
        this.storyId = storyId
        listener?.onStoryViewShown(storyId)
        loadStory(storyId)
    }

    fun onPause() {
        binding.storyProgress.pause()
    }

    fun onResume() {
        binding.storyProgress.resume()
    }

    fun onClose() {
        binding.storyProgress.stop()
        scope.coroutineContext.cancelChildren()
        disposables.clear()
    }

    fun setNavBarPaddings(bottom: Int) {
        binding.slideContent.updatePadding(bottom = bottom)
    }

    private fun loadStory(storyId: String) {
        binding.loading.isVisible = true
        binding.errorContent.root.isVisible = false
        scope.launch {
            val result = runCatching { storiesRepository.getStory(storyId) }
            binding.loading.isVisible = false
            result.onSuccess { showStory(it) }
            result.onFailure { binding.errorContent.root.isVisible = true }
            listener?.onStoryLoadingFinished(storyId, result.exceptionOrNull())
        }
    }

    private fun showStory(story: Story) {
        this.story = story
        binding.storyProgress.setSlidesCount(story.slides.size)
        binding.slideView.setSlides(story.slides) { showSlide(0) }
    }

    private fun showSlide(index: Int) {
        val slide = story?.slides?.getOrNull(index) ?: return
        currentIndex = index
        binding.slideView.showSlide(index)
        binding.storyProgress.start(index, slide.autoSwitchTimeMs)
        listener?.onSlideShown(slide.id)
    }

    private fun showNextSlide() {
        val story = story ?: return
        if (currentIndex < story.slides.lastIndex) {
            showSlide(currentIndex + 1)
        } else {
            binding.storyProgress.stop()
            listener?.onStoryEndReached(story.id)
        }
    }

    private fun showPreviousSlide() {
        val story = story ?: return
        if (currentIndex > 0) {
            showSlide(currentIndex - 1)
        } else {
            listener?.onStoryStartReached(story.id)
            showSlide(0)
        }
    }

    private fun close(error: Throwable?) {
        val storyId = storyId ?: return
        val slides = story?.slides.orEmpty()
        analyticsManager.event(
            AnalyticsEvent.CloseStory(
                storyId = storyId,
                isLastSlideSeen = slides.isNotEmpty() && currentIndex == slides.lastIndex,
                howClosed = if (error == null) {
                    AnalyticsEvent.CloseStory.CloseReason.CLOSE_BUTTON
                } else {
                    AnalyticsEvent.CloseStory.CloseReason.ERROR
                },
                lastSlideId = slides.getOrNull(currentIndex)?.id,
            )
        )
        listener?.closeStory(storyId, error)
    }

    override fun onTap(at: PointF) {
        if (at.x < width / LEFT_TAP_AREA_PARTS) showPreviousSlide() else showNextSlide()
    }

    override fun onDownFling() {
        close(error = null)
    }

    override fun onContentDisplayed(slide: StorySlide) {
        binding.loading.isVisible = false
    }

    override fun onSlideButtonTap(slide: StorySlide, progressController: ProgressController) {
        val button = slide.button ?: return
        val storyId = storyId ?: return
        when (button.type) {
            StoryButtonType.LINK -> button.link?.let { link ->
                analyticsManager.event(Analytics.StoryLink(slideId = slide.id, storyId = storyId))
                listener?.onLinkClick(link)
            }
            StoryButtonType.SHARE -> button.link?.let { link ->
                analyticsManager.event(Analytics.StoryShare(slideId = slide.id, storyId = storyId))
                progressController.showProgress()
                binding.storyProgress.pause()
                disposables.add(
                    storyShareHelper.shareSlideFile(storyId, slide.id, link, button.shareFileName)
                        .subscribeOn(rxSchedulers.io)
                        .observeOn(rxSchedulers.main)
                        .doFinally {
                            progressController.hideProgress()
                            binding.storyProgress.resume()
                        }
                        .subscribe({}, { /* the share sheet is not shown; the story goes on */ })
                )
            }
            StoryButtonType.CLOSE -> close(error = null)
        }
    }

    override fun onAssetLoadStart(slide: StorySlide, asset: StorySlideAsset?) {
        binding.storyProgress.pause()
    }

    override fun onAssetLoadSuccess(slide: StorySlide, asset: StorySlideAsset?) {
        binding.storyProgress.resume()
    }

    override fun onAssetLoadFailed(asset: StorySlideAsset?, exception: SlideAssetNotLoadedException) {
        binding.storyProgress.resume()
    }

    private companion object {
        const val LEFT_TAP_AREA_PARTS = 3
    }
}
