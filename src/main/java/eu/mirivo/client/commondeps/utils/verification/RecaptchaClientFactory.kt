/*
 * Gives the reCAPTCHA tasks client for a site key, bound to the application.
 */
package eu.mirivo.client.commondeps.utils.verification

import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaTasksClient

interface RecaptchaClientFactory {
    fun create(siteKey: String): Task<RecaptchaTasksClient>
}
