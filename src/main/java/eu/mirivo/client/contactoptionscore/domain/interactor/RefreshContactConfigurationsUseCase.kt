/*
 * Loads all contact configurations from the communications repository and stores their VoIP and
 * chat parts through SaveAllContactConfigurationsUseCase, completing after both saves end.
 */
package eu.mirivo.client.contactoptionscore.domain.interactor

import eu.mirivo.client.contactoptionscore.repository.CommunicationsRepository
import eu.mirivo.client.core.base.usecase.CompletableUseCase
import io.reactivex.Completable
import javax.inject.Inject

class RefreshContactConfigurationsUseCase @Inject constructor(
    private val communicationsRepository: CommunicationsRepository,
    private val saveAllContactConfigurationsUseCase: SaveAllContactConfigurationsUseCase,
) : CompletableUseCase {

    override fun execute(): Completable {
        return communicationsRepository.getAllContactConfigurations()
            .flatMapCompletable {
                saveAllContactConfigurationsUseCase.execute(
                    SaveAllContactConfigurationsUseCase.Args(it.voipConfig, it.chatConfig)
                )
            }
    }
}
