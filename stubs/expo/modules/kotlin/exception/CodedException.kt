// Stand-in for expo-modules-core's coded exceptions (expo-modules-core is not served). As in Expo, the code of an
// exception class without its own code is "ERR_" and the class name without "Exception", in upper snake case.
package expo.modules.kotlin.exception

open class CodedException(message: String?, cause: Throwable? = null) : Exception(message, cause) {
    open val code: String
        get() = "ERR_" + javaClass.simpleName.removeSuffix("Exception")
            .replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").uppercase()
}

class InvalidArgsNumberException(received: Int, expected: Int) :
    CodedException("Received $received arguments, but $expected was expected")

class MissingActivity : CodedException("The current activity is no longer available") {
    override val code = "ERR_MISSING_ACTIVITY"
}

class UnexpectedException(cause: Throwable) : CodedException(cause.toString(), cause)
