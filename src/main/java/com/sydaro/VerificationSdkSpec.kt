/*
 * Declares the two flow entry points that VerificationSdkModule must implement, on top of the
 * classic bridge module base class.
 */
package com.sydaro

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReadableMap

abstract class VerificationSdkSpec internal constructor(context: ReactApplicationContext) :
  ReactContextBaseJavaModule(context) {
  abstract fun presentVerificationFlow(params: ReadableMap, promise: Promise)
  abstract fun presentMockVerificationFlow(promise: Promise)
}
