package eu.mirivo.client.core.home.data

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Passes each "banners must reload" signal to the observers; signals not yet collected are merged into one. */
class BannerReloadRequiredRepositoryImpl : BannerReloadRequiredRepository {

    private val reloadRequired = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun observeReloadRequired(): Flow<Unit> = reloadRequired

    override fun onReloadRequired() {
        reloadRequired.tryEmit(Unit)
    }
}
