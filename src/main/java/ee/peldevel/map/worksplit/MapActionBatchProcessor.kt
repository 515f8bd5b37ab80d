/*
 * Keeps map objects in step with successive item lists by computing the diff on one background
 * thread and applying the resulting create, update and remove actions on the main thread in
 * time-limited passes. processItems and removeAll run on the main thread: they bump
 * itemsGeneration and submit work that changes processorItems, picks up any pending comparator,
 * sorts, and posts executeActions. executeActions works through the sorted list until the per-pass
 * budget runs out, then reposts itself with the same iterator. A newer generation stops the passes
 * of older ones, and each generation's callback fires when it finishes or is superseded.
 */
package ee.peldevel.map.worksplit

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.WindowManager
import ee.peldevel.map.api.ExtendedMap
import ee.peldevel.map.utils.Logger
import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

/**
 * Makes sure all the map actions are executed from the main thread on the one side + improves diff calculation
 * and reduces main thread's blocking time
 *
 * @param map the [ExtendedMap] implementation which the processor will work with
 * @param addActionFactory converts item of type [T] to [MapAddAction] which can be executed against the [map]
 * @param keySelector an action that generates keys for the [ProcessorItem], allowing to compare new values with old ones
 * @param removeItemPredicate by default is configured by [RemoveItemPredicate.removeIfNotMatching]
 *
 * @param addNewItemPredicate [addNewItemPredicate] is DEPRECATED, consider passing a list of only items you want to add to [processItems]
 *
 * @param maxAllowedDrawTimeMs [maxAllowedDrawTimeMs] is an indicator that the processor will use to understand, if it needs to finish the
 * drawing on this frame or execute actions during several frames
 * This value could be set to half of frame length.
 *
 * @param itemLocationChangeThresholdMeters [itemLocationChangeThresholdMeters] is a minimal location change threshold which allows to smoothly
 * animate the changes for the map object.
 *
 * @param markerPriorityComparator can be used to sort items, in terms "which [MapAddAction] should be added first".
 * For more details check how [actionPriorityComparator], inside [MapActionBatchProcessor], works with [markerPriorityComparator].
 * >>> [markerPriorityComparator] can be hot swapped, using [postMarkerPriorityComparatorUpdate].
 **/
class MapActionBatchProcessor<T : Any, ExtraArgs>(
        private val map: ExtendedMap,
        private val addActionFactory: (T) -> MapAddAction,
        private val keySelector: (T) -> Any? = { it },
        private val removeItemPredicate: RemoveItemPredicate<T, ExtraArgs> = RemoveItemPredicate.removeIfNotMatching(),
        @Deprecated("Consider passing a list of only items you want to add to processItems()")
        private val addNewItemPredicate: (T, ExtraArgs) -> Boolean = { _, _ -> true },
        private val maxAllowedDrawTimeMs: Long = DEFAULT_MAX_DRAW_TIME_MS,
        private val itemLocationChangeThresholdMeters: Int = Int.MAX_VALUE,
        private var markerPriorityComparator: Comparator<ProcessorItem<T>> = defaultMarkerPriorityComparator()
) {

    companion object {
        /**
         * Roughly half of a 60 Hz frame: 1000 / 60 = 16.67 ms, and half of that is 8.33 ms.
         */
        private const val DEFAULT_MAX_DRAW_TIME_MS = 8L
        private const val DEBUG_LOGS_ENABLED = false

        fun getHalfOfFrameTimeMs(context: Context): Long {
            val refreshRate = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay
                    .refreshRate
            // refreshRate is a Float, so the division is fractional: 60 Hz gives 16.67 ms, halved
            // to 8.33 and truncated to 8; 120 Hz gives 8.33, halved to 4.17 and truncated to 4.
            val frameTime = 1000 / refreshRate
            return (frameTime / 2).toLong()
        }

        /**
         * Being set by default in the constructor of [MapActionBatchProcessor].
         * Can be used to sort items, in terms "which [MapAddAction] should be added first".
         **/
        fun <T> defaultMarkerPriorityComparator(): Comparator<ProcessorItem<T>> =
                Comparator { a, b -> a.zIndex.compareTo(b.zIndex) }
    }

    // Snapshot returned by findMapObjectInfoByKey; mapObjectHandle stays null until a pass has
    // created the object on the map.
    class MapObjectInfo<T>(
            val item: T,
            val mapObjectHandle: MapObjectHandle?
    )

    // Items implementing this are ordered by zIndex in the default comparator; all other items
    // count as 0.
    interface HasZIndex {
        val zIndex: Float
    }

    // Tracks one item: addAction creates its object on first draw, updatePayload holds a change
    // not yet applied, and objectHandle is set once the object exists on the map.
    class ProcessorItem<T>(
            var item: T,
            val addAction: MapAddAction
    ) {
        /**
         * Cleared after it is applied to an existing object or used to create a missing one.
         */
        internal var updatePayload: MapAddAction? = null
        internal var objectHandle: MapObjectHandle? = null
        internal var isRemoved = false

        /**
         * Only flags the item; executeActions later removes the map object and drops the item from
         * the list.
         */
        fun remove() {
            isRemoved = true
        }

        /**
         * Clearing isRemoved revives an item that was flagged but not yet drained, so it is
         * updated instead of deleted. addAction keeps its first value.
         */
        fun invalidate(newItem: T, newAddAction: MapAddAction) {
            item = newItem
            updatePayload = newAddAction
            isRemoved = false
        }

        val zIndex: Float get() = (item as? HasZIndex)?.zIndex ?: 0f
    }

    // Shared by the diff thread, which mutates and sorts it, and the main thread, which drains it.
    private val processorItems = mutableListOf<ProcessorItem<T>>()
    // A single thread, so diff jobs run one at a time in submission order.
    private val diffCalculationThread = Executors.newSingleThreadExecutor()
    private val mainThreadHandler = Handler(Looper.getMainLooper())
    // Keyed by generation so that each request's callback fires once, whether it completes or is
    // superseded.
    private val itemsProcessedCallbacks = mutableMapOf<Int, () -> Unit>()
    // Can be set from any thread; it is consumed at the start of the next sort.
    private val pendingMarkerPriorityComparator = AtomicReference<Comparator<ProcessorItem<T>>?>()
    // incremented on every request, so that batches of an outdated request stop executing
    private var itemsGeneration = 0
    // The args of the previous update, passed with the current ones so removeItemPredicate can
    // compare them.
    private var lastUpdateArgs: ExtraArgs? = null

    fun processItems(items: List<T>, args: ExtraArgs = null as ExtraArgs, onItemsProcessed: () -> Unit = {}) {
        checkOnMainThread()
        // Any pass still running for an older generation sees the mismatch and stops at its next
        // step.
        val generation = ++itemsGeneration
        itemsProcessedCallbacks[generation] = onItemsProcessed

        diffCalculationThread.submit {
            try {
                synchronized(processorItems) { updateProcessorItems(processorItems, items, args) }

                // Swapped in before the sort so the new order applies to this batch.
                pendingMarkerPriorityComparator.getAndSet(null)?.also {
                    markerPriorityComparator = it
                }

                // Collections.sort is stable, so items the comparator treats as equal keep their
                // previous order.
                synchronized(processorItems) { Collections.sort(processorItems, actionPriorityComparator) }
                mainThreadHandler.post {
                    executeActions(generation)
                }
            } catch (e: Throwable) {
                Logger.e(RuntimeException("Failed to process map items", e))
            }
        }
    }

    fun removeAll() {
        checkOnMainThread()
        val generation = ++itemsGeneration
        diffCalculationThread.submit {
            // Only flags items; no callback is registered for this generation.
            processorItems.forEach { it.remove() }
            mainThreadHandler.post { executeActions(generation) }
        }
    }

    fun postMarkerPriorityComparatorUpdate(comparator: Comparator<ProcessorItem<T>>) {
        pendingMarkerPriorityComparator.set(comparator)
    }

    val processorItemsComparator: Comparator<ProcessorItem<T>>
        get() = actionPriorityComparator

    private fun executeActions(generation: Int, lastPassIterator: MutableIterator<ProcessorItem<T>>? = null) {
        // Superseded: this generation's callback still fires, and the newer generation's pass
        // takes over the list.
        if (generation != itemsGeneration) {
            notifyItemsProcessed(generation)
            return
        }

        val passStartTime = SystemClock.elapsedRealtime()
        var removed = 0
        var updated = 0
        var created = 0

        // A continued pass resumes where the previous frame stopped.
        val iterator = lastPassIterator ?: processorItems.iterator()
        var shouldDelayExecution = false

        while (iterator.hasNext() && !shouldDelayExecution) {
            val item = iterator.next()
            val updatePayload = item.updatePayload

            if (item.isRemoved) {
                item.objectHandle?.remove()
                iterator.remove()
                shouldDelayExecution = shouldDelayUntilNextFrame(passStartTime)
                removed += 1
                continue
            }

            // Applies only when the existing object accepts the payload. If an object exists and
            // rejects it, the item is skipped in this pass and the payload is kept.
            if (updatePayload != null && item.objectHandle?.isValidUpdatePayload(updatePayload) == true) {
                item.objectHandle?.update(updatePayload, itemLocationChangeThresholdMeters)
                item.updatePayload = null
                shouldDelayExecution = shouldDelayUntilNextFrame(passStartTime)
                updated += 1
                continue
            }

            if (item.objectHandle == null) {
                // A pending payload carries the newest item, so it takes precedence over the
                // original addAction.
                item.objectHandle = (updatePayload ?: item.addAction).execute(map)
                item.updatePayload = null
                shouldDelayExecution = shouldDelayUntilNextFrame(passStartTime)
                created += 1
            }
        }

        Logger.i("action batch processed: (c=$created, r=$removed, u=$updated), took = ${SystemClock.elapsedRealtime() - passStartTime}ms")

        // Posting yields the main thread for this frame; the same iterator keeps the position.
        if (shouldDelayExecution) {
            // continue with the remaining items on the next frame
            mainThreadHandler.post {
                executeActions(generation, iterator)
            }
            return
        }

        if (!iterator.hasNext()) {
            notifyItemsProcessed(generation)
        }
    }

    // Example: with an 8 ms budget, a pass that began at 1000 and is checked at 1009 gives 9 > 8,
    // so it delays. The check runs only after an action, so each pass performs at least one.
    private fun shouldDelayUntilNextFrame(drawStartTime: Long): Boolean =
            (SystemClock.elapsedRealtime() - drawStartTime) > maxAllowedDrawTimeMs

    private fun updateProcessorItems(processorItems: MutableList<ProcessorItem<T>>, newItems: List<T>, updateArgs: ExtraArgs) {
        val updatedKeys = mutableSetOf<Any?>()
        // If several new items share a key, toMap keeps the last one.
        val newItemsMap = newItems.asSequence().map { keySelector(it) to it }.toMap()
        val args = MapProcessorArgsBundle(lastUpdateArgs as ExtraArgs, updateArgs)
        processorItems.forEach { processorItem ->
            val current = processorItem.item
            val currentKey = keySelector(current)
            val updatedItem = newItemsMap[currentKey]

            // updatedItem is null when the new list has no item with this key.
            if (removeItemPredicate.shouldRemoveItem(current, updatedItem, args)) {
                processorItem.remove()
                return@forEach
            }

            updatedItem?.also {
                // Keys recorded here are not added again as new items below.
                updatedKeys += currentKey
                // An equal item only loses a pending removal; a different one gets a fresh action
                // as its update payload.
                if (current != it) processorItem.invalidate(updatedItem, addActionFactory(updatedItem)) else processorItem.isRemoved = false
            }
        }
        // Keys whose current item was removed by the predicate are not in updatedKeys, so a
        // matching new item comes back as a fresh ProcessorItem. updatedKeys holds only existing
        // keys, so new items that share a key are all added.
        val newProcessorItems = newItems.asSequence()
                .filter { !updatedKeys.contains(keySelector(it)) && addNewItemPredicate(it, updateArgs) }
                .map { ProcessorItem(it, addActionFactory(it)) }
        processorItems.addAll(newProcessorItems)
        lastUpdateArgs = updateArgs
    }

    // Returns the first item whose selected key equals key, or null when there is none.
    fun findMapObjectInfoByKey(key: Any): MapObjectInfo<T>? {
        checkOnMainThread()
        return synchronized(processorItems) { processorItems.find { keySelector(it.item) == key } }
            ?.let { MapObjectInfo(it.item, it.objectHandle) }
    }

    /**
     * Actions which create/update map objects have highest priority and are executed first.
     * Among the remaining items the removed ones go first, the others are ordered by [markerPriorityComparator].
     **/
    private val actionPriorityComparator: Comparator<ProcessorItem<T>> = Comparator { a, b ->
        when {
            // Items with a pending payload sort before those without; two such items compare as
            // equal.
            a.updatePayload != null && b.updatePayload != null -> 0
            a.updatePayload == null && b.updatePayload != null -> 1
            a.updatePayload != null && b.updatePayload == null -> -1
            else /** a.updatePayload == null && b.updatePayload == null */ -> when {
                a.isRemoved && b.isRemoved -> 0
                !a.isRemoved && !b.isRemoved -> markerPriorityComparator.compare(a, b)
                // a removed item is placed before a not removed one
                !a.isRemoved -> 1
                else -> -1
            }
        }
    }

    private fun checkOnMainThread() {
        // Guards the main-thread-only entry points, since processorItems and itemsGeneration are
        // read there without locking.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException(
                    "the method can be called only from the main thread, was called on ${Thread.currentThread().name}")
        }
    }

    private fun notifyItemsProcessed(generation: Int) {
        // Does nothing for generations without a callback, such as those started by removeAll.
        itemsProcessedCallbacks[generation]?.invoke()
        itemsProcessedCallbacks.remove(generation)
    }

}
