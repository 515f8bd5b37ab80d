/*
 * The order API of the company (work profile) backend is asked for before its url is known.
 */
package eu.mirivo.ridehailing.core.exception

class CompanyApiNotSetException : Exception("Company api is not set")
