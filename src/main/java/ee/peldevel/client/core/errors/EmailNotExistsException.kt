/*
 * No account or work profile exists for the e-mail address the user gave.
 */
package ee.peldevel.client.core.errors

class EmailNotExistsException : Exception("Email does not exist")
