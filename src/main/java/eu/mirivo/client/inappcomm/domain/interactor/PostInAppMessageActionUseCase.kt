/*
 * Reports a user's interaction with an in-app message to the repository as an id plus an action
 * string. Each Args subtype fixes that string, and the use case returns the repository's
 * Completable unchanged.
 */
package eu.mirivo.client.inappcomm.domain.interactor

import eu.mirivo.client.core.base.usecase.CompletableUseCaseWithArgs
import eu.mirivo.client.inappcomm.data.InAppCommunicationRepository
import io.reactivex.Completable
import javax.inject.Inject

class PostInAppMessageActionUseCase @Inject constructor(
    private val inAppCommunicationRepository: InAppCommunicationRepository,
) : CompletableUseCaseWithArgs<PostInAppMessageActionUseCase.Args> {

    sealed class Args {
        /**
         * The id here is a String, unlike the Long ids on the response model.
         */
        abstract val id: String
        abstract val action: String

        data class Viewed(
            override val id: String,
        ) : Args() {
            override val action: String = "view"
        }

        data class Dismissed(
            override val id: String,
        ) : Args() {
            override val action: String = "dismiss"
        }

        data class Tapped(
            override val id: String,
            val buttonId: String? = null,
        ) : Args() {
            /**
             * A tapped button reports its own id as the action and falls back to "tap" when there
             * is none. For example, Tapped("7", "ok") posts "ok", while Tapped("7") posts "tap".
             */
            override val action: String = buttonId ?: "tap"
        }
    }

    override fun execute(args: Args): Completable {
        return inAppCommunicationRepository.postMessageAction(args.id, args.action)
    }
}
