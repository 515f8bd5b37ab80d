package eu.mirivo.verification.sdk

import android.content.Context
import dagger.Provides
import eu.mirivo.client.user.data.GoogleIntegrityTokenRepository
import eu.mirivo.client.user.domain.repo.IntegrityTokenRepository

/**
 * Uploads carry a Play Integrity verdict; this gives the flow the repository that asks for it.
 */
@dagger.Module
class RequestIntegrityModule {

    @Provides
    fun integrityTokenRepository(context: Context): IntegrityTokenRepository =
        GoogleIntegrityTokenRepository(context)
}
