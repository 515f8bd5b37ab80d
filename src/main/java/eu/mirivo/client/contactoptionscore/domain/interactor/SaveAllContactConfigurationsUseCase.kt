/*
 * Saves the VoIP and chat contact configurations side by side, each through its own
 * SaveContactConfigUseCase, and completes only when both are done.
 */
package eu.mirivo.client.contactoptionscore.domain.interactor

import eu.mirivo.client.contactoptionscore.data.models.ChatClientConfig
import eu.mirivo.client.contactoptionscore.data.models.VoipClientConfig
import eu.mirivo.client.core.base.usecase.CompletableUseCaseWithArgs
import io.reactivex.Completable

class SaveAllContactConfigurationsUseCase(
    private val saveVoipConfigUseCase: SaveContactConfigUseCase<VoipClientConfig>,
    private val saveChatConfigUseCase: SaveContactConfigUseCase<ChatClientConfig>,
) : CompletableUseCaseWithArgs<SaveAllContactConfigurationsUseCase.Args> {

    override fun execute(args: Args): Completable {
        // mergeDelayError subscribes to both saves and waits for both; if one fails, the other
        // still runs, and the error is reported after both end.
        return Completable.mergeDelayError(
            listOf(
                saveVoipConfigUseCase.execute(args.voip),
                saveChatConfigUseCase.execute(args.chat)
            )
        )
    }

    /**
     * Either field may be null, and it is passed on unchanged to its save use case.
     */
    class Args(
        val voip: VoipClientConfig?,
        val chat: ChatClientConfig?
    )
}
