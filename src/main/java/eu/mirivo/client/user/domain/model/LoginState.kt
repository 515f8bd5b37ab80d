package eu.mirivo.client.user.domain.model

/**
 * Login flow steps; every value except COMPLETE names a pending step.
 */
enum class LoginState{
    PENDING_PHONE_VERIFICATION,
    PENDING_SECOND_FACTOR,
    PENDING_EMAIL_VERIFICATION,
    PENDING_SIGNUP,
    PENDING_MATCHED_USER,
    COMPLETE
}
