// Stand-in for React Native's com.facebook.react.bridge.BaseJavaModule (react-android is not served).
package com.facebook.react.bridge

abstract class BaseJavaModule : NativeModule {
    /** Constants handed to JS once, when the module is first looked up. */
    open fun getConstants(): Map<String, Any>? = null
}
