package com.alvaria

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import eu.mirivo.client.commondeps.ui.TopNotificationManager
import eu.mirivo.client.design.extensions.setText
import eu.mirivo.client.design.topnotification.DesignTopNotification

/**
 * Shows the top notifications over the launcher in a bar at the top of [container]: the one of highest priority
 * (of equal ones, the latest), until its display time is over or it is removed by tag, its data refreshed from
 * its update provider every update interval. A click on the bar runs the notification's action.
 */
class LauncherTopNotificationManager(container: ViewGroup) : TopNotificationManager {

    private val notifications = mutableListOf<DesignTopNotification>()
    private var visible = true
    private val bar = TextView(container.context).apply { isVisible = false }
    private val refresh = Runnable { show() }

    init {
        container.addView(bar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP))
    }

    override fun addNotification(notification: DesignTopNotification) {
        notifications += notification
        notification.data.displayTimeMillis?.let { bar.postDelayed({ remove(notification) }, it) }
        show()
    }

    override fun removeNotificationByTag(tag: String) {
        notifications.removeAll { it.data.tag == tag }
        show()
    }

    override fun setNotificationsVisibility(visible: Boolean) {
        this.visible = visible
        show()
    }

    private fun remove(notification: DesignTopNotification) {
        notifications -= notification
        show()
    }

    private fun show() {
        bar.removeCallbacks(refresh)
        val shown = notifications.sortedBy { it.data.priority.value }.lastOrNull()
        bar.isVisible = visible && shown != null
        if (shown == null) return
        val data = shown.updateProvider?.invoke() ?: shown.data
        bar.setBackgroundColor(data.backgroundColor)
        bar.setText(data.message)
        bar.setOnClickListener { shown.clickAction() }
        data.updateInterval?.let { bar.postDelayed(refresh, it) }
    }
}
