/*
 * Holds the log tag for the work constraints tracker, which WorkLogger.tagWithPrefix builds once
 * when the class loads.
 */
package work.constraints;

import com.google.android.gms.internal.measurement.k2_2;

import work.WorkLogger;

public abstract class ConstraintsTrackerTags {

    public final static String TAG;

    static {
        String tag = WorkLogger.tagWithPrefix("WorkConstraintsTracker");
        k2_2.f("tagWithPrefix(\"WorkConstraintsTracker\")", tag);
        TAG = tag;
    }

}
