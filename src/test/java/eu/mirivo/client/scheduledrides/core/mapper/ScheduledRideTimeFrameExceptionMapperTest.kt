/*
 * Checks that ScheduledRideTimeFrameExceptionMapper turns a TaxifyException with response code
 * 290501 into a ScheduledRideTimeFrameException. A TaxifyException with code 500 is returned as
 * the very same instance rather than a copy.
 */
package eu.mirivo.client.scheduledrides.core.mapper

import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.network.model.ResponseInfo
import eu.mirivo.client.scheduledrides.core.domain.ScheduledRideTimeFrameException
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ScheduledRideTimeFrameExceptionMapperTest {

    @Test
    fun onlyTheTimeFrameResponseCodeBecomesATimeFrameError() {
        val mapper = ScheduledRideTimeFrameExceptionMapper()
        val otherError = TaxifyException(ResponseInfo(500))

        assertTrue(mapper.map(TaxifyException(ResponseInfo(290501))) is ScheduledRideTimeFrameException)
        assertSame(otherError, mapper.map(otherError))
    }
}
