/*
 * Sends one picked file through the same multipart building the repository uses, but calls
 * VerificationDefaultWrappedApiWrapper directly instead of VerificationNetworkRepository.
 * VerificationFileToMultiPartMapper turns the file URI into the file part, and PartCreator builds
 * the step_id and flow_run_uuid form fields. The backend's upload log then shows what arrived.
 */
package eu.mirivo.verification.core.network.multipart

import android.net.Uri
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.coroutines.dispatchers.DispatchersBundleImpl
import eu.mirivo.verification.core.domain.interactor.FileDetailsCollectorUseCase
import eu.mirivo.verification.core.network.wrapper.VerificationDefaultWrappedApiWrapper
import eu.mirivo.verification.localbackend.LocalVerificationBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/**
 * The file picker's upload: the picked file is read through the content resolver and sent with the
 * step and flow run as the repository builds the parts.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationFileUploadTest {

    private val backend = LocalVerificationBackend.start()
    /**
     * A plain Retrofit builder with Gson conversion and an RxJava2 call adapter, built without the
     * SDK configuration, so this test depends on no system property or static app context.
     */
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
    fun pickedFileIsUploadedUnderItsNameWithAllItsBytes() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The bytes are 0, 1, 2 … wrapping from 127 to -128, so the content is not all zeros; 1500
        // is the count the backend must log.
        val picked = File(context.cacheDir, "passport.pdf").apply { writeBytes(ByteArray(1500) { it.toByte() }) }
        val resolver = context.contentResolver
        val dispatchers = DispatchersBundleImpl()
        val fileMapper = VerificationFileToMultiPartMapper(
            VerificationFileContentReader(resolver, FileDetailsCollectorUseCase(resolver, dispatchers), dispatchers)
        )
        val partCreator = PartCreator()

        // The response is ignored; only what the backend recorded is checked.
        api.uploadFile(
            stepId = partCreator.createPart("step_id", "document"),
            flowRunUuid = partCreator.createPart("flow_run_uuid", "run-3"),
            fileConfig = null,
            file = fileMapper.map(Uri.fromFile(picked)),
            appStoreVerificationResult = null,
        )

        // The expected record holds the run, step, file name, byte count and request path.
        // single() also fails if no upload, or more than one, was logged.
        assertEquals(LocalVerificationBackend.Upload("run-3", "document", "passport.pdf", 1500, "flowRun/uploadFile"), backend.uploads.single())
    }
}
