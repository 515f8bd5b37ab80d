// Stand-in for React Native's com.facebook.react.modules.core.DeviceEventManagerModule (react-android is not served).
package com.facebook.react.modules.core

class DeviceEventManagerModule {
    /** The JS module that receives device events; ReactContext.getJSModule gives a recording one. */
    interface RCTDeviceEventEmitter {
        fun emit(eventName: String, data: Any?)
    }
}
