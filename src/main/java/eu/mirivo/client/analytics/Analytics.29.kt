/*
 * Defines the catalogue of analytics records: each screen view or user action is a ready-made
 * object or small class that passes a fixed display name and, where needed, a list of key-value
 * parameters to the AnalyticsScreen or AnalyticsEvent base it extends. Screen displays extend
 * AnalyticsScreen and taps or outcomes extend AnalyticsEvent, so a caller chooses the kind of
 * record by choosing the type. A nested declaration does not inherit its enclosing interface, so
 * the sealed interfaces act as namespaces such as Analytics.TrustedContacts.List rather than as
 * supertypes of the records inside them. Parameterised records build eventParams from their
 * constructor arguments when constructed and keep no property for those arguments.
 */
package eu.mirivo.client.analytics

/**
 * Analytics is used to track event history
 */
public sealed interface Analytics {

    /**
     * Groups the trusted-contact records: screen and tap records sit in sub-interfaces by screen,
     * while the outcome records for a completed add, edit or delete sit directly at this level.
     */
    sealed interface TrustedContacts : Analytics {

        sealed interface List : TrustedContacts {

            /**
             * Records without parameters are data objects, so one shared instance serves every
             * time this record is used.
             */
            data object TrustedContactListScreenShown : AnalyticsScreen(name = "Trusted Contact List Screen Shown")

            data object TrustedContactAddFromContactsButtonTapped : AnalyticsEvent(
                name = "Trusted Contact Add From Contacts Button Tapped"
            )

            data object TrustedContactAddManuallyButtonTapped : AnalyticsEvent(
                name = "Trusted Contact Add Manually Button Tapped"
            )

            data object TrustedContactAddAnotherButtonTapped : AnalyticsEvent(
                name = "Trusted Contact Add Another Button Tapped"
            )
        }

        sealed interface AddContact : TrustedContacts {

            data object TrustedContactAddScreenShown : AnalyticsScreen(
                name = "Trusted Contact Add Screen Shown"
            )

            data object TrustedContactAddConfirmButtonTapped : AnalyticsEvent(
                name = "Trusted Contact Add Confirm Button Tapped"
            )
        }

        /**
         * Kept apart from the confirm tap above, so the tap and its outcome are tracked under two
         * separate names.
         */
        data object TrustedContactSuccessfullyAdded : AnalyticsEvent(
            name = "Trusted Contact Successfully Added"
        )

        sealed interface EditContact : TrustedContacts {

            /**
             * The contactId is sent under the key contact_id; it is only a constructor parameter,
             * so the instance offers no property to read it back.
             */
            class TrustedContactEditScreenShown(contactId: String) : AnalyticsScreen(
                name = "Trusted Contact Edit Screen Shown",
                eventParams = listOf("contact_id" to contactId)
            )

            class TrustedContactEditConfirmButtonTapped(contactId: String) : AnalyticsEvent(
                name = "Trusted Contact Edit Confirm Button Tapped",
                eventParams = listOf("contact_id" to contactId)
            )
        }

        /**
         * Carries the same contact_id key as the edit screen and edit confirm records, which lets
         * all three be matched to one contact.
         */
        class TrustedContactSuccessfullyEdited(contactId: String) : AnalyticsEvent(
            name = "Trusted Contact Successfully Edited",
            eventParams = listOf("contact_id" to contactId)
        )

        sealed interface Detail : TrustedContacts {
            class TrustedContactDetailScreenShown(contactId: String) : AnalyticsScreen(
                name = "Trusted Contact Detail Screen Shown",
                eventParams = listOf("contact_id" to contactId)
            )

            class TrustedContactEditDetailsButtonTapped(contactId: String) : AnalyticsEvent(
                name = "Trusted Contact Edit Details Button Tapped",
                eventParams = listOf("contact_id" to contactId)
            )

            class TrustedContactDeleteButtonTapped(contactId: String) : AnalyticsEvent(
                name = "Trusted Contact Delete Button Tapped",
                eventParams = listOf("contact_id" to contactId)
            )

            class TrustedContactDeleteCancelButtonTapped(contactId: String) : AnalyticsEvent(
                name = "Trusted Contact Delete Cancel Button Tapped",
                eventParams = listOf("contact_id" to contactId)
            )

            class TrustedContactDeleteConfirmButtonTapped(contactId: String) : AnalyticsEvent(
                name = "Trusted Contact Delete Confirm Button Tapped",
                eventParams = listOf("contact_id" to contactId)
            )
        }

        class TrustedContactSuccessfullyDeleted(contactId: String) : AnalyticsEvent(
            name = "Trusted Contact Successfully Deleted",
            eventParams = listOf("contact_id" to contactId)
        )

        /**
         * The path string is passed through unchanged under the key path.
         */
        class TrustedContactOpenedViaDeeplink(path: String) : AnalyticsEvent(
            name = "Trusted Contact Opened Via Deeplink",
            eventParams = listOf("path" to path)
        )

        sealed interface PreferredLanguage : TrustedContacts {
            data object TrustedContactPreferredLanguageScreenShown : AnalyticsScreen(
                name = "Trusted Contact Preferred Language Screen Shown",
            )
            /**
             * The chosen code is sent under language_code exactly as given, with no check on its
             * format.
             */
            class TrustedContactPreferredLanguageSelected(languageCode: String) : AnalyticsEvent(
                name = "Trusted Contact Preferred Language Selected",
                eventParams = listOf("language_code" to languageCode)
            )
        }

        sealed interface Relationship : TrustedContacts {
            data object TrustedContactRelationshipScreenShown : AnalyticsScreen(
                name = "Trusted Contact Relationship Screen Shown",
            )

            /**
             * Uses the key relationship_code, built the same way as the language selection above.
             */
            class TrustedContactRelationshipSelected(relationshipCode: String) : AnalyticsEvent(
                name = "Trusted Contact Relationship Selected",
                eventParams = listOf("relationship_code" to relationshipCode),
            )
        }
    }

    /**
     * The action string is sent as given under the key action, so one event name covers every
     * rationale choice.
     */
    class UserGeoFenceRationaleAction(
        action: String
    ) : AnalyticsEvent(
        name = "User Geo Fence Rationale Action",
        eventParams = listOf("action" to action)
    )

    data object UserGeoFenceRationaleShown : AnalyticsEvent(
        name = "User Geo Fence Rationale Shown",
    )

    /**
     * Both a grant and a denial use this one event name and differ only by the Boolean granted
     * flag, so the parameter list here holds a Boolean rather than a String.
     */
    class UserGeoFenceBackgroundPermission(
        granted: Boolean
    ) : AnalyticsEvent(
        name = "User Geo Fence Background Permission",
        eventParams = listOf("granted" to granted)
    )

    /**
     * The screen record and the get-started tap below both carry status under the same key, so the
     * two can be grouped by status.
     */
    class FamilyMemberMessageVisaStatusScreenShown(
        status: String
    ) : AnalyticsScreen(
        name = "Family Member Message Visa Status Screen Shown",
        eventParams = listOf("status" to status)
    )

    class FamilyMemberMessageVisaStatusScreenGetStarted(
        status: String
    ) : AnalyticsEvent(
        name = "Family Member Message Visa Status Screen Get Started",
        eventParams = listOf("status" to status)
    )

    class FamilyMemberEducationForUserActiveVisaScreenShown(
        status: String
    ) : AnalyticsScreen(
        name = "Family Member Education Screen for User Active Visa Screen Shown",
        eventParams = listOf("status" to status)
    )

    class FamilyMemberEducationForUserActiveVisaScreenGetStarted(
        status: String
    ) : AnalyticsEvent(
        name = "Family Member Education Screen for User Active Visa Screen Get Started Tap",
        eventParams = listOf("status" to status)
    )

    /**
     * Sends its flow identifier under flow_uuid, while the allow and close tap records below send
     * theirs under flow_id, so a query joining screen and taps has to match both keys.
     */
    class VerificationCameraAccess(
        flowUuid: String,
        stepId: String
    ) : AnalyticsScreen(
        name = "Verification Camera Access",
        eventParams = listOf("flow_uuid" to flowUuid, "step_id" to stepId)
    )

    class VerificationCameraAccessAllowTap(
        flowId: String,
        stepId: String
    ) : AnalyticsEvent(
        name = "Verification Camera Access Allow Tap",
        eventParams = listOf("flow_id" to flowId, "step_id" to stepId)
    )

    class VerificationCameraAccessCloseTap(
        flowId: String,
        stepId: String
    ) : AnalyticsEvent(
        name = "Verification Camera Access Close Tap",
        eventParams = listOf("flow_id" to flowId, "step_id" to stepId)
    )

    data object TryDifferentMethod : AnalyticsScreen(
        name = "Try Different Method"
    )

    data object UserMigration : AnalyticsEvent(
        name = "User Migration"
    )

    /**
     * The key appStatus is written in camel case, unlike the snake-case keys used elsewhere, and
     * is sent exactly as written.
     */
    class UpdateNowTap(
        appStatus: String
    ) : AnalyticsEvent(
        name = "Update Now Tap",
        eventParams = listOf("appStatus" to appStatus)
    )

    /**
     * Like the other parameterless screen records, this sends only its name with no parameters.
     */
    data object UsingWhatsApp : AnalyticsScreen(
        name = "Using WhatsApp"
    )

    data object UnmatchModal : AnalyticsScreen(
        name = "Unmatch Modal"
    )
}
