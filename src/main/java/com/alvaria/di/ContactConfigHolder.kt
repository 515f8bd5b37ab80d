package com.alvaria.di

import eu.mirivo.client.contactoptionscore.data.models.ContactConfig
import eu.mirivo.client.contactoptionscore.domain.interactor.SaveContactConfigUseCase
import io.reactivex.Completable

/**
 * The last contact configuration (VoIP or chat) the server sent, in memory: the app has no VoIP or chat client to
 * configure, so saving keeps the configuration (null clears it).
 */
class ContactConfigHolder<T : ContactConfig> : SaveContactConfigUseCase<T> {

    @Volatile
    var config: T? = null
        private set

    override fun execute(args: T?): Completable = Completable.fromAction { config = args }
}
