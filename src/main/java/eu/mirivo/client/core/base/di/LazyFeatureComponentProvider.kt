/*
 * Keeps one lazily built component per provider. get builds it on first use from the inputs given
 * to init, caches it, and returns the cache until clean drops it. Every public method synchronizes
 * on the instance, so concurrent get calls build only once between cleans.
 */
package eu.mirivo.client.core.base.di

/**
 * Base class for lazy feature dependency providers. This class automatically builds a
 * OutputDeps instance from the given InputDeps. It must be initialized with
 * InputDeps and cleaned once the OutputDeps is no longer needed.
 *
 * This is generally used by core modules to lazily build dependencies for feature modules. It
 * should have public access modifier for each unique pair of InputDeps/OutputDeps.
 */
abstract class LazyFeatureComponentProvider<InputDeps : Any, OutputDeps> {
    /**
     * Reading this before init throws UninitializedPropertyAccessException, so init must come
     * before the first get.
     */
    protected lateinit var inputDeps: InputDeps
    protected var component: OutputDeps? = null

    /**
     * @param [inputDeps] All dependencies necessary to build a new OutputDeps component
     */
    @Synchronized
    fun init(inputDeps: @JvmSuppressWildcards InputDeps) {
        this.inputDeps = inputDeps
    }

    /**
     * Clean up the OutputDeps instance
     */
    @Synchronized
    fun clean() {
        component = null
    }

    /**
     * Building the component during the first call.
     *
     * @return component or crash if called too early
     */
    protected abstract fun buildComponent(): OutputDeps

    @Synchronized
    fun get(): OutputDeps {
        return component ?: buildComponent().also { component = it }
    }

    @Synchronized
    fun setTestComponent(component: OutputDeps) {
        // get returns a component set here without calling buildComponent, until clean clears it.
        this.component = component
    }
}
