/*
 * Lists the sign-in analytics items as one closed tree: each leaf passes its name, and sometimes
 * parameters, to AnalyticsEvent or AnalyticsScreen, and nested sealed interfaces group the leaves
 * by flow. Every interface is sealed, so a Kotlin when over Analytics or over any of its groups
 * can be exhaustive without an else branch.
 */
package eu.mirivo.client.analytics

import java.io.Serializable

internal sealed interface Analytics {

    // region Signin
    sealed interface SignIn : Analytics {

        sealed interface LoginWith : SignIn {
            data object CountryCodeTap : AnalyticsEvent("Country Code Tap"), LoginWith
            data object FacebookSigninTap : AnalyticsEvent("Facebook Signin Tap"), LoginWith
            data object GoogleSigninTap : AnalyticsEvent("Google Signin Tap"), LoginWith
            data object PhoneNumberFieldTap : AnalyticsEvent("Phone Number Field Tap"), LoginWith
            data object SignInTap : AnalyticsEvent("Sign In Tap"), LoginWith
            /**
             * SigninLaunch is an AnalyticsScreen, not an AnalyticsEvent, yet it is grouped with
             * the LoginWith taps.
             */
            data object SigninLaunch : AnalyticsScreen("Signin Launch"), LoginWith
        }

        sealed interface Mfa : SignIn {
            data object MFAVerificationBackButtonTap : AnalyticsEvent("MFA Verification Back Button Tap"), Mfa
            data object MFAVerificationScreen : AnalyticsScreen("MFA Verification Screen"), Mfa

            /**
             * This is a class rather than a data object because each instance carries its own
             * parameters, which become the pairs "flow" and "provider". For example, Flow.MFA with
             * Provider.GOOGLE yields "mfa" and "google".
             */
            class MFAVerificationVerifyButtonTap(flow: Flow, provider: Provider) : AnalyticsEvent(
                "MFA Verification Verify Button Tap",
                listOf("flow" to flow.value, "provider" to provider.value)
            ), Mfa {

                /**
                 * The value string, not the constant name, is what goes into the parameter list,
                 * so renaming a constant leaves the reported value unchanged.
                 */
                enum class Flow(val value: Serializable) {
                    ARCHIVAL_PREVENTION("archival_prevention"),
                    MFA("mfa")
                }

                enum class Provider(val value: Serializable) {
                    APPLE("apple"),
                    EMAIL("email"),
                    FACEBOOK("facebook"),
                    GOOGLE("google")
                }
            }
        }

        data object ResendCodeTap : AnalyticsEvent("Resend Code Tap"), SignIn
        data object SaveNameTap : AnalyticsEvent("Save Name Tap"), SignIn
        data object SigninLoaded : AnalyticsEvent("Signin Loaded"), SignIn

        sealed interface SmsCode : SignIn {
            data object EditPhoneNumberTap : AnalyticsEvent("Edit Phone Number Tap"), SmsCode
            data object RequestCallBackTap : AnalyticsEvent("Request Call Back Tap"), SmsCode
            data object SendSMSTap : AnalyticsEvent("Send SMS Tap"), SmsCode
        }

        sealed interface TermsAndConditions : SignIn {
            data object AgreeTermsTap : AnalyticsEvent("Agree Terms Tap"), TermsAndConditions
            data object Terms : AnalyticsScreen("Terms"), TermsAndConditions
            data object TermsAndConditionsTap : AnalyticsEvent("Terms And Conditions Tap"), TermsAndConditions
        }

        data object TryDifferentMethodTap : AnalyticsEvent("Try Different Method Tap"), SignIn
    }

    /**
     * SkipTap implements Analytics directly, so a when over SignIn does not cover it.
     */
    data object SkipTap : AnalyticsEvent("Skip Tap"), Analytics
}
