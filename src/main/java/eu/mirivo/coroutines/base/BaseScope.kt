/*
 * A named CoroutineScope whose children fail independently (SupervisorJob) and whose uncaught
 * errors go to the logger instead of crashing the app. Runs on the main thread unless told
 * otherwise.
 */
package eu.mirivo.coroutines.base

import eu.mirivo.logger.Logger
import eu.mirivo.logger.StaticLogger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class BaseScope(
    tag: String,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    logger: Logger = StaticLogger,
) : CoroutineScope {

    constructor(name: String, dispatcher: CoroutineDispatcher) : this(tag = name, dispatcher = dispatcher)

    override val coroutineContext: CoroutineContext =
        SupervisorJob() + dispatcher + CoroutineName(tag) + CoroutineExceptionHandler { _, throwable ->
            logger.throwInDebug(throwable, "Uncaught error in scope $tag")
        }
}
