/*
 * Checks that normalising a user whose phone has spaces and a dash asks for an update and keeps
 * the leading plus and every digit.
 */
package eu.mirivo.client.user.domain.interactor

import eu.mirivo.client.user.domain.model.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NormaliseUserUseCaseTest {

    @Test
    fun aPhoneWithSpacesAndDashesKeepsAllItsDigits() {
        val result = NormaliseUserUseCase().execute(User.emptyUser.copy(phone = "+372 5555-1234"))

        assertEquals("+37255551234", (result as NormaliseUserUseCase.Result.UserUpdateRequired).user.phone)
    }
}
