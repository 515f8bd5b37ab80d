// Stand-in for expo.modules.bottomsheet.DialogRootViewGroup, from a sibling Expo module that is not in the tree
// (like React Native's modal DialogRootViewGroup): the root that hosts React children inside a dialog. Its style
// R.style.BottomSheetDialogTheme is in res/values/start_styles.xml.
package expo.modules.bottomsheet

import android.content.Context
import android.widget.FrameLayout
import com.facebook.react.uimanager.events.EventDispatcher

class DialogRootViewGroup(context: Context) : FrameLayout(context) {
    private var eventDispatcher: EventDispatcher? = null

    fun setEventDispatcher(eventDispatcher: EventDispatcher?) {
        this.eventDispatcher = eventDispatcher
    }
}
