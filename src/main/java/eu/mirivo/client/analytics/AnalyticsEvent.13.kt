/*
 * Defines a closed set of analytics events, each holding an event name and an ordered list of
 * key/value parameters whose values are Serializable, so a whole event can itself be serialized.
 * Some subclasses build their name and parameters inline from constructor arguments. Others hand a
 * prebuilt value from the Analytics class to a one-argument AnalyticsEvent constructor, and every
 * one of these carries a Deprecated annotation whose ReplaceWith names the Analytics equivalent.
 * All inline events except MicrophonePermissionRequested are deprecated without a replacement.
 * Parameter values are fixed once, when the event is constructed.
 */
package eu.mirivo.client.analytics

import java.io.Serializable
import java.util.concurrent.TimeUnit

import kotlin.collections.emptyList

/**
 * Sealed, so every subtype is declared here and a when over an AnalyticsEvent can be exhaustive.
 * Both properties are open so that PaymentPreAuth can override them. The parameter list keeps
 * insertion order and its keys are stored verbatim, so renaming a key changes what is reported.
 * Values may be null.
 */
sealed class AnalyticsEvent(
    open val name: String,
    open val additionalParameters: List<Pair<String, Serializable?>>,
) : Serializable {

    /**
     * Passes its name and parameters up to PermissionAction rather than to AnalyticsEvent
     * directly. Null ids stay in the list as null entries rather than being dropped. The local
     * timestamp is taken in whole seconds at construction and is truncated: 12_345 ms becomes 12,
     * so events built within the same second share a value. callType and requestType contribute
     * their value strings, not their enum names.
     */
    class MicrophonePermissionRequested(
        orderId: Long?,
        cityId: Long?,
        callId: String?,
        callType: PermissionAction.CallType,
        requestType: RequestType,
    ) : PermissionAction(
        name = "Mic Permission Showed",
        additionalParameters = listOf(
            "order_id" to orderId,
            "city_id" to cityId,
            "call_id" to callId,
            "call type" to callType.value,
            "local timestamp" to TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
            "request type" to requestType.value,
        ),
    ) {
        /**
         * The value strings, not the constant names, are what appear under the request type key,
         * so editing them changes the reported data.
         */
        enum class RequestType(val value: String) {
            NATIVE(value = "native"),
            CUSTOM(value = "custom"),
        }
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Voip.MinimizeButtonTap",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    /**
     * An object, so one shared instance is reused on every send. The argument-free classes such as
     * MissedCallShown allocate a new event each time instead.
     */
    object MinimizeTap : AnalyticsEvent(Analytics.Voip.MinimizeButtonTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Voip.Snacks.MissedCallShown",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    class MissedCallShown : AnalyticsEvent(Analytics.Voip.Snacks.MissedCallShown)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Referrals.MoreInfoTap",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    class MoreInfoTap : AnalyticsEvent(Analytics.Referrals.MoreInfoTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
"""Analytics.ConfirmCategory.NewCategoryTap(
categoryID = categoryId,
indexInList = indexInList.toLong(),
hasPromo = hasPromo,
)""",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    /**
     * indexInList is widened with toLong to match the Long index taken by the Analytics event, and
     * categoryId is passed as categoryID. For example, NewCategoryTap("x", 3, true) builds the
     * Analytics event with index 3L.
     */
    class NewCategoryTap(categoryId: String, indexInList: Int, hasPromo: Boolean) : AnalyticsEvent(
        Analytics.ConfirmCategory.NewCategoryTap(
            categoryID = categoryId,
            indexInList = indexInList.toLong(),
            hasPromo = hasPromo,
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.SignIn.EmailVerification.EnterCode.NoEmailReceivedTap",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    class NoEmailReceivedTap : AnalyticsEvent(Analytics.SignIn.EmailVerification.EnterCode.NoEmailReceivedTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.SignIn.AccountArchivalPrevention.NotMyEmailTap",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    class NotMyEmailTap : AnalyticsEvent(Analytics.SignIn.AccountArchivalPrevention.NotMyEmailTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Voip.Rate.NotNowTap",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    class NotNowTap : AnalyticsEvent(Analytics.Voip.Rate.NotNowTap)

    /**
     * The caller's name string becomes the reported event name unchanged. The list holds a single
     * attempt entry, with the Int boxed as a Serializable.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class NotificationEvent(name: String, attempt: Int) : AnalyticsEvent(
        name = name,
        additionalParameters = listOf("attempt" to attempt),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.TripAudioRecording.OpenSettingsTap",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object OpenSettingsTap : AnalyticsEvent(Analytics.TripAudioRecording.OpenSettingsTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ActiveOrder.OrderCancellationCommentReason.OrderCancellationCommentCancelTap",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    class OrderCancellationCommentCancelTap : AnalyticsEvent(
        Analytics.ActiveOrder.OrderCancellationCommentReason.OrderCancellationCommentCancelTap
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ActiveOrder.OrderCancellationReasons.OrderCancellationReasonsCancelTap",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    class OrderCancellationReasonsCancelTap : AnalyticsEvent(
        Analytics.ActiveOrder.OrderCancellationReasons.OrderCancellationReasonsCancelTap
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.OTPResendTap",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object OtpResendTap : AnalyticsEvent(Analytics.OTPResendTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.OTPSuccess",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object OtpSuccess : AnalyticsEvent(Analytics.OTPSuccess)

    /**
     * Uses the same id and seconds-timestamp entries as MicrophonePermissionRequested but has no
     * call type. The error message is required, while the ids may be null.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class OutgoingCallError(orderId: Long?, cityId: Long?, callId: String?, error: String) : AnalyticsEvent(
        name = "Outgoing Call Error",
        additionalParameters = listOf(
            "order_id" to orderId,
            "city_id" to cityId,
            "call_id" to callId,
            "local timestamp" to TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
            "error" to error,
        ),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Passkeys.PasskeyCreationStart",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object PasskeyCreationStarted : AnalyticsEvent(Analytics.Passkeys.PasskeyCreationStart)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Passkeys.PasskeyCreationSucceed",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object PasskeyCreationSucceed : AnalyticsEvent(Analytics.Passkeys.PasskeyCreationSucceed)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Passkeys.PasskeyDeleteStarted",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object PasskeyDeleteStarted : AnalyticsEvent(Analytics.Passkeys.PasskeyDeleteStarted)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Passkeys.PasskeyDeleteSucceed",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object PasskeyDeleteSucceed : AnalyticsEvent(Analytics.Passkeys.PasskeyDeleteSucceed)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ConfirmCategory.PaymentInfoTap",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object PaymentInfoTap : AnalyticsEvent(Analytics.ConfirmCategory.PaymentInfoTap)

    /**
     * paymentId and url default to null and are still included as null entries. The error entry
     * holds the Throwable object itself, which is Serializable, rather than its message, so any
     * consumer of the list receives the exception instance.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class PaymentInstrumentAddFailure(
        paymentId: String? = null,
        paymentType: String,
        flow: String,
        url: String? = null,
        error: Throwable,
    ) : AnalyticsEvent(
        name = "Payment Instrument Adding Failure",
        additionalParameters = listOf(
            "payment_id" to paymentId,
            "payment_type" to paymentType,
            "flow" to flow,
            "url" to url,
            "error" to error,
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Payments.PaymentMethodChosenTap(paymentType = type, paymentId = id, index = index.toLong(), flow = flow)",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    /**
     * Unlike the other wrappers, this class also keeps its constructor arguments as public
     * properties, so callers can read type, id, index and flow back from the event. index is
     * widened to Long for the Analytics call. The arguments are passed by name, so listing them in
     * a different order than the properties has no effect.
     */
    class PaymentMethodClick(
        val type: String,
        val id: String,
        val index: Int,
        val flow: String,
    ) : AnalyticsEvent(
        Analytics.Payments.PaymentMethodChosenTap(
            flow = flow,
            index = index.toLong(),
            paymentId = id,
            paymentType = type,
        )
    )

    /**
     * action is reported by its value string. For example, ActionType.SWIPE sends action = swipe
     * alongside payment_type.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class PaymentMethodRemove(
        val type: String,
        val action: ActionType,
    ) : AnalyticsEvent(
        name = "Payment Method Remove",
        additionalParameters = listOf(
            "payment_type" to type,
            "action" to action.value,
        )
    ) {
        enum class ActionType(val value: String) {
            SWIPE("swipe"),
            BUTTON("button")
        }
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.PaymentMethodRemoveCancelled",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object PaymentMethodRemoveCancelled : AnalyticsEvent(Analytics.PaymentMethodRemoveCancelled)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.PaymentMethodRemoveConfirmed",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object PaymentMethodRemoveConfirmed : AnalyticsEvent(Analytics.PaymentMethodRemoveConfirmed)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.PaymentMethodsDoneClick",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object PaymentMethodsDoneClick : AnalyticsEvent(Analytics.PaymentMethodsDoneClick)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.PaymentMethodsEditClick",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object PaymentMethodsEditClick : AnalyticsEvent(Analytics.PaymentMethodsEditClick)

    /**
     * Overrides both base properties and forwards the same values to the AnalyticsEvent
     * constructor, so the overriding properties and the base ones hold identical data.
     * additionalParameters defaults to an empty list, although both subclasses pass one Source
     * entry.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    sealed class PaymentPreAuth(
        override val name: String,
        override val additionalParameters: List<Pair<String, Serializable?>> = emptyList(),
    ) : AnalyticsEvent(name = name, additionalParameters = additionalParameters) {

        // Cancel and try-again differ only in their name. Both report a single capitalised Source
        // key holding the source's value string.
        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class PaymentPreAuthCancel(source: Source) : PaymentPreAuth(
            name = "Payment PreAuth Cancel",
            additionalParameters = listOf(
                "Source" to source.value,
            ),
        )

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class PaymentPreAuthTryAgain(source: Source) : PaymentPreAuth(
            name = "Payment PreAuth Try Again",
            additionalParameters = listOf(
                "Source" to source.value,
            ),
        )

        // Each constant maps to the string sent under Source, and the values are spelled
        // independently of the constant names. For example, CAR_SHARING is sent as Carsharing.
        enum class Source(val value: String) {

            RIDE_HAILING("RideHailing"),

            RENTALS("Rentals"),

            CAR_SHARING("Carsharing");
        }
    }
}
