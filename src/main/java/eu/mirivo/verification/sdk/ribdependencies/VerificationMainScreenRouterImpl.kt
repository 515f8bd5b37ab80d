/*
 * Sends story navigation requests from shared screens to the injected VerificationSDKActivity,
 * which opens the story; the router keeps no state of its own.
 */
package eu.mirivo.verification.sdk.ribdependencies

import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter
import eu.mirivo.verification.sdk.VerificationSDKActivity
import javax.inject.Inject

class VerificationMainScreenRouterImpl @Inject constructor(
    private val verificationSDKActivity: VerificationSDKActivity
): StoryScreenRouter {
    override fun openStory(storyId: String) = verificationSDKActivity.openStory(storyId)
}
