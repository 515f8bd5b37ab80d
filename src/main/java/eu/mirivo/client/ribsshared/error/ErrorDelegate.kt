/*
 * Lets a RIB interactor show and hide three kinds of error screens (dialog, bottom sheet and full
 * screen), each as a dynamic state of the interactor's router. Each state controller is built
 * lazily from the router. Its dependency object delegates to the supplied component but wraps the
 * error controller so that closing the error pops that state. The init listener forces all three
 * to be created once the router is dispatched. After that, callers attach args to show an error
 * and detach to hide it. All three states share one side stack and the same parent view.
 */
package eu.mirivo.client.ribsshared.error

import android.view.ViewGroup
import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.dynamic.controller.DynamicStateController1Arg
import eu.mirivo.android.rib.transition.RibTransitionAnimation
import eu.mirivo.client.commondeps.RibDependencyProvider
import eu.mirivo.client.keyboard.KeyboardManager
import eu.mirivo.client.ribsshared.error.bottomsheet.BottomSheetErrorBuilder
import eu.mirivo.client.ribsshared.error.bottomsheet.BottomSheetErrorRibArgs
import eu.mirivo.client.ribsshared.error.dialog.DialogErrorBuilder
import eu.mirivo.client.ribsshared.error.dialog.DialogErrorRibArgs
import eu.mirivo.client.ribsshared.error.fullscreen.FullScreenErrorBuilder
import eu.mirivo.client.ribsshared.error.fullscreen.FullScreenErrorRibArgs
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import eu.mirivo.client.ribsshared.error.mapper.ThrowableToErrorMessageMapper
import eu.mirivo.client.ribsshared.error.model.ErrorRibTag
import eu.mirivo.client.ribsshared.transition.bottomSheetTransition
import eu.mirivo.client.ribsshared.transition.genericTransition
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import java.io.Serializable

class ErrorDelegate<C : RibDependencyProvider, R : BaseDynamicRouter<
    *
    >>(
    val interactor: BaseRibInteractor<R>,
    internal val component: C,
    internal val keyboardManager: KeyboardManager,
    private val throwableToErrorMessageMapper: ThrowableToErrorMessageMapper,
    private val viewGroup: ViewGroup,
    errorRibController: ErrorRibController?,
) {

    /**
     * Falls back to an empty anonymous implementation, which relies on the interface's default
     * members, so the wrappers below can always forward without a null check.
     */
    internal val errorControllerDelegate: ErrorRibController = errorRibController ?: object : ErrorRibController {}

    /**
     * Lazy because building the state reads interactor.router. The first access registers the
     * state with that router, so it should happen after the router exists.
     */
    internal val dialogError: DynamicStateController1Arg<DialogErrorRibArgs> by lazy {
        interactor.router.dialogError()
    }
    internal val bottomSheet: DynamicStateController1Arg<BottomSheetErrorRibArgs> by lazy {
        interactor.router.bottomSheet()
    }
    internal val fullScreen: DynamicStateController1Arg<FullScreenErrorRibArgs> by lazy {
        interactor.router.fullScreen()
    }

    private val logger: Logger = Loggers.Core.ribsShared

    init {
        // The string templates read each lazy property, so all three states are registered as soon
        // as the router is dispatched, before any show or hide call.
        interactor.addOnRouterDispatchedListener {
            logger.i("register dialog error state $dialogError")
            logger.i("register bottomSheet error state $bottomSheet")
            logger.i("register fullScreen error state $fullScreen")
        }
    }

    /**
     * Returns the same lazily created controller. Calling it first also triggers the creation.
     */
    fun getBottomSheetState() = bottomSheet

    /**
     * The anonymous dependency takes everything from component except two members. Its error
     * controller pops this bottom sheet state, only if it is active, after the shared controller
     * has handled the close.
     */
    private fun BaseDynamicRouter<*>.bottomSheet(): DynamicStateController1Arg<BottomSheetErrorRibArgs> {
        val dependency = object : BottomSheetErrorBuilder.ParentComponent, RibDependencyProvider by component {
            override fun errorRibController(): ErrorRibController = getErrorRibController { bottomSheet.popIfActive() }
            override fun keyboardManager(): KeyboardManager = this@ErrorDelegate.keyboardManager
        }
        // The tag names the state within the router. The error sits on ERROR_SIDE_STACK inside
        // viewGroup, with back navigation disabled, so it leaves through the error controller or a
        // detach call.
        return dynamicState(
            tag = "bottom_sheet_error",
            builder = { container: ViewGroup, args: BottomSheetErrorRibArgs ->
                BottomSheetErrorBuilder(dependency).build(container, args)
            },
            transition = bottomSheetTransition(),
            attachConfig = attachConfig(ERROR_SIDE_STACK),
            parent = viewGroup,
            isBackNavigationDisabled = true,
        )
    }

    private fun BaseDynamicRouter<*>.fullScreen(): DynamicStateController1Arg<FullScreenErrorRibArgs> {
        val dependency = object : FullScreenErrorBuilder.ParentComponent, RibDependencyProvider by component {
            // Same wiring as the bottom sheet, but closing pops the full-screen state.
            override fun errorRibController(): ErrorRibController = getErrorRibController { fullScreen.popIfActive() }
            override fun keyboardManager(): KeyboardManager = this@ErrorDelegate.keyboardManager
        }
        return dynamicState(
            tag = "full_screen_error",
            builder = { container: ViewGroup, args: FullScreenErrorRibArgs ->
                FullScreenErrorBuilder(dependency).build(container, args)
            },
            transition = genericTransition(FullScreenTransition),
            attachConfig = attachConfig(ERROR_SIDE_STACK),
            parent = viewGroup,
            isBackNavigationDisabled = true,
        )
    }

    private fun BaseDynamicRouter<*>.dialogError(): DynamicStateController1Arg<DialogErrorRibArgs> {
        val dependency = object : DialogErrorBuilder.ParentComponent, RibDependencyProvider by component {
            // Same wiring again, and closing pops the dialog state.
            override fun errorRibController(): ErrorRibController = getErrorRibController { dialogError.popIfActive() }
            override fun keyboardManager(): KeyboardManager = this@ErrorDelegate.keyboardManager
        }
        return dynamicState(
            tag = "dialog_error",
            builder = { container: ViewGroup, args: DialogErrorRibArgs ->
                DialogErrorBuilder(dependency).build(container, args)
            },
            transition = genericTransition {
                // The dialog only fades in and out, while the other two states use their own
                // transitions.
                withAttachAnimation(RibTransitionAnimation.FadeIn)
                withDetachAnimation(RibTransitionAnimation.FadeOut)
            },
            attachConfig = attachConfig(ERROR_SIDE_STACK),
            parent = viewGroup,
            isBackNavigationDisabled = true,
        )
    }

    fun showDialogError(
        throwable: Throwable,
        useLocalText: Boolean = false,
        canRetry: Boolean = false,
        errorTag: ErrorRibTag? = null,
        useDefaultImage: Boolean = true,
    ) {
        // Converts the throwable and flags into a message through the mapper, then shows it like a
        // prebuilt DialogErrorRibArgs. For example, calling with only a throwable passes canRetry
        // false, no tag, the default image and no local text.
        showDialogError(
            ribArgs = DialogErrorRibArgs(
                message = throwableToErrorMessageMapper.map(
                    ThrowableToErrorMessageMapper.Args(
                        error = throwable,
                        canRetry = canRetry,
                        errorTag = errorTag,
                        useDefaultImage = useDefaultImage,
                        useLocalText = useLocalText,
                    )
                )
            )
        )
    }

    fun showDialogError(ribArgs: DialogErrorRibArgs) {
        // Attaching pushes the dialog state with these args.
        dialogError.attach(ribArgs)
    }

    fun showFullScreenError(ribArgs: FullScreenErrorRibArgs) {
        fullScreen.attach(ribArgs)
    }

    fun showBottomSheetError(ribArgs: BottomSheetErrorRibArgs) {
        bottomSheet.attach(ribArgs)
    }

    fun hideDialogError() {
        dialogError.detach()
    }

    /**
     * Detaches every error state, so any visible error of any kind is dismissed.
     */
    fun hideError() {
        dialogError.detach()
        fullScreen.detach()
        bottomSheet.detach()
    }

    // Forwards to the shared controller and additionally runs closeAction when the error is closed.
    internal inline fun getErrorRibController(crossinline closeAction: () -> Unit): ErrorRibController =
        object : ErrorRibController by errorControllerDelegate {

            // The shared controller is notified first, and only then is this state popped by
            // closeAction.
            override fun onErrorClose(errorTag: ErrorRibTag) {
                errorControllerDelegate.onErrorClose(errorTag)
                closeAction()
            }

            // Forwards payload actions unchanged. No state is popped here, so the error stays on
            // screen.
            override fun onCustomActionWithPayload(payload: Serializable) {
                errorControllerDelegate.onCustomActionWithPayload(payload)
            }
        }

    companion object {
        /**
         * Used by all three attach configs, so every error state is placed on this one side stack.
         */
        const val ERROR_SIDE_STACK = "error_delegate_stack"
    }
}
