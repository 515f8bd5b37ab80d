/*
 * Models a host callback as an event carrying its Type. The subclasses add the payload for
 * activity results and state saves, and the companion factories are the only way in, because the
 * constructor is protected.
 */
package eu.mirivo.android.rib.lifecycle

import android.content.Intent

/**
 * A callback of the activity (or fragment) that hosts RIBs, other than a lifecycle change.
 */
open class ActivityCallbackEvent protected constructor(val type: Type) {

    enum class Type {
        LOW_MEMORY,
        ACTIVITY_RESULT,
        SAVE_INSTANCE_STATE,
    }

    class ActivityResult(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?,
    ) : ActivityCallbackEvent(Type.ACTIVITY_RESULT)

    /**
     * The out-state bundle is nullable and is passed through as given.
     */
    class SaveInstanceState(val outState: android.os.Bundle?) : ActivityCallbackEvent(Type.SAVE_INSTANCE_STATE)


    /**
     * create(type) builds a bare event that carries no payload, even for the payload types.
     */
    companion object {
        fun create(type: Type): ActivityCallbackEvent = ActivityCallbackEvent(type)

        fun createOnActivityResultEvent(requestCode: Int, resultCode: Int, data: Intent?): ActivityResult =
            ActivityResult(requestCode, resultCode, data)

        fun createOnSaveInstanceStateEvent(outState: android.os.Bundle?): SaveInstanceState =
            SaveInstanceState(outState)

    }
}
