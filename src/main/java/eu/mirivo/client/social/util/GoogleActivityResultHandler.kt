/*
 * Takes a forwarded activity result and hands its request code and data to the Google auth
 * repository. The repository call suspends, so it runs in a coroutine launched in the scope the
 * caller passes in, which ties its lifetime to that scope.
 */
package eu.mirivo.client.social.util

import android.content.Intent
import eu.mirivo.client.social.data.GoogleAuthRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The main purpose of this class is to receive onActivityResult events from the activity.
 */
open class GoogleActivityResultHandler @Inject constructor(
    private val googleAuthRepository: GoogleAuthRepositoryImpl,
) {
    fun onActivityResult(requestCode: Int, data: Intent?, lifecycleScope: CoroutineScope) {
        // Returns at once; the repository handles the result later, and stops if lifecycleScope is
        // cancelled first.
        lifecycleScope.launch {
            googleAuthRepository.onActivityResult(requestCode, data)
        }
    }

}
