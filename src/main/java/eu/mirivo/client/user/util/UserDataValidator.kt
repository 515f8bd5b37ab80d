/*
 * Validates profile fields. Each name must contain at least one non-whitespace character. The
 * email must also be non-blank and match Android's Patterns.EMAIL_ADDRESS. isDataValid combines
 * all three checks.
 */
package eu.mirivo.client.user.util

import android.util.Patterns
import javax.inject.Inject

/**
 * A class that provides functionality for validation of user's profile data
 */
class UserDataValidator @Inject constructor() {

    /**
     * Method check validity of user's first name
     * @see isValidLastName if will return `true`
     */
    fun isValidFirstName(firstName: CharSequence?): Boolean {
        // Null, empty and whitespace-only input all fail; for example " " returns false and "A"
        // returns true.
        return !firstName.isNullOrBlank()
    }

    /**
     * Method check validity of user's last name
     * @see isValidFirstName if will return `true`
     */
    fun isValidLastName(lastName: CharSequence?): Boolean {
        return !lastName.isNullOrBlank()
    }

    /**
     * Method check validity of user's email
     */
    fun isValidEmail(email: CharSequence?): Boolean {
        return !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Method check validity of user's profile fields - email, first name, last name
     */
    fun isDataValid(email: CharSequence?, firstName: CharSequence?, lastName: CharSequence?): Boolean {
        // Short-circuits in the order first name, last name, email, so the email regex runs only
        // when both names are valid.
        return isValidFirstName(firstName)
                && isValidLastName(lastName)
                && isValidEmail(email)
    }
}
