/*
 * Calls VerificationDefaultWrappedApiWrapper against the backend and inspects the raw network
 * models before any domain mapping: step and layout element models, submission status strings and
 * hand-built multipart parts. The second test sends a country answer and then a document upload
 * for the same run. It then reads the backend's stored answers and upload log, so the two calls
 * must run in that order. No Robolectric runner is declared, since only OkHttp, Retrofit and Gson
 * are used.
 */
package eu.mirivo.verification.core.network.wrapper

import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.verification.core.network.model.VerificationLayoutElementNetworkModel
import eu.mirivo.verification.core.network.model.VerificationStepNetworkModel
import eu.mirivo.verification.core.network.request.VerificationGetFlowDetailsRequest
import eu.mirivo.verification.core.network.request.VerificationSubmitDataRequest
import eu.mirivo.verification.localbackend.LocalVerificationBackend
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The flow's calls as the eater app (the React Native host) makes them, against the local backend.
 */
class VerificationBackendApiTest {

    private val backend = LocalVerificationBackend.start()
    private val api = VerificationDefaultWrappedApiWrapper(
        BoltApiCreator(
            backend.baseUrl,
            Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()),
        )
    )

    @After
    fun stop() = backend.stop()

    @Test
    fun firstStepIsTheFormWithItsCountryPicker() {
        // blockingGet subscribes and waits, returning the network model as the backend sent it.
        val flow = api.getFlowDetails(VerificationGetFlowDetailsRequest("run-1", null, true)).blockingGet()

        assertEquals("country", flow.firstStepId)
        // first() assumes the form is the first step in the list, unlike the domain-level test,
        // which looks the step up by firstStepId.
        val form = flow.steps.first() as VerificationStepNetworkModel.Form
        val picker = form.mainContent.mainElements.filterIsInstance<VerificationLayoutElementNetworkModel.CountrySelector>().single()
        assertEquals("ee", picker.content.defaultCountryId)
        // The !! fails the test if the nullable country list is missing; ids must come in the
        // order ee, lv, lt.
        assertEquals(listOf("ee", "lv", "lt"), picker.content.countries!!.map { it.id })
    }

    @Test
    fun answeredCountryThenUploadedDocumentLeadsToTheSelfie() = runBlocking {
        val answer = VerificationGetFlowDetailsRequest.UserInput("document_country", setOf("lv"))
        // A submission returns a status object, here pending, not a flow; the next step comes from
        // the upload response.
        val status = api.submitUserData(VerificationSubmitDataRequest("run-2", listOf(answer), "country")).blockingGet()
        assertEquals("pending", status.status)

        // 2048 zero bytes sent as image/jpeg under the name document.jpg. Only the name and size
        // reach the log checked below.
        val photo = ByteArray(2048)
        val next = api.uploadFile(
            stepId = MultipartBody.Part.createFormData("step_id", "document"),
            flowRunUuid = MultipartBody.Part.createFormData("flow_run_uuid", "run-2"),
            fileConfig = null,
            file = MultipartBody.Part.createFormData("file", "document.jpg", photo.toRequestBody("image/jpeg".toMediaType())),
            appStoreVerificationResult = null,
        )

        assertEquals("selfie", next.firstStepId)
        // The backend keeps the submitted answer for run-2 as a map from field id to chosen
        // values.
        assertEquals(mapOf("document_country" to setOf("lv")), backend.answersOf("run-2"))
        // single() fails if the upload was logged more than once.
        assertEquals(LocalVerificationBackend.Upload("run-2", "document", "document.jpg", 2048, "flowRun/uploadFile"), backend.uploads.single())
    }
}
