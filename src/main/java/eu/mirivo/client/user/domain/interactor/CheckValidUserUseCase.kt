/*
 * Reports whether the most recent user event holds a user whose email, first name and last name
 * pass validation.
 */
package eu.mirivo.client.user.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.client.user.util.UserDataValidator
import javax.inject.Inject

class CheckValidUserUseCase @Inject constructor(
    private val userEventRepository: UserEventRepository,
    private val userDataValidator: UserDataValidator,
) : SynchronousUseCase<Boolean> {

    override fun execute(): Boolean {
        val user = userEventRepository.getLastUserEventOrNull()?.user
        // A missing event or user yields null, and comparing with true turns that null into false.
        return user?.let { userDataValidator.isDataValid(it.email, it.firstName, it.lastName) } == true
    }
}
