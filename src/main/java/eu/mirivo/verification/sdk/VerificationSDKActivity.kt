/*
 * Runs one verification flow in its own activity. createIntent packs the flow run id and the
 * configuration class name, and the activity rebuilds the configuration from that name.
 * createRouter then builds the Dagger graph around this activity and attaches the flow RIB. The
 * router it returns is kept so openStory can reach the flow. When the flow reports that it closed,
 * the status goes to the configuration's callback and the activity finishes.
 */
package eu.mirivo.verification.sdk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import eu.mirivo.android.rib.RibActivity
import eu.mirivo.android.rib.ViewRouter
import eu.mirivo.client.screenshot.FileCreationEventsRepository
import eu.mirivo.verification.core.R
import eu.mirivo.client.screenshot.strategy.FileCreationScreenshotDetectionStrategy
import eu.mirivo.verification.core.domain.model.VerificationFlowStatus
import eu.mirivo.verification.core.rib.VerificationFlowBuilder
import eu.mirivo.verification.core.rib.VerificationFlowRibArgs
import eu.mirivo.verification.core.rib.VerificationFlowRibListener
import eu.mirivo.verification.core.rib.VerificationFlowRouter
import eu.mirivo.verification.sdk.di.ActivityProviderModule
import eu.mirivo.verification.sdk.di.DaggerVerificationComponent

/**
 * Hosts the verification flow RIB for the flow run named in its intent. When the flow closes, the
 * configuration's status callback is told how it ended and the activity finishes.
 */
class VerificationSDKActivity : RibActivity(), VerificationFlowRibListener {

    /**
     * This is a fresh instance made by reflection from the class name in the intent, not the one
     * VerificationSDK made. Being lazy, it is first built when createRouter or the close callback
     * reads it.
     */
    private val configuration: VerificationSDKConfiguration by lazy {
        @Suppress("UNCHECKED_CAST")
        val configurationClass = Class.forName(intent.getStringExtra(EXTRA_CONFIGURATION_CLASS)!!) as Class<out VerificationSDKConfiguration>
        configurationClass.getDeclaredConstructor().newInstance()
    }

    private var flowRouter: VerificationFlowRouter? = null

    /** The flow's screens read the design's colours and type from the app's design theme, laid over the manifest's. */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is applied before super.onCreate, so it is already on the theme when the base
        // class's creation steps run.
        theme.applyStyle(R.style.Theme_Mirivo, true)
        super.onCreate(savedInstanceState)
    }

    override fun createRouter(parentViewGroup: ViewGroup): ViewRouter<*> {
        val component = DaggerVerificationComponent.builder()
            .withActivityProvider(ActivityProviderModule(this))
            .withVerificationFlowRibListener(this)
            .withConfiguration(configuration)
            .withView(parentViewGroup)
            .withScreenshotDetectionStrategy(FileCreationScreenshotDetectionStrategy(FileCreationEventsRepository()))
            .withActivity(this)
            .build()
        // Builds the design's html engine, which the flow's html texts are read through.
        component.designHtml()
        val flowRunUuid = intent.getStringExtra(EXTRA_FLOW_RUN_UUID).orEmpty()
        return VerificationFlowBuilder(component)
            .build(parentViewGroup, VerificationFlowRibArgs(flowRunUuid))
            .also { flowRouter = it }
    }

    /**
     * Does nothing until createRouter has stored the router.
     */
    fun openStory(storyId: String) {
        flowRouter?.openStory(storyId)
    }

    /**
     * The callback is told before finish is called, so the host hears the status while the
     * activity is still running.
     */
    override fun onVerificationFlowClosed(status: VerificationFlowStatus) {
        configuration.provideVerificationStatusCallback().onSDKFinished(status)
        finish()
    }

    companion object {
        private const val EXTRA_FLOW_RUN_UUID = "flow_run_uuid"
        private const val EXTRA_CONFIGURATION_CLASS = "configuration_class"

        /**
         * NEW_TASK is set because VerificationSDK starts this activity from the Application
         * context, and Android requires that flag for an activity started outside an activity.
         */
        fun createIntent(
            context: Context,
            configurationClass: Class<out VerificationSDKConfiguration>,
            flowRunUuid: String,
        ): Intent = Intent(context, VerificationSDKActivity::class.java)
            .putExtra(EXTRA_FLOW_RUN_UUID, flowRunUuid)
            .putExtra(EXTRA_CONFIGURATION_CLASS, configurationClass.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
