/*
 * The backend rejected the parameters given to the package price calculator.
 */
package eu.mirivo.client.carsharing.domain.model.error

class WrongPackageCalculatorParametersException : Exception()
