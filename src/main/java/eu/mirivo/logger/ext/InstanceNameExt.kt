/*
 * Short names of objects for log lines: the class's simple name, and that name with the identity
 * hash, which tells two instances of one class apart.
 */
package eu.mirivo.logger.ext

val Any.classSimpleName: String
    get() = javaClass.simpleName

@get:JvmName("debugInstanceNameOf")
val Any.debugInstanceName: String
    get() = "$classSimpleName@${Integer.toHexString(System.identityHashCode(this))}"

fun Any.getDebugInstanceName(): String = debugInstanceName
