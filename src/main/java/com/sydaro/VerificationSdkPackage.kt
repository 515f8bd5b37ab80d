/*
 * Registers VerificationSdkModule with React Native: getModule builds it when asked for its name
 * and returns null for any other name. The info provider describes it as a non-eager, non-Turbo
 * module that exposes constants, matching its getConstants override.
 */
package com.sydaro

import com.facebook.react.TurboReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class VerificationSdkPackage : TurboReactPackage() {
  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
    return if (name == VerificationSdkModule.NAME) {
      VerificationSdkModule(reactContext)
    } else {
      null
    }
  }

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
    return ReactModuleInfoProvider {
      val moduleInfos: MutableMap<String, ReactModuleInfo> = HashMap()
      moduleInfos[VerificationSdkModule.NAME] = ReactModuleInfo(
        VerificationSdkModule.NAME,
        VerificationSdkModule.NAME,
        false,  // canOverrideExistingModule
        false,  // needsEagerInit
        true,  // hasConstants
        false,  // isCxxModule
        false // isTurboModule
      )
      moduleInfos
    }
  }
}
