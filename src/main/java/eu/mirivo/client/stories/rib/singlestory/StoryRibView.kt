/*
 * A StoryView used as the single-story RIB's view, raised with a fixed elevation.
 */
package eu.mirivo.client.stories.rib.singlestory

import android.content.Context
import android.util.AttributeSet
import eu.mirivo.client.extensions.dpToPxF
import eu.mirivo.client.stories.view.singlestory.StoryView

class StoryRibView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : StoryView(context, attrs, defStyle) {

    init {
        // ELEVATION_DP is 10 dp, turned into pixels for the device's screen density.
        elevation = context.dpToPxF(ELEVATION_DP)
    }

    private companion object {
        const val ELEVATION_DP = 10f
    }
}
