/*
 * Checks VerificationSDKConfigurationImpl against the global HttpParams state. The server URL
 * setting's placeholders are filled from HttpParams. Requests made through the Retrofit builder it
 * provides carry the authorization header and the added country parameter to a MockWebServer.
 * HttpParams is cleared first because its values are shared between tests.
 */
package com.sydaro

import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VerificationSDKConfigurationImplTest {

    @Test
    fun requestsGoToTheFlowsServiceWithItsAuthorizationAndParameters() {
        val server = MockWebServer().apply { enqueue(MockResponse()); start() }
        HttpParams.clearParameters()
        HttpParams.authorization = "Basic dXNlcjpwYXNz"
        HttpParams.environment = "live"
        HttpParams.boltService = "verification"
        HttpParams.addParameter(HttpParams.COUNTRY_KEY, "ee")
        VerificationSDKConfigurationImpl.appContext = RuntimeEnvironment.getApplication()
        val configuration = VerificationSDKConfigurationImpl()

        System.setProperty(
            VerificationSDKConfigurationImpl.SERVER_URL_SETTING,
            "http://127.0.0.1:8090/${VerificationSDKConfigurationImpl.PLACEHOLDER_BOLT_SERVICE}/${VerificationSDKConfigurationImpl.PLACEHOLDER_ENVIRONMENT}/",
        )

        // Both placeholders are replaced in place, the service name first and then the
        // environment, giving the verification/live/ path.
        assertEquals("http://127.0.0.1:8090/verification/live/", configuration.provideServerUrl())
        // The property is cleared here so it cannot leak into other tests. The request below takes
        // its base URL from the mock server instead.
        System.clearProperty(VerificationSDKConfigurationImpl.SERVER_URL_SETTING)
        configuration.provideRetrofitBuilder().baseUrl(server.url("/")).build().callFactory()
            .newCall(Request.Builder().url(server.url("/flow")).build()).execute().close()
        val request = server.takeRequest()
        assertEquals("Basic dXNlcjpwYXNz", request.getHeader("Authorization"))
        // The parameter added under COUNTRY_KEY is appended as a query string to a path that had
        // none.
        assertEquals("/flow?country=ee", request.path)
        server.shutdown()
    }
}
