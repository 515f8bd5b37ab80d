/*
 * Checks that TextUiModelToStringMapper fills a string resource with its format arguments, here
 * two coordinate strings, under Robolectric's default resources.
 */
package eu.mirivo.client.design.mapper.text

import eu.mirivo.client.design.common.html.DesignHtmlHolder
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.resources.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextUiModelToStringMapperTest {

    @Test
    fun resourceTextIsFilledWithItsFormatArgs() {
        val mapper = TextUiModelToStringMapper(RuntimeEnvironment.getApplication(), DesignHtmlHolder.designHtml)

        // The arguments are passed as strings and are expected in the text in the order given.
        val text = mapper.map(TextUiModel.from(R.string.emergency_location_error_fallback, listOf("59.4", "24.7")))

        assertEquals("GPS location: 59.4, 24.7", text.toString())
    }
}
