/*
 * The screen of a 3DS web challenge that ThreeDSActivityDelegate starts: it opens the bank's page from the URL
 * in its intent and follows where the page sends the shopper. A link into a banking app goes to
 * ThreeDSBankingAppHelper; the redirect back to the return page ends the challenge with the status the
 * return URL carries, and going back cancels it. The outcome goes to ThreeDSResultProvider with the payload
 * bundle the intent carried, where ThreeDSAuthHelper reads it.
 */
package eu.mirivo.client.threeds.ui

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import eu.mirivo.client.threeds.di.ThreeDSComponentProvider
import eu.mirivo.client.threeds.domain.ThreeDSUtils
import eu.mirivo.client.threeds.domain.helper.ThreeDSResultProvider.Result
import eu.mirivo.client.utils.R

class ThreeDSActivity : AppCompatActivity() {

    private val component by lazy { ThreeDSComponentProvider.get() }
    private val resultProvider by lazy { component.threeDSResultProvider() }
    private val bankingAppHelper by lazy { component.threeDSBankAppHelper() }
    private var payload = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentHelper = component.threeDSIntentHelper()
        payload = intent.getBundleExtra(intentHelper.dataExtraKey) ?: Bundle()
        bankingAppHelper.registerForActivityResult(this)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = finishChallenge(Result.Cancel(payload))
        })
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = ChallengeWebViewClient()
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra(intentHelper.urlExtraKey).orEmpty())
    }

    private fun finishChallenge(result: Result) {
        resultProvider.setValue(result)
        finish()
        overridePendingTransition(0, R.anim.exit_to_bottom)
    }

    private inner class ChallengeWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            return when {
                // An intent:// or app-scheme link of the bank's app; the helper reports its result itself.
                uri.scheme != "http" && uri.scheme != "https" -> {
                    bankingAppHelper.tryToLaunchApp(uri.toString(), payload)
                    true
                }
                uri.path.orEmpty().endsWith(RETURN_PATH) -> {
                    finishChallenge(
                        if (uri.getQueryParameter(STATUS) == STATUS_SUCCESS) {
                            Result.Success(payload)
                        } else {
                            Result.Failure(ThreeDSUtils.build3DS1Error(this@ThreeDSActivity), payload)
                        }
                    )
                    true
                }
                else -> false
            }
        }
    }

    private companion object {
        /** The page the bank redirects back to when the challenge is over, with its `status`. */
        const val RETURN_PATH = "3ds/done"
        const val STATUS = "status"
        const val STATUS_SUCCESS = "success"
    }
}
