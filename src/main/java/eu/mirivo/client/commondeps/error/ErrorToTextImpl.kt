package eu.mirivo.client.commondeps.error

import android.content.Context
import eu.mirivo.client.resources.R

/** An error's own message, else the generic error message; the generic error title. */
class ErrorToTextImpl(private val context: Context) : ErrorToText {

    override fun getErrorMessage(throwable: Throwable): String =
        throwable.localizedMessage?.takeIf { it.isNotBlank() } ?: context.getString(R.string.generic_error_message)

    override fun getErrorTitle(throwable: Throwable): String = context.getString(R.string.generic_error_title)
}
