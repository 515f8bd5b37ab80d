// Stand-in for Google's reCAPTCHA Enterprise client (com.google.android.recaptcha:recaptcha is not served), answering
// as the available service would: a tasks client for a non-empty site key (an empty one is refused as an invalid key),
// and each executed action gives a new token made from the site key and the action.
package com.google.android.recaptcha

import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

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
        if (siteKey.isEmpty()) {
            Tasks.forException(RecaptchaException("Invalid site key"))
        } else {
            Tasks.forResult(SiteKeyTasksClient(siteKey))
        }

    private class SiteKeyTasksClient(private val siteKey: String) : RecaptchaTasksClient {
        override fun executeTask(action: RecaptchaAction): Task<String> =
            Tasks.forResult("$siteKey.${action.action}.${UUID.randomUUID()}")
    }
}

class RecaptchaException(message: String) : Exception(message)
