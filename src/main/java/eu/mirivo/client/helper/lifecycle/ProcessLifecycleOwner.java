/*
 * Tracks how many activities in the process are started and resumed, and turns those counts into
 * app-wide start and stop callbacks. init must run once, before any activity starts, because it
 * sets the logger, the callback and the Handler that every counting method uses. When the resumed
 * count falls to zero, pause and stop are delayed by TIMEOUT_MS. A quick switch between
 * activities, or an activity being recreated, therefore reports neither a stop nor a new start. On
 * Q and later, start and resume arrive through per-activity post-callbacks; below Q they arrive
 * through ReportFragment. Pause and stop always come from application callbacks.
 */
package eu.mirivo.client.helper.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.mirivo.client.utils.logger.Loggers;
import eu.mirivo.logger.Logger;

public class ProcessLifecycleOwner {
    /**
     * Delay between the last activity pausing and the pause/stop dispatch. Another activity
     * resuming within this window cancels the dispatch.
     */
    static final long TIMEOUT_MS = 700;
    /**
     * Single process-wide instance. The constructor is private, so the only way to configure it is
     * through init.
     */
    private static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    private int mStartedCounter = 0;
    private int mResumedCounter = 0;
    /**
     * Both flags start true, so the first activity start after launch reports onAppStart.
     */
    private boolean mPauseSent = true;
    private boolean mStopSent = true;
    private Handler mHandler;
    /**
     * Pause is dispatched before stop because dispatchStopIfNeeded reports only once mPauseSent is
     * true.
     */
    private final Runnable mDelayedPauseRunnable = () -> {
        dispatchPauseIfNeeded();
        dispatchStopIfNeeded();
    };
    /**
     * Given to each activity's ReportFragment below Q, so those platforms feed the same counters
     * that the post-callbacks feed on Q and later.
     */
    ReportFragment.ActivityInitializationListener mInitializationListener =
            new ReportFragment.ActivityInitializationListener() {
        @Override
        public void onStart() {
            activityStarted();
        }

        @Override
        public void onResume() {
            activityResumed();
        }
    };

    static final String LOG_TAG = "ProcessLifecycleOwner: ";
    private Logger logger;
    /**
     * May be null; every callback call is guarded, so the counters still run without it.
     */
    private AppCallback appCallback;

    public static void init(@NonNull Context context, AppCallback appCallback) {
        sInstance.logger = Loggers.Core.INSTANCE.getProcessLifecycleOwner();
        sInstance.appCallback = appCallback;
        sInstance.attach(context);
    }

    private ProcessLifecycleOwner() {
    }

    void activityStarted() {
        mStartedCounter++;
        logger.i(LOG_TAG + "Activity started. Started Counter = " + mStartedCounter + ", stop sent = " + mStopSent);
        // Example: activity A starts, the count goes 0 to 1, mStopSent is true, so onAppStart
        // fires and the flag clears. B then starts before A stops, the count becomes 2 and nothing
        // is reported.
        if (mStartedCounter == 1 && mStopSent) {
            if (appCallback != null) {
                logger.i(LOG_TAG + "Application started callback reported");
                appCallback.onAppStart();
            }
            mStopSent = false;
        }
    }

    void activityResumed() {
        mResumedCounter++;
        logger.i(LOG_TAG + "Activity resumed. Resumed Counter = " + mResumedCounter);
        // Only the first resume after a zero count matters. If the delayed runnable already ran,
        // its pause flag is cleared; otherwise the pending runnable is cancelled, so neither pause
        // nor stop is reported.
        if (mResumedCounter == 1) {
            if (mPauseSent) {
                mPauseSent = false;
            } else {
                mHandler.removeCallbacks(mDelayedPauseRunnable);
            }
        }
    }

    void activityPaused() {
        // Example: moving from A to B, A pauses and the count drops from 1 to 0, which posts the
        // runnable. B resumes within 700 ms, the count rises to 1 and the runnable is removed.
        mResumedCounter--;
        logger.i(LOG_TAG + "Activity paused. Resumed Counter = " + mResumedCounter);
        if (mResumedCounter == 0) {
            // Pause/stop is reported only if no activity resumes within the timeout
            mHandler.postDelayed(mDelayedPauseRunnable, TIMEOUT_MS);
        }
    }

    void activityStopped() {
        mStartedCounter--;
        // Reports only if the delayed pause has already run. Otherwise the pending runnable checks
        // the stop itself when it fires.
        dispatchStopIfNeeded();
    }

    void dispatchPauseIfNeeded() {
        logger.i(LOG_TAG + "Activity pause dispatcher. Resume Counter = " + mResumedCounter);
        if (mResumedCounter == 0) {
            mPauseSent = true;
        }
    }

    void dispatchStopIfNeeded() {
        logger.i(LOG_TAG + "Activity stopped. Started Counter = " + mStartedCounter + ", pause sent = " + mPauseSent);
        // Requiring mPauseSent keeps a stop during the grace window from firing. Together with the
        // mStopSent check in activityStarted, onAppStop and onAppStart alternate and are never
        // sent twice in a row.
        if (mStartedCounter == 0 && mPauseSent) {
            if (appCallback != null) {
                logger.i(LOG_TAG + "Application stopped callback reported");
                appCallback.onAppStop();
            }
            mStopSent = true;
        }
    }

    void attach(@NonNull Context context) {
        // A Handler built with no arguments uses the calling thread's Looper, so attach must run
        // on a thread with a Looper. The delayed runnable runs on that same thread.
        mHandler = new Handler();
        ((Application) context.getApplicationContext())
                .registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
                    @Override
                    public void onActivityPreCreated(@NonNull Activity activity,
                                                     @Nullable Bundle savedInstanceState) {
                        // onActivityPreCreated is only called on Q and later, so this per-activity
                        // registration never happens on older platforms. Post-start and
                        // post-resume there run after the activity's own onStart and onResume.
                        activity.registerActivityLifecycleCallbacks(
                                new ActivityLifecycleCallbacksAdapter() {
                                    @Override
                                    public void onActivityPostStarted(@NonNull Activity activity) {
                                        activityStarted();
                                    }

                                    @Override
                                    public void onActivityPostResumed(@NonNull Activity activity) {
                                        activityResumed();
                                    }
                                });
                    }

                    @Override
                    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                        // Older platforms report start/resume through ReportFragment instead
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            ReportFragment.get(activity).setProcessListener(mInitializationListener);
                        }
                    }

                    @Override
                    public void onActivityPaused(@NonNull Activity activity) {
                        activityPaused();
                    }

                    @Override
                    public void onActivityStopped(@NonNull Activity activity) {
                        activityStopped();
                    }
                });
    }
}
