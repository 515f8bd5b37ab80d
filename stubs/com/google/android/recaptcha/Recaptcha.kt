// Stand-in for Google's reCAPTCHA Enterprise client (com.google.android.recaptcha:recaptcha is not served): no
// reCAPTCHA service is reachable here, so getting a tasks client fails as it does when the service is unavailable.
package com.google.android.recaptcha

import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField
        val LOGIN = RecaptchaAction("login")
    }
}

interface RecaptchaTasksClient {
    fun executeTask(action: RecaptchaAction): Task<String>
}

object Recaptcha {
    @JvmStatic
    fun getTasksClient(application: Application, siteKey: String): Task<RecaptchaTasksClient> =
        Tasks.forException(RecaptchaException("reCAPTCHA is not available on this device (site key $siteKey)"))
}

class RecaptchaException(message: String) : Exception(message)
