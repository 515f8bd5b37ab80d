/*
 * Headless platform Fragment that passes its activity's start and resume to the process listener.
 * ProcessLifecycleOwner attaches one to each activity below Q, where activities have no
 * post-start and post-resume callbacks.
 */
package eu.mirivo.client.helper.lifecycle

import android.app.Activity
import android.app.Fragment

@Suppress("DEPRECATION")
class ReportFragment : Fragment() {

    interface ActivityInitializationListener {
        fun onStart()
        fun onResume()
    }

    private var processListener: ActivityInitializationListener? = null

    fun setProcessListener(processListener: ActivityInitializationListener?) {
        this.processListener = processListener
    }

    override fun onStart() {
        super.onStart()
        processListener?.onStart()
    }

    override fun onResume() {
        super.onResume()
        processListener?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fragment dies with its activity; the listener belongs to the process.
        processListener = null
    }

    companion object {
        private const val TAG = "eu.mirivo.client.helper.lifecycle.ReportFragment"

        /** The activity's ReportFragment, added to it on first use. */
        @JvmStatic
        fun get(activity: Activity): ReportFragment {
            val fragmentManager = activity.fragmentManager
            (fragmentManager.findFragmentByTag(TAG) as? ReportFragment)?.let { return it }
            return ReportFragment().also { fragment ->
                fragmentManager.beginTransaction().add(fragment, TAG).commit()
                fragmentManager.executePendingTransactions()
            }
        }
    }
}
