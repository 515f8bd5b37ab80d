/*
 * Checks how taps on DesignRatingView set the rating. A tap just past the start of the fourth
 * star's slot should rate 4 and tell the listener once. After an animated reset from 3 has run for
 * 300 ms, a tap on the second star should rate 2. Touch positions come from the view's startX and
 * getWidthBetweenStars, so they follow the view's own star layout rather than fixed pixels.
 */
package eu.mirivo.client.design.selection

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View.MeasureSpec
import eu.mirivo.client.design.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DesignRatingViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Mirivo)

    @Test
    fun tappingTheFourthStarRatesFourAndTellsTheListener() {
        val rating = DesignRatingView(context)
        val reported = mutableListOf<Int>()
        rating.setListener(object : DesignRatingView.Listener {
            override fun onSelectRating(rating: Int) {
                reported += rating
            }
        })
        // The view is measured and laid out 1000 px wide, so star positions exist before the
        // touches.
        rating.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        rating.layout(0, 0, rating.measuredWidth, rating.measuredHeight)

        // Star n starts at startX plus (n − 1) star widths, so three widths plus 1 px lands inside
        // the fourth star; for example, startX 20 and width 100 give x = 321.
        val x = rating.startX + rating.getWidthBetweenStars() * 3 + 1f
        rating.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10f, 0))
        // Down and up come at the same point, and the rating is checked after the up event.
        rating.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 10f, 0))

        assertEquals(4, rating.getRating())
        assertEquals(listOf(4), reported)
    }

    @Test
    fun tappingTheStarTheAnimatedResetSteppedDownToRatesItAndTellsTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Hosted in an activity, so the animated reset runs on the main looper that the test
        // advances.
        val rating = DesignRatingView(ContextThemeWrapper(activity, R.style.Theme_Mirivo))
        activity.setContentView(rating)
        shadowOf(Looper.getMainLooper()).idle()
        val reported = mutableListOf<Int>()
        rating.setListener(object : DesignRatingView.Listener {
            override fun onSelectRating(rating: Int) {
                reported += rating
            }
        })
        // This reports 3 to the listener, which is the first entry expected at the end.
        rating.setRating(3)

        // After 300 ms the reset has taken the third star away.
        rating.resetRating(animated = true)
        // Moves the main looper clock forward 300 ms, running only the part of the reset that is
        // due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // One star width past startX plus 1 px lands on the second star.
        val x = rating.startX + rating.getWidthBetweenStars() * 1 + 1f
        rating.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10f, 0))
        rating.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 10f, 0))

        assertEquals(2, rating.getRating())
        // The listener saw 3 from setRating and 2 from the tap, so the reset itself is expected to
        // report nothing.
        assertEquals(listOf(3, 2), reported)
    }
}
