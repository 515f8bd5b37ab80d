/*
 * A two-column duration picker built from snapping hour and minute RecyclerViews. setConfig
 * derives the hour range and minute items from the step size and maximum step count, fills both
 * lists and scrolls them to the default. Snapping either list updates its selected index, and a
 * new hour rebuilds the minutes list. The selection is then turned back into a step count and
 * reported through callback. The zero hour omits 0 minutes and the last hour is cut short, so
 * converting an index to steps depends on the selected hour.
 */
package eu.mirivo.client.design.time

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import eu.mirivo.client.design.common.recycler.snap.attachSnapHelper
import eu.mirivo.client.design.databinding.DesignDurationPickerBinding
import eu.mirivo.client.design.model.DurationPickerConfigUiModel
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.resources.R

class DesignDurationPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: DesignDurationPickerBinding = DesignDurationPickerBinding.inflate(inflater(), this)
    private val hoursAdapter = DurationListAdapter()
    private val minutesAdapter = DurationListAdapter()
    /**
     * Null until setConfig runs; until then, snap events are recorded but nothing is reported.
     */
    private var itemsData: ItemsData? = null
    private var selectedHoursIndex: Int = 0
    private var selectedMinutesIndex: Int = 0
    var callback: Callback? = null

    init {
        // The minutes list is rebuilt before the new hour index is stored and reported.
        binding.listHours.setupDurationsList(hoursAdapter) { hoursIndex: Int ->
            itemsData?.let { updateMinutesItems(hoursIndex = hoursIndex, itemsData = it) }
            selectedHoursIndex = hoursIndex
            handleSelectionUpdate()
        }
        binding.listMinutes.setupDurationsList(minutesAdapter) { minutesIndex: Int ->
            selectedMinutesIndex = minutesIndex
            handleSelectionUpdate()
        }
    }

    fun setConfig(config: DurationPickerConfigUiModel) {
        // Example: a step of 15 with maxStepsCount 10 gives 150 / 60 = 2 hours, using integer
        // division.
        val maxHours: Int = (config.minutesStep.value * config.maxStepsCount) / MINUTES_IN_HOUR
        // Integer division: a step of 15 gives 4 steps per hour, and a step of 0 would throw.
        val stepsPerHour = MINUTES_IN_HOUR / config.minutesStep.value
        // With defaultStepsCount 5 and 4 steps per hour, the hour index is 1 and stepsCountMinutes
        // is 1, which selects the 15-minute item.
        val defaultHoursCountIndex: Int = (config.defaultStepsCount / stepsPerHour).coerceAtMost(maxHours)
        val stepsCountMinutes = config.defaultStepsCount % stepsPerHour
        // The zero hour list has no 0-minute item, so its indices are shifted by one
        val defaultMinutesCountIndex: Int =
            (if (defaultHoursCountIndex == 0) stepsCountMinutes - 1 else stepsCountMinutes).coerceAtLeast(0)
        // 10 % 4 = 2, so the last hour offers 0, 15 and 30 minutes.
        val stepsInLastHour: Int = config.maxStepsCount % stepsPerHour
        // A step of 15 gives [0, 15, 30, 45].
        val minuteCountsForFullHour: List<Int> = (0 until stepsPerHour).map { index -> index * config.minutesStep.value }
        val itemsData = ItemsData(
            config = config,
            maxHours = maxHours,
            minuteCountsForFullHour = minuteCountsForFullHour,
            stepsInLastHour = stepsInLastHour
        )
        this.itemsData = itemsData
        selectedHoursIndex = defaultHoursCountIndex
        selectedMinutesIndex = defaultMinutesCountIndex

        // Each list's items are submitted before it is scrolled, so the target position can exist.
        updateHoursItems(itemsData)
        binding.listHours.scrollToPosition(defaultHoursCountIndex)
        updateMinutesItems(hoursIndex = defaultHoursCountIndex, itemsData = itemsData)
        binding.listMinutes.scrollToPosition(defaultMinutesCountIndex)
    }

    private fun RecyclerView.setupDurationsList(adapter: DurationListAdapter, positionChangeCallback: (Int) -> Unit) {
        // Stops the parent from taking over the gesture so scrolling stays inside the list;
        // returning false lets the RecyclerView still handle the touch itself.
        setOnTouchListener { v: View, _: MotionEvent? ->
            v.parent?.requestDisallowInterceptTouchEvent(true)
            false
        }
        overScrollMode = View.OVER_SCROLL_NEVER
        this.adapter = adapter
        val snapHelper = LinearSnapHelper()
        attachSnapHelper(snapHelper, positionChangeCallback)
    }

    private fun updateHoursItems(itemsData: ItemsData) {
        // The range is inclusive: maxHours 2 gives the items 0, 1 and 2 hours.
        val data: List<String> = (0..itemsData.maxHours).map { hoursCount: Int ->
            context.resources.getQuantityString(R.plurals.design_duration_picker_hours_count, hoursCount, hoursCount.toString())
        }
        hoursAdapter.submitList(data)
    }

    private fun updateMinutesItems(hoursIndex: Int, itemsData: ItemsData) {
        // The zero-hour branch is checked first, so when maxHours is 0, index 0 gets the zero-hour
        // list, which ItemsData has already truncated.
        val rawMinutes: List<Int> = when {
            hoursIndex == 0 -> itemsData.minuteCountsForZeroHour
            hoursIndex == itemsData.maxHours -> itemsData.minuteCountsForLastHour
            else -> itemsData.minuteCountsForFullHour
        }
        val data: List<String> = rawMinutes.map { minutesCount: Int ->
            context.getString(R.string.design_duration_picker_minutes_short_count, minutesCount.toString())
        }
        minutesAdapter.submitList(data)
        selectedMinutesIndex = selectedMinutesIndex.coerceAtMost(rawMinutes.lastIndex).coerceAtLeast(0)
    }

    private fun handleSelectionUpdate() {
        val itemsData: ItemsData = itemsData ?: return
        val stepsPerHour = MINUTES_IN_HOUR / itemsData.config.minutesStep.value
        // In the zero hour, index 0 is the first step, so index 0 is 1 step. Index 1 of hour 1 is
        // 4 + 1 = 5 steps, which is 75 minutes at a step of 15.
        val stepsCount = if (selectedHoursIndex == 0) {
            selectedMinutesIndex + 1
        } else {
            selectedHoursIndex * stepsPerHour + selectedMinutesIndex
        }
        callback?.onDurationPicked(
            PickedDuration(
                minutesStep = itemsData.config.minutesStep,
                stepsCount = stepsCount
            )
        )
    }

    interface Callback {
        fun onDurationPicked(duration: PickedDuration)
    }

    /**
     * Precomputed minute values for the three kinds of hour, built once per config.
     */
    private class ItemsData(
        val config: DurationPickerConfigUiModel,
        val maxHours: Int,
        val minuteCountsForFullHour: List<Int>,
        val stepsInLastHour: Int,
    ) {
        val minuteCountsForZeroHour: List<Int>
        val minuteCountsForLastHour: List<Int>

        init {
            // Dropping the 0 from [0, 15, 30, 45] gives [15, 30, 45]. If maxHours is 0 with 2
            // steps, this is cut to [15, 30].
            this.minuteCountsForZeroHour = minuteCountsForFullHour.drop(1).let { minuteCountsForZeroHour: List<Int> ->
                if (maxHours == 0) minuteCountsForZeroHour.take(stepsInLastHour) else minuteCountsForZeroHour
            }
            // With 2 steps in the last hour this keeps [0, 15, 30], so the maximum is 2h30, or 10
            // steps.
            this.minuteCountsForLastHour = if (maxHours != 0) minuteCountsForFullHour.take(stepsInLastHour + 1) else minuteCountsForZeroHour
        }
    }

    class PickedDuration(
        val minutesStep: DurationPickerConfigUiModel.MinutesStep,
        val stepsCount: Int
    ) {
        /**
         * Example: a step of 15 with stepsCount 5 gives 75 minutes.
         */
        val minutesCount: Int = minutesStep.value * stepsCount
    }

    companion object {
        const val MINUTES_IN_HOUR = 60
    }
}
