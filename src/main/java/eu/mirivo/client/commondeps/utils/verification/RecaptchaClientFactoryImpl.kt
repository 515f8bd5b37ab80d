package eu.mirivo.client.commondeps.utils.verification

import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaTasksClient

/** reCAPTCHA's tasks client for the site key, through the SDK's [Recaptcha.getTasksClient]. */
class RecaptchaClientFactoryImpl(private val application: Application) : RecaptchaClientFactory {

    override fun create(siteKey: String): Task<RecaptchaTasksClient> = Recaptcha.getTasksClient(application, siteKey)
}
