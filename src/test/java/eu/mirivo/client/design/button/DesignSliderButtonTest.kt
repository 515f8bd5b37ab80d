/*
 * Drives DesignSliderButton through synthetic touch gestures and state changes under Robolectric.
 * One test lays the slider out 1000 px wide and records every State sent to stateChangeListener.
 * It checks that a short drag reports nothing and a long drag reports ACTIVATED once. The other
 * test compares the thumb's translationX on a slider activated before its first layout with one
 * activated after layout, and expects both at the same positive offset.
 */
package eu.mirivo.client.design.button

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import androidx.emoji2.text.EmojiCompat
import eu.mirivo.client.design.R
import eu.mirivo.client.design.button.slider.SliderButtonUiModel
import eu.mirivo.client.design.image.ImageUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import eu.mirivo.client.resources.R as ResourcesR

@RunWith(RobolectricTestRunner::class)
class DesignSliderButtonTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Mirivo)

    @Before
    fun initEmojiCompat() {
        // Gives text views an initialised EmojiCompat whose metadata loader fails at once, so no
        // emoji data is ever loaded.
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
    }

    @Test
    fun onlyASlideIntoTheActivationZoneActivatesTheButton() {
        val slider = DesignSliderButton(context)
        slider.setButtonModel(
            SliderButtonUiModel(
                title = "Slide to start",
                initialThumbIcon = ImageUiModel.Drawable(ResourcesR.drawable.ic_arrow_right),
                activatedThumbIcon = ImageUiModel.Drawable(ResourcesR.drawable.ic_check),
            )
        )
        val states = mutableListOf<DesignSliderButton.State>()
        // Collects states in order, so the assertions check both which states were reported and
        // how many times.
        slider.stateChangeListener = { states += it }
        // Exactly 1000 px wide with unspecified height; the slide distances below are in the same
        // pixels.
        slider.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        slider.layout(0, 0, slider.measuredWidth, slider.measuredHeight)

        // A 200 px drag from x = 30 ends at 230, well short of the 1000 px width, so no state
        // change is expected.
        slide(slider, by = 200f)
        assertEquals(emptyList<DesignSliderButton.State>(), states)

        // A 900 px drag ends at x = 930, near the right edge, and is expected to report ACTIVATED
        // exactly once, because the earlier drag added nothing to the list.
        slide(slider, by = 900f)
        assertEquals(listOf(DesignSliderButton.State.ACTIVATED), states)
    }

    @Test
    fun aSliderActivatedBeforeItsFirstLayoutParksItsThumbInTheCentre() {
        val early = DesignSliderButton(context)
        // Activated before any measure or layout, when the slider has no width to place the thumb
        // against.
        early.setState(DesignSliderButton.State.ACTIVATED)
        layOut(early)
        val late = DesignSliderButton(context)
        layOut(late)
        late.setState(DesignSliderButton.State.ACTIVATED)
        // Drains work posted to the main looper, so any deferred thumb placement finishes before
        // translationX is read.
        shadowOf(Looper.getMainLooper()).idle()

        val lateThumb = late.requireViewById<View>(R.id.thumb).translationX
        assertTrue(lateThumb > 0f)
        // The 1 px tolerance allows for rounding differences between placing the thumb before
        // layout and after it.
        assertEquals(lateThumb, early.requireViewById<View>(R.id.thumb).translationX, 1f)
    }

    private fun layOut(slider: DesignSliderButton) {
        slider.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        slider.layout(0, 0, slider.measuredWidth, slider.measuredHeight)
    }

    private fun slide(slider: DesignSliderButton, by: Float) {
        // Down, move and up are fed straight to onTouchEvent at y = 30. Only x changes, by the
        // given amount, and the event times step 0, 10 and 20 ms.
        slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30f, 30f, 0))
        slider.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 30f + by, 30f, 0))
        slider.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 30f + by, 30f, 0))
        // Runs work posted during the gesture before the caller asserts on the reported states.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
