/*
 * Presents a form screen: it renders a list of form elements in a RecyclerView, renders a second
 * set of elements in a fixed bottom container, and turns taps, text and date edits and link events
 * into one stream of UI events. setModel drives everything: it stores the alignment, rebuilds the
 * bottom views, updates the toolbar, submits the list and then positions the content. Positioning
 * measures the list and the coordinator and app bar heights, then applies a top margin or an
 * even-spacing decoration. Scroll and layout callbacks registered in init keep the button
 * container's elevation and the app bar scroll flags in step with whether the content overflows.
 */
package eu.mirivo.verification.core.rib.formbuilder

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.forEach
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.jakewharton.rxrelay2.PublishRelay
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.input.YearRange
import eu.mirivo.client.extensions.dpToPxF
import eu.mirivo.client.extensions.doOnLayout
import eu.mirivo.client.extensions.doOnLayoutChanges
import eu.mirivo.client.extensions.marginLayoutParams
import eu.mirivo.client.extensions.updateMargins
import eu.mirivo.client.keyboard.KeyboardManager
import eu.mirivo.uikit.components.button.BoltMainButton
import eu.mirivo.verification.core.domain.model.StepLayout
import eu.mirivo.verification.core.domain.model.UrlIntercept
import eu.mirivo.verification.core.rib.formbuilder.adapterdelegate.buttonDelegate
import eu.mirivo.verification.core.rib.formbuilder.adapterdelegate.checkBoxOptionDelegate
import eu.mirivo.verification.core.rib.formbuilder.adapterdelegate.countryPickerDelegate
import eu.mirivo.verification.core.rib.formbuilder.adapterdelegate.dateInputDelegate
import eu.mirivo.verification.core.rib.formbuilder.adapterdelegate.imageDelegate
import eu.mirivo.verification.core.rib.formbuilder.adapterdelegate.mediaPreviewDelegate
import eu.mirivo.verification.core.rib.formbuilder.adapterdelegate.paragraphDelegate
import eu.mirivo.verification.core.rib.formbuilder.adapterdelegate.textInputDelegate
import eu.mirivo.verification.core.rib.formbuilder.util.EvenSpacingItemDecoration
import eu.mirivo.verification.core.rib.formbuilder.viewcreator.ButtonViewCreator
import eu.mirivo.verification.core.rib.formbuilder.viewcreator.CheckBoxOptionViewCreator
import eu.mirivo.verification.core.rib.formbuilder.viewcreator.CountryPickerViewCreator
import eu.mirivo.verification.core.rib.formbuilder.viewcreator.ImageViewCreator
import eu.mirivo.verification.core.rib.formbuilder.viewcreator.ParagraphViewCreator
import eu.mirivo.verification.core.ui.FormLayoutElementUiModel
import eu.mirivo.verification.core.ui.FormUiModel
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

internal class FormBuilderPresenterImpl @Inject constructor(
    private val view: FormBuilderView,
    private val keyboardManager: KeyboardManager,
) : FormBuilderPresenter {

    /**
     * Each relay carries one kind of event and is merged in observeUiEvents; because relays do not
     * replay, events sent before a subscriber attaches are dropped.
     */
    private val buttonClicks: PublishRelay<FormBuilderPresenter.UiEvent.ButtonClicks> = PublishRelay.create()
    private val checkBoxOptionClicks: PublishRelay<FormBuilderPresenter.UiEvent.CheckBoxOptionClicks> = PublishRelay.create()
    private val textInput: PublishRelay<FormBuilderPresenter.UiEvent.TextInput> = PublishRelay.create()
    private val paragraphUrlClicks: PublishRelay<FormBuilderPresenter.UiEvent.ParagraphUrlClick> = PublishRelay.create()
    private val paragraphUrlIntercepts: PublishRelay<FormBuilderPresenter.UiEvent.ParagraphUrlIntercept> = PublishRelay.create()
    private val countryPickerClicks: PublishRelay<FormBuilderPresenter.UiEvent.CountryPickerClicks> = PublishRelay.create()
    private val dateInput: PublishRelay<FormBuilderPresenter.UiEvent.DateInput> = PublishRelay.create()

    /**
     * Last height reported for each image source; a differing height marks a fresh load that needs
     * a rebind.
     */
    private val loadedImages = HashMap<ImageUiModel, Int>()

    /**
     * Height at which an image has already been rebound a second time; this stops the reload cycle
     * once a source reports the same height repeatedly.
     */
    private val loadedAndShownImages = HashMap<ImageUiModel, Int>()

    /**
     * Read by positionContent, so setModel must update it before any positioning runs.
     */
    private var alignment = StepLayout.FormLayout.Alignment.CENTER

    /**
     * Both callbacks compare with full equality, so an element whose data changes is treated as a
     * different item rather than an in-place update.
     */
    private val layoutAdapter = AsyncListDifferDelegationAdapter(
        object : DiffUtil.ItemCallback<FormLayoutElementUiModel>() {
            override fun areItemsTheSame(oldItem: FormLayoutElementUiModel, newItem: FormLayoutElementUiModel): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: FormLayoutElementUiModel, newItem: FormLayoutElementUiModel): Boolean =
                oldItem == newItem
        },
        checkBoxOptionDelegate(
            onItemSelected = { checkBoxOptionClicks.accept(FormBuilderPresenter.UiEvent.CheckBoxOptionClicks(it)) },
            onUrlClick = { processUrlClick(it) }
        ),
        dateInputDelegate(
            onDateChanged = { fieldId, date -> dateInput.accept(FormBuilderPresenter.UiEvent.DateInput(fieldId, date)) },
            yearRange = YearRange(MIN_YEAR_OF_BIRTH, MAX_YEAR_OF_BIRTH)
        ),
        imageDelegate(
            onImageLoadedCallback = { srcModel, requiredHeight -> invalidateRecyclerView(srcModel, requiredHeight) },
        ),
        mediaPreviewDelegate(),
        paragraphDelegate(
            onUrlClick = { processUrlClick(it) },
            onUrlIntercept = { processUrlIntercept(it) }
        ),
        textInputDelegate(
            onTextChanged = { key: String, value: String -> textInput.accept(FormBuilderPresenter.UiEvent.TextInput(key, value)) }
        ),
        countryPickerDelegate(
            onClick = { payload -> countryPickerClicks.accept(FormBuilderPresenter.UiEvent.CountryPickerClicks(payload)) }
        ),
        buttonDelegate(
            onClick = {
                closeKeyboard()
                buttonClicks.accept(FormBuilderPresenter.UiEvent.ButtonClicks(it.originalButton))
            }
        )
    )

    /**
     * Wires the list once at construction; the model arrives later through setModel.
     */
    init {
        view.binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = layoutAdapter
            // With no animator, the rebinds triggered by image loads and list updates happen
            // without change animations.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    checkButtonsContainerElevation()
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Dragging the list hides the soft keyboard so it does not cover the fields
                    // being scrolled to.
                    if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        closeKeyboard()
                    }
                }
            })
            // Elevation is also rechecked after any layout pass, such as new items or a keyboard
            // resize, but only while the list is attached.
            viewTreeObserver.addOnGlobalLayoutListener {
                if (ViewCompat.isAttachedToWindow(view.binding.recyclerView)) {
                    checkButtonsContainerElevation()
                }
            }
        }
        checkRecyclerScroll()
    }

    private fun processUrlClick(url: String) {
        paragraphUrlClicks.accept(FormBuilderPresenter.UiEvent.ParagraphUrlClick(url))
    }

    private fun processUrlIntercept(urlIntercept: UrlIntercept) {
        paragraphUrlIntercepts.accept(FormBuilderPresenter.UiEvent.ParagraphUrlIntercept(urlIntercept))
    }

    /**
     * Called by the image delegate with the height an image needs. The first report of a source,
     * or a report with a new height, is stored in loadedImages and rebinds the row. A second
     * report with the same height is stored in loadedAndShownImages and rebinds once more. Later
     * identical reports do nothing. For example, reports of 300, 300, 300 give two rebinds, and a
     * following 400 gives a third. Positioning always reruns because row heights may have changed.
     */
    private fun invalidateRecyclerView(
        source: ImageUiModel,
        height: Int,
    ) {
        getItemPosition(source)?.let { position ->
            if (loadedImages.containsKey(source) and
                (loadedImages[source] == height)
            ) {
                if (!(loadedAndShownImages.containsKey(source) and
                        (loadedAndShownImages[source] == height))
                ) {
                    loadedAndShownImages[source] = height
                    layoutAdapter.notifyItemChanged(position)
                }
            } else {
                loadedImages[source] = height
                layoutAdapter.notifyItemChanged(position)
            }
        }
        positionContent()
    }

    /**
     * Matches only Image elements by source; a source that is no longer in the list yields null
     * and is ignored.
     */
    private fun getItemPosition(item: ImageUiModel): Int? =
        layoutAdapter.items.indexOfFirst { it is FormLayoutElementUiModel.Image && it.source == item }.let { if (it == INVALID_POSITION) null else it }

    /**
     * Toolbar and bottom views are set before the list so the measurements in positionContent
     * include them.
     */
    override fun setModel(uiModel: FormUiModel) {
        alignment = uiModel.alignment
        initBottomElementViews(uiModel.bottomLayoutElements)
        view.binding.toolbar.title = uiModel.title
        view.binding.toolbar.setHomeButtonIcon(uiModel.toolbarHomeMode)
        uiModel.rightNavigationButton?.let {
            view.binding.toolbar.addButton(it)
        }
        layoutAdapter.setItems(uiModel.layoutElements)
        // Measuring needs real widths, so before the first layout positioning is deferred until
        // layout completes.
        if (view.isLaidOut) {
            positionContent()
        } else {
            view.doOnLayout { positionContent() }
        }
    }

    /**
     * The button whose tag matches shows the loading state, and every other main button is
     * disabled while progress is true and enabled again when it is false. Children that are not
     * BoltMainButton are left untouched.
     */
    override fun setButtonsProgress(tag: String, progress: Boolean) {
        view.binding.buttonContainer.forEach { view ->
            if (view is BoltMainButton) {
                if (view.tag == tag) {
                    view.setLoading(progress)
                } else {
                    view.isEnabled = !progress
                }
            }
        }
    }

    private fun positionContent() {
        when (alignment) {
            StepLayout.FormLayout.Alignment.TOP -> setupTopMarginForTopAlignment()
            StepLayout.FormLayout.Alignment.CENTER -> setupTopMarginForCenterAlignment()
            StepLayout.FormLayout.Alignment.BOTTOM -> setupTopMarginForBottomAlignment()
            StepLayout.FormLayout.Alignment.FILL -> setupMarginsForFillAlignment()
        }
    }

    /**
     * Spreads items over the free height. With 1000 px available, 700 px of item views and 3
     * items, each item gets 100 px of spacing. The existing decoration is removed first so spacing
     * does not pile up across calls. If the content already fills the space, nothing changes and
     * any earlier decoration stays.
     */
    private fun setupMarginsForFillAlignment() {
        val effectiveRecyclerHeight = calculateEffectiveRecyclerHeight()
        val availableContainerHeight = getAvailableContainerHeight()
        val container = view.binding.recyclerView
        if (availableContainerHeight > effectiveRecyclerHeight) {
            val itemCount = container.adapter?.itemCount ?: 0
            val totalItemsHeight = calculateTotalItemHeight(container, itemCount)
            if (itemCount > 1) {
                val newDecoration = EvenSpacingItemDecoration((availableContainerHeight - totalItemsHeight) / itemCount)
                if (container.itemDecorationCount > 0) {
                    container.removeItemDecorationAt(0)
                }
                container.addItemDecoration(newDecoration)
            } else {
                // one item or none - setup center alignment
                setupTopMarginForCenterAlignment()
            }
        }
    }

    private fun setupTopMarginForTopAlignment() {
        view.binding.recyclerView.marginLayoutParams()?.updateMargins(top = 0)
    }

    /**
     * Centres the list in the free space. With 1000 px available and 600 px of content the margin
     * is 200; with a blank title and a 56 px toolbar it becomes 172. When the content does not
     * fit, the margin is 0.
     */
    private fun setupTopMarginForCenterAlignment() {
        val effectiveRecyclerHeight = calculateEffectiveRecyclerHeight()
        val availableContainerHeight = getAvailableContainerHeight()
        var recyclerTopMargin = 0
        if (availableContainerHeight > effectiveRecyclerHeight) {
            recyclerTopMargin = (availableContainerHeight - effectiveRecyclerHeight) / 2
            if (view.binding.toolbar.title.isNullOrBlank()) {
                recyclerTopMargin = (recyclerTopMargin - view.binding.toolbar.height / 2).coerceAtLeast(0)
            }
        }
        view.binding.recyclerView.marginLayoutParams()?.updateMargins(top = recyclerTopMargin)
    }

    /**
     * Pushes the list to the bottom: 1000 px available and 600 px of content give a 400 px top
     * margin, otherwise 0.
     */
    private fun setupTopMarginForBottomAlignment() {
        val effectiveRecyclerHeight = calculateEffectiveRecyclerHeight()
        val availableContainerHeight = getAvailableContainerHeight()
        var recyclerTopMargin = 0
        if (availableContainerHeight > effectiveRecyclerHeight) {
            recyclerTopMargin = availableContainerHeight - effectiveRecyclerHeight
        }
        view.binding.recyclerView.marginLayoutParams()?.updateMargins(top = recyclerTopMargin)
    }

    /**
     * Measures at the current exact width with unspecified height, so the result is the full
     * content height, not the visible height; this overwrites the view's measured size.
     */
    private fun calculateEffectiveRecyclerHeight(): Int {
        view.binding.recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(view.binding.recyclerView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.UNSPECIFIED
        )
        return view.binding.recyclerView.measuredHeight
    }

    /**
     * Same measurement as for the list, applied to any view; the parameter shadows the presenter's
     * view field.
     */
    private fun calculateEffectiveViewHeight(view: View): Int {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.UNSPECIFIED
        )
        return view.measuredHeight
    }

    /**
     * Runs on every layout change of the list; once the content can scroll in either direction,
     * the toolbar is allowed to scroll away.
     */
    private fun checkRecyclerScroll() {
        val recyclerView = view.binding.recyclerView
        recyclerView.doOnLayoutChanges {
            // content that does not fit on screen lets the toolbar scroll away
            if (recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1)) {
                switchOnAppbarScroll()
            }
        }
    }

    /**
     * Nothing shown here clears the flags again. Layout params are reassigned only when the flags
     * differ, because reassigning them requests a new layout each time.
     */
    internal fun switchOnAppbarScroll() {
        view.binding.toolbar.apply {
            (layoutParams as AppBarLayout.LayoutParams).let { layoutParams ->
                if (APPBAR_SCROLL_FLAGS != layoutParams.scrollFlags) {
                    layoutParams.scrollFlags = APPBAR_SCROLL_FLAGS
                    this.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * Raises the bottom container when the last list item is not fully visible. With 5 items (last
     * index 4) and position 2 the last fully visible one, the elevation is 16 dp. It is 0 when the
     * last item is fully visible or when no item is fully visible (-1).
     */
    private fun checkButtonsContainerElevation() {
        val recyclerLayoutManager = view.binding.recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = recyclerLayoutManager.findLastCompletelyVisibleItemPosition()
        val elevation: Float = if ((layoutAdapter.items.lastIndex > lastVisibleItemPosition) and (lastVisibleItemPosition != INVALID_POSITION)) {
            view.context.dpToPxF(BUTTONS_CONTAINER_ELEVATION_DP)
        } else {
            0f
        }
        view.binding.buttonContainer.z = elevation
    }

    /**
     * Clearing first keeps repeated setModel calls from stacking duplicate views. Element types
     * without a branch here are skipped.
     */
    private fun initBottomElementViews(bottomElements: List<FormLayoutElementUiModel>) {
        view.binding.buttonContainer.run {
            removeAllViews()
            bottomElements.forEach { bottomElement ->
                when (bottomElement) {
                    is FormLayoutElementUiModel.FormButtonUiModel -> {
                        val layoutInflater = LayoutInflater.from(view.context)
                        ButtonViewCreator.apply {
                            val buttonBinding = inflate(layoutInflater, view)
                            // A bottom button closes the keyboard before emitting its click,
                            // matching the list's button delegate.
                            bind(buttonBinding, bottomElement) {
                                closeKeyboard()
                                buttonClicks.accept(FormBuilderPresenter.UiEvent.ButtonClicks(bottomElement.originalButton))
                            }
                            this@run.addView(buttonBinding.root)
                        }
                    }
                    is FormLayoutElementUiModel.CheckBoxOption -> {
                        val layoutInflater = LayoutInflater.from(view.context)
                        CheckBoxOptionViewCreator.apply {
                            val checkboxBinding = inflate(layoutInflater, view)
                            bind(
                                binding = checkboxBinding,
                                item = bottomElement,
                                onItemSelected = { checkBoxOptionClicks.accept(FormBuilderPresenter.UiEvent.CheckBoxOptionClicks(it)) },
                                onUrlClick = { processUrlClick(it) }
                            )
                            this@run.addView(checkboxBinding.root)
                        }
                    }
                    is FormLayoutElementUiModel.Image -> {
                        val layoutInflater = LayoutInflater.from(view.context)
                        ImageViewCreator.apply {
                            val imageBinding = inflate(layoutInflater, view)
                            // The null listener means bottom images never report heights, so they
                            // do not trigger the rebind cycle in invalidateRecyclerView.
                            bind(
                                imageBinding,
                                bottomElement,
                                null,
                                true
                            )
                            this@run.addView(imageBinding.root)
                        }
                    }
                    is FormLayoutElementUiModel.Paragraph -> {
                        val layoutInflater = LayoutInflater.from(view.context)
                        ParagraphViewCreator.apply {
                            val paragraphBinding = inflate(layoutInflater, view)
                            bind(
                                binding = paragraphBinding,
                                item = bottomElement,
                                onUrlClick = { processUrlClick(it) },
                                onUrlIntercept = { processUrlIntercept(it) }
                            )
                            this@run.addView(paragraphBinding.root)
                        }
                    }
                    is FormLayoutElementUiModel.CountryPickerUiModel -> {
                        val layoutInflater = LayoutInflater.from(view.context)
                        CountryPickerViewCreator.apply {
                            val buttonBinding = inflate(layoutInflater, view)
                            bind(buttonBinding, bottomElement) { payload ->
                                countryPickerClicks.accept(FormBuilderPresenter.UiEvent.CountryPickerClicks(payload))
                            }
                            this@run.addView(buttonBinding.root)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Only positions that currently have a laid-out view are counted; positions without a view add
     * nothing to the total.
     */
    private fun calculateTotalItemHeight(container: RecyclerView, itemCount: Int): Int {
        var totalItemsHeight = 0
        for (i in 0 until itemCount) {
            container.layoutManager?.findViewByPosition(i)?.let { itemView ->
                totalItemsHeight += calculateEffectiveViewHeight(itemView)
            }
        }
        return totalItemsHeight
    }

    private fun closeKeyboard() {
        keyboardManager.closeKeyboard()
    }

    /**
     * The free height for the list is the coordinator's measured height minus the app bar's.
     */
    private fun getAvailableContainerHeight(): Int {
        return calculateEffectiveViewHeight(view.binding.coordinatorLayout) - calculateEffectiveViewHeight(view.binding.appBar)
    }

    /**
     * Toolbar home clicks become Back; all other events come from the relays filled by the
     * delegates and the bottom views.
     */
    override fun observeUiEventsFlow(): Flow<FormBuilderPresenter.UiEvent> {
        return Observable.merge(
            listOf(
                view.binding.toolbar.observeHomeButtonClicks().map { FormBuilderPresenter.UiEvent.Back },
                buttonClicks,
                checkBoxOptionClicks,
                textInput,
                countryPickerClicks,
                dateInput,
                paragraphUrlClicks,
                paragraphUrlIntercepts,
            )
        ).asFlow()
    }

    companion object {
        /**
         * Matches the -1 that indexOfFirst and the layout manager return when nothing is found.
         */
        private const val INVALID_POSITION = -1
        /**
         * Scroll with content, exit until collapsed and snap; compared against the current flags
         * before they are reassigned.
         */
        private const val APPBAR_SCROLL_FLAGS = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
            AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
            AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        private const val BUTTONS_CONTAINER_ELEVATION_DP = 16f
        /**
         * Both bounds form the YearRange passed to the date input delegate.
         */
        private const val MIN_YEAR_OF_BIRTH = 1901
        private const val MAX_YEAR_OF_BIRTH = 2021
    }
}
