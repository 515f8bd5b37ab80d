/*
 * Checks that the receiver form of LiveDataTransform.collectValues joins the values of several
 * LiveData providers with the receiver's list: the providers' values come first in order, then the
 * receiver's items.
 */
package eu.mirivo.client.helper

import androidx.lifecycle.MutableLiveData
import eu.mirivo.client.helper.LiveDataTransform.collectValues
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveDataTransformTest {

    @Test
    fun receiverCollectValuesTakesSeveralProvidersAndAppendsTheReceiverList() {
        val collected = MutableLiveData(listOf("x")).collectValues(listOf(MutableLiveData("a"), MutableLiveData("b")))

        var last: List<String>? = null
        // observeForever makes the combined LiveData active without a lifecycle; the assertion
        // that follows expects the value to be delivered before observeForever returns.
        collected.observeForever { last = it }

        assertEquals(listOf("a", "b", "x"), last)
    }
}
