/*
 * Drives the verification repositories end to end against a backend started once per test
 * instance. The SDK configuration is built only after the server URL property names that backend.
 * networkRepository() wires real mappers into VerificationNetworkRepository, so responses come
 * back as domain VerificationFlow models. All three tests share that repository: the upload test
 * puts VerificationFileRepository on top of it, and the back-navigation test feeds a fetched flow
 * into VerificationFlowRepository and runs GoBackUseCase on it. @After stops the backend and
 * clears the property, so each new instance starts from an unset property.
 */
package eu.mirivo.verification.core.domain.repository

import android.app.Activity
import android.net.Uri
import com.google.gson.Gson
import com.sydaro.VerificationSDKConfigurationImpl
import eu.mirivo.client.rx.schedulers.ProductionSchedulers
import eu.mirivo.client.user.domain.interactor.GetAuthHeaderUseCase
import eu.mirivo.client.user.domain.mapper.OpenWebViewMapper
import eu.mirivo.coroutines.dispatchers.DispatchersBundleImpl
import eu.mirivo.verification.core.domain.interactor.FileDetailsCollectorUseCase
import eu.mirivo.verification.core.domain.interactor.GoBackUseCase
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentFlowUseCase
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentStepIdUseCase
import eu.mirivo.verification.core.domain.model.FileDetails
import eu.mirivo.verification.core.domain.model.StepLayout
import eu.mirivo.verification.core.domain.model.VerificationFlow
import eu.mirivo.verification.core.domain.model.layoutelements.CountryPicker
import eu.mirivo.verification.core.network.mapper.*
import eu.mirivo.verification.core.network.multipart.PartCreator
import eu.mirivo.verification.core.network.multipart.VerificationFileContentReader
import eu.mirivo.verification.core.network.multipart.VerificationFileToMultiPartMapper
import eu.mirivo.verification.core.network.repository.VerificationNetworkRepository
import eu.mirivo.verification.core.network.request.VerificationGetFlowDetailsRequest
import eu.mirivo.verification.core.network.wrapper.VerificationApiWrapperFactory
import eu.mirivo.verification.core.network.wrapper.VerificationDefaultApiWrapper
import eu.mirivo.verification.core.network.wrapper.VerificationDefaultWrappedApiWrapper
import eu.mirivo.verification.core.network.wrapper.VerificationDriverPartnerApiWrapper
import eu.mirivo.verification.localbackend.LocalVerificationBackend
import eu.mirivo.verification.sdk.ClientTypeMapper
import eu.mirivo.verification.sdk.di.VerificationModule
import eu.mirivo.verification.sdk.ribdependencies.VerificationAuthenticatorImpl
import eu.mirivo.verification.sdk.ribdependencies.VerificationJwtAuthenticatorImpl
import eu.mirivo.verification.sdk.ribdependencies.VerificationTargetManagerImpl
import eu.mirivo.verification.sdk.ribdependencies.common.ResourcesProviderImpl
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The flow's first steps as the React Native host's configuration runs them: its server URL
 * setting points the SDK's API creators at the local backend, and the responses go through the
 * flow-details mapper chain.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationFlowBackendTest {

    /**
     * Because this is a field initializer and JUnit builds a new instance per test method, every
     * test gets its own backend and its own upload log. baseUrl is read just below, before the
     * configuration exists.
     */
    private val backend = LocalVerificationBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Order matters here: the property and the static appContext are set before the constructor
     * runs. A configuration that reads them while it is being built therefore already sees this
     * backend's URL and the Robolectric application.
     */
    private val configuration = run {
        System.setProperty(VerificationSDKConfigurationImpl.SERVER_URL_SETTING, backend.baseUrl)
        VerificationSDKConfigurationImpl.appContext = context
        VerificationSDKConfigurationImpl()
    }
    /**
     * The same wrapped analytics instance is passed to the network repository below and to
     * VerificationFileRepository in the upload test.
     */
    private val analytics = VerificationModule.internalAnalyticsManager(configuration.provideAnalyticsManager())
    /**
     * Declared after configuration and context because Kotlin runs field initializers top to
     * bottom, and networkRepository() reads both.
     */
    private val repository = networkRepository()

    /**
     * Runs after every test, failed ones included, so the backend is shut down and the JVM-wide
     * property does not reach later classes that construct the configuration.
     */
    @After
    fun stop() {
        backend.stop()
        System.clearProperty(VerificationSDKConfigurationImpl.SERVER_URL_SETTING)
    }

    @Test
    fun flowStartsOnTheFormWithItsCountryPicker() {
        // blockingGet subscribes and waits for the Rx result. The cast fails the test if the
        // mapper chain produced any other VerificationFlow variant.
        val flow = repository.getFlowDetails("run-1", null, true).blockingGet() as VerificationFlow.FlowModel

        assertEquals("country", flow.firstStepId)
        // The first step is found by its id, not by its position, so the check holds whatever
        // order the mapper keeps the steps in.
        val form = flow.steps.first { it.stepId == flow.firstStepId }.layout as StepLayout.FormLayout
        val picker = form.mainElements.filterIsInstance<CountryPicker>().single()
        // The network model carries the ids ee, lv and lt (see VerificationBackendApiTest). Here
        // the domain picker must expose display names in that same order.
        assertEquals(listOf("Estonia", "Latvia", "Lithuania"), picker.countries.map { it.countryDisplayName })
    }

    @Test
    fun pickedFileIsUploadedForItsStepAndTheFlowMovesOn() = runBlocking {
        val answer = VerificationGetFlowDetailsRequest.UserInput("document_country", setOf("lv"))
        // blockingGet subscribes and waits, so the country answer is stored for run-2 before the
        // file upload starts.
        repository.submitUserData("run-2", listOf(answer), "country").blockingGet()
        val files = VerificationFileRepository(context, repository, analytics)
        // 1500 zero bytes in the app cache dir. The same size is given to FileDetails below and
        // must come back in the backend's upload log.
        val picked = File(context.cacheDir, "passport.pdf").apply { writeBytes(ByteArray(1500)) }

        // Registers the file for step document; the upload below names the same step.
        files.saveFile("document", FileDetails(Uri.fromFile(picked), "passport.pdf", 1500))
        // The result is the flow the backend answers the upload with, cast in the same way as a
        // details response.
        val next = files.upload("document", "run-2") as VerificationFlow.FlowModel

        assertEquals("selfie", next.firstStepId)
        // This compares whole lists, so the test fails on a second upload, a wrong run or a wrong
        // byte count.
        assertEquals(listOf("run-2" to 1500L), backend.uploads.map { it.flowRunUuid to it.sizeBytes })
    }

    @Test
    fun goingBackFromTheSecondStepPopsOnlyThatStep() = runBlocking {
        // A separate flow repository that makes no network calls; its only contents are the flow
        // fetched below.
        val flows = VerificationFlowRepository(ProductionSchedulers())
        flows.pushFlowToStack(repository.getFlowDetails("run-1", null, true).blockingGet() as VerificationFlow.FlowModel)
        // Two calls build the step history country, then document, so going back has exactly one
        // step to pop.
        flows.setCurrentStepId("country")
        flows.setCurrentStepId("document")

        // Both observer use cases and GoBackUseCase share the flows instance. If execute does not
        // finish within 5 s, withTimeoutOrNull yields null and the assertion below fails with its
        // message instead of the test hanging.
        val back = withTimeoutOrNull(5_000) { GoBackUseCase(ObserveCurrentStepIdUseCase(flows), ObserveCurrentFlowUseCase(flows), flows).execute() }

        assertNotNull("going back to end", back)
        // blockingFirst reads the current step id. country means only the document step was
        // removed, not the whole history.
        assertEquals("country", flows.observeCurrentStepId().blockingFirst())
    }

    /**
     * Wires the network repository by hand from real mappers. actionAnalytics, buttonAction,
     * textAlignment, shapeFill and statusMapper are each created once and handed to several
     * consumers.
     */
    private fun networkRepository(): VerificationNetworkRepository {
        val targeting = VerificationTargetManagerImpl(configuration)
        // One creator is shared by all three wrapper lambdas at the end, so whichever wrapper the
        // factory builds uses the same base URL.
        val apiCreator = VerificationModule.boltApiCreator(configuration)
        val actionAnalytics = VerificationActionAnalyticsMapper()
        // Supplies auth headers to the support web view mapper inside buttonAction.
        val authHeader = GetAuthHeaderUseCase(VerificationAuthenticatorImpl(configuration), VerificationJwtAuthenticatorImpl(), targeting)
        // buttonAction is used again directly by the element mapper and by the step's navigation
        // button mapper.
        val buttonAction = VerificationButtonActionMapper(
            VerificationModule.provideWebViewQueryParamsWrapper(configuration), VerificationButtonActionConditionMapper(),
            VerificationBottomSheetButtonMapper(), VerificationSupportWebViewMapper(context, OpenWebViewMapper(authHeader)),
            actionAnalytics, VerificationUserInputMapper(),
        )
        val textAlignment = VerificationTextAlignmentMapper()
        val shapeFill = VerificationLayoutShapeFillTypeMapper()
        // Maps form content elements; the form layout mapper in the step mapper is its only
        // consumer here.
        val elements = VerificationLayoutElementMapper(
            VerificationTextInputMapper(), VerificationButtonMapper(buttonAction), VerificationLayoutImageAlignmentMapper(),
            textAlignment, buttonAction, shapeFill,
        )
        // ResourcesProviderImpl needs an Activity, so one is built with Robolectric without
        // running its lifecycle, just to supply resources.
        val stepMapper = VerificationStepMapper(
            VerificationStepTitleMapper(),
            VerificationStepFormLayoutMapper(elements, VerificationLayoutAlignmentMapper(), ParagraphTextAlignmentCalculator(), textAlignment),
            VerificationStepCameraLayoutMapper(actionAnalytics, shapeFill, ImageQualityMapper()),
            VerificationStepBackNavigationMapper(), VerificationStepAnalyticsMapper(), actionAnalytics,
            ResourcesProviderImpl(Robolectric.buildActivity(Activity::class.java).get()),
            VerificationStepNavigationButtonMapper(buttonAction),
        )
        // This one instance goes to the details mapper, the upload response mapper and the
        // repository itself.
        val statusMapper = VerificationFlowStatusMapper()
        val dispatchers = DispatchersBundleImpl()
        // The same resolver serves the file content reader and its details collector, which is how
        // the cache-dir file URI is opened.
        val resolver = context.contentResolver
        // The factory gets lambdas rather than wrappers, so the wrappers are constructed by the
        // factory and not here.
        return VerificationNetworkRepository(
            VerificationModule.provideVerificationClientType(ClientTypeMapper(), configuration),
            VerificationFlowDetailsMapper(stepMapper, statusMapper, VerificationIntegrityConfigMapper(), VerificationStepAnalyticsMapper(), actionAnalytics),
            VerificationUploadFileResponseMapper(stepMapper, statusMapper),
            VerificationFileToMultiPartMapper(VerificationFileContentReader(resolver, FileDetailsCollectorUseCase(resolver, dispatchers), dispatchers)),
            VerificationRequestIntegrityMapper(), ProductionSchedulers(), PartCreator(), targeting, statusMapper, Gson(), analytics,
            VerificationApiWrapperFactory(
                { VerificationDefaultApiWrapper(apiCreator) },
                { VerificationDefaultWrappedApiWrapper(apiCreator) },
                { VerificationDriverPartnerApiWrapper(apiCreator) },
            ),
        )
    }
}
