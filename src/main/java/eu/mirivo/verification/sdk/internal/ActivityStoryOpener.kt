/*
 * Implements StoryOpener by passing each story id straight to the injected
 * VerificationSDKActivity, so callers need no direct reference to the activity.
 */
package eu.mirivo.verification.sdk.internal

import eu.mirivo.verification.sdk.VerificationSDKActivity
import javax.inject.Inject

internal class ActivityStoryOpener @Inject constructor(
    private val activity: VerificationSDKActivity,
) : StoryOpener {

    override fun openStory(storyId: String) {
        activity.openStory(storyId)
    }

}
