/*
 * Declares a catalogue of analytics events and screens. Each entry is an object or class that
 * extends AnalyticsEvent or AnalyticsScreen with a fixed name and, where needed, a list of
 * key–value params. Each entry also implements a marker interface nested under the sealed
 * Analytics root, which groups entries by feature so that callers can branch on them with `is`
 * checks or `when`. Entries without params are data objects, so one shared instance serves every
 * use. Entries with params are classes, built per call, and their constructor arguments become the
 * params values.
 */
package eu.mirivo.client.analytics

/**
 * Being sealed, Analytics only restricts its direct subtypes to this module and package; the
 * nested interfaces are not sealed, so they can still be implemented elsewhere.
 */
sealed interface Analytics {

    interface PrivacyConsents : Analytics {

        interface Categories : PrivacyConsents {

            data object PrivacyConsentsCategoriesScreenSaveTapped : AnalyticsEvent(name = "Privacy Consents Categories Screen Save Tapped"), Categories
            data object PrivacyConsentsCategoriesScreenShown : AnalyticsScreen(name = "Privacy Consents Categories Screen Shown"), Categories

            /**
             * The params list holds pairs whose values mix String and Boolean, with snake_case
             * keys. For example, PrivacyConsentsCategoriesScreenSeeDetailsTapped("ads", true)
             * yields [("category", "ads"), ("value", true)].
             */
            class PrivacyConsentsCategoriesScreenSeeDetailsTapped(category: String, value: Boolean) : AnalyticsEvent(
                name = "Privacy Consents Categories Screen See Details Tapped",
                params = listOf(
                    "category" to category,
                    "value" to value
                )
            ), Categories

            class PrivacyConsentsCategoriesScreenToggled(category: String, value: Boolean) : AnalyticsEvent(
                name = "Privacy Consents Categories Screen Toggled",
                params = listOf(
                    "category" to category,
                    "value" to value
                )
            ), Categories

            /**
             * Alert extends Categories, so its screen entry also matches `is Categories` and `is
             * PrivacyConsents` checks.
             */
            interface Alert : Categories {

                data object PrivacyConsentsCategoriesAlertScreenShown : AnalyticsScreen(name = "Privacy Consents Categories Alert Screen Shown"), Alert
            }
        }

        interface Details : PrivacyConsents {

            class PrivacyConsentsDetailsScreenShown(category: String) : AnalyticsScreen(name = "Privacy Consents Details Screen Shown", params = listOf("category" to category)), Details

            class PrivacyConsentsDetailsScreenServiceToggled(category: String, type: String, value: Boolean) : AnalyticsEvent(
                name = "Privacy Consents Details Screen Service Toggled",
                params = listOf(
                    "category" to category,
                    "type" to type,
                    "value" to value
                )
            ), Details

            class PrivacyConsentsDetailsScreenEnableAllTapped(category: String, value: Boolean) : AnalyticsEvent(
                name = "Privacy Consents Details Screen Enable All Tapped",
                params = listOf(
                    "category" to category,
                    "value" to value
                )
            ), Details
        }

        interface Modal : PrivacyConsents {

            data object PrivacyConsentsModalScreenCloseTapped : AnalyticsEvent(name = "Privacy Consents Modal Screen Close Tapped"), Modal
        }
    }

    /**
     * These two alert taps implement Analytics directly rather than
     * PrivacyConsents.Categories.Alert, so a `when` branch on PrivacyConsents or Alert does not
     * match them.
     */
    data object PrivacyConsentsCategoriesAlertSaveTapped : AnalyticsEvent(name = "Privacy Consents Categories Alert Save Tapped"), Analytics
    data object PrivacyConsentsCategoriesAlertDiscardTapped : AnalyticsEvent(name = "Privacy Consents Categories Alert Discard Tapped"), Analytics

    interface Profile : Analytics {

        // Qualified supertype: the unqualified name would refer to this object itself
        data object Profile : AnalyticsScreen(name = "Profile"), Analytics.Profile

        /**
         * This subgroup extends the Profile interface, so its entries match `is Analytics.Profile`
         * together with the Profile screen object.
         */
        interface LoginAndSecurity : Analytics.Profile {

            class SocialAccountLinkTap(externalLoginProvider: String) : AnalyticsEvent(name = "Social Account Link Tap", params = listOf("external_login_provider" to externalLoginProvider)), LoginAndSecurity
            class SocialAccountUnlinkTap(externalLoginProvider: String) : AnalyticsEvent(name = "Social Account Unlink Tap", params = listOf("external_login_provider" to externalLoginProvider)), LoginAndSecurity
        }

        interface Editing : Analytics.Profile {

            data object EditNameTap : AnalyticsEvent(name = "Edit Name Tap"), Editing
            data object EditPhoneTap : AnalyticsEvent(name = "Edit Phone Tap"), Editing
            data object EditProfile : AnalyticsScreen(name = "Edit Profile"), Editing

            /**
             * The Boolean goes straight into params under "verified". For example,
             * EditEmailTap(false) yields [("verified", false)].
             */
            class EditEmailTap(verified: Boolean) : AnalyticsEvent(name = "Edit Email Tap", params = listOf("verified" to verified)), Editing

            class ProfileEditingRiderPhotoTap(hasPhoto: Boolean) : AnalyticsEvent(
                name = "Profile Editing Rider Photo Tap",
                params = listOf(
                    "has_photo" to hasPhoto
                )
            ), Editing

            /**
             * index is typed Long, so an Int position must be converted first. For example,
             * position 2 passed as 2L yields [("has_photo", true), ("index", 2L)] when a photo
             * exists.
             */
            class ProfileEditingRiderPhotoAdditionalActionTap(hasPhoto: Boolean, index: Long) : AnalyticsEvent(
                name = "Profile Editing Rider Photo Additional Action Tap",
                params = listOf(
                    "has_photo" to hasPhoto,
                    "index" to index
                )
            ), Editing

            data object ProfileEditingSnackbarShown : AnalyticsEvent(name = "Profile Editing Snackbar Shown"), Editing
        }

        interface PersonalIdEditing : Analytics.Profile {
            data object EnterSanadId : AnalyticsEvent(name = "Enter Sanad Id"), PersonalIdEditing
            data object EnterSanadIdButtonTapped : AnalyticsEvent(name = "Enter Sanad Id Button Tapped"), PersonalIdEditing
        }
    }

    /**
     * Unlike the other entries with params here, PromoApplied extends AnalyticsScreen, so code
     * that treats screens and events differently handles it as a screen. PromoApplied(true, "x")
     * yields [("need_payment_switch", true), ("promo_type", "x")].
     */
    class PromoApplied(needPaymentSwitch: Boolean, promoType: String) : AnalyticsScreen(
        name = "Promo Applied",
        params = listOf(
            "need_payment_switch" to needPaymentSwitch,
            "promo_type" to promoType
        )
    ), Analytics

    /**
     * Both entries are parameterless data objects, so each is a single shared instance with
     * value-based equality and a readable toString.
     */
    interface QRCodeManualEntry : Analytics {
        data object ScooterUnlockCode : AnalyticsScreen(name = "Scooter Unlock Code"), QRCodeManualEntry
        data object ScootersScannerQRTap : AnalyticsEvent(name = "Scooters Scanner QR Tap"), QRCodeManualEntry
    }
}
