/*
 * Defines the sign-in analytics screens and events as a tree of sealed interfaces under Analytics,
 * with each leaf extending AnalyticsScreen or AnalyticsEvent and carrying a fixed display name.
 * Because every branch is sealed, a when over SignIn or any sub-branch can be exhaustive, and
 * adding a leaf makes such when expressions handle it.
 */
package eu.mirivo.client.analytics

interface Analytics {
    sealed interface SignIn : Analytics {
        sealed interface EnterEmail : SignIn {
            /**
             * Written as SignIn.EnterEmail because in this scope the bare name EnterEmail resolves
             * to this object, not to the enclosing interface.
             */
            data object EnterEmail : AnalyticsScreen("Enter Email"), SignIn.EnterEmail
        }

        data object EnterCodeBackTap : AnalyticsEvent("Enter Code Back Tap"), SignIn

        sealed interface CountryCode : SignIn {
            data object SelectCountryCode : AnalyticsScreen("Select Country Code"), CountryCode
        }

        sealed interface EnterPhoneNumber : SignIn {
            data object IncorrectNumberEnter : AnalyticsEvent("Incorrect Number Enter"), EnterPhoneNumber

            /**
             * A class rather than a data object because each instance carries its own channel ID,
             * sent as the single parameter pair keyed "Channel ID".
             */
            class VerificationChannelChange(channelID: String) : AnalyticsEvent(
                name = "Verification Channel Change",
                params = listOf(
                    "Channel ID" to channelID
                )
            ), EnterPhoneNumber
        }

        sealed interface EmailVerification : SignIn {
            sealed interface EnterCode : EmailVerification {
                data object NoEmailReceivedTap : AnalyticsEvent("No Email Received Tap"), EnterCode
                data object ResendEmailTap : AnalyticsEvent("Resend Email Tap"), EnterCode
            }
        }

        sealed interface EnterName : SignIn {
            /**
             * Qualified for the same reason as EnterEmail: the object shares its name with the
             * enclosing interface, which also applies on the next line.
             */
            data object EnterName : AnalyticsScreen("Enter name"), SignIn.EnterName
            data object EnabledDoneTap : AnalyticsEvent("Enabled Done Tap"), SignIn.EnterName
        }

        sealed interface CompleteProfile : SignIn {
            data object ProfileSetUp : AnalyticsScreen("Profile Set Up"), CompleteProfile
            data object EmailButtonTap : AnalyticsEvent("Email Button Tap"), CompleteProfile
            data object ContinueGoogleTap : AnalyticsEvent("Continue Google Tap"), CompleteProfile
        }

        sealed interface AccountArchivalPrevention : SignIn {
            data object AccountArchival : AnalyticsScreen("Account Archival"), AccountArchivalPrevention
            data object AccountArchivalContinueTap : AnalyticsEvent(name = "Account Archival Continue Tap"), AccountArchivalPrevention
            data object NotMyEmailTap : AnalyticsEvent(name = "Not My Email Tap"), AccountArchivalPrevention
            data object RestoreAccountTap : AnalyticsEvent(name = "Restore Account Tap"), AccountArchivalPrevention

            /**
             * These leaves are also AccountArchivalPrevention and SignIn through the interface
             * chain, so a when over either parent must cover them or match BottomSheet as a whole.
             */
            sealed interface BottomSheet : AccountArchivalPrevention {
                data object AccountArchivalSendCode : AnalyticsScreen("Account Archival Send Code"), BottomSheet
                data object SendCodeTap : AnalyticsEvent("Send Code Tap"), BottomSheet
            }
        }
    }
}
