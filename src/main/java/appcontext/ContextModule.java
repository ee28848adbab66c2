package appcontext;

import android.content.Context;

/**
 * The application's Context, which the DI graph hands to every binding that needs one. The
 * graph reads it under both names.
 */
public final class ContextModule {
    public final Context applicationContext;
    public final Context context;

    public ContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
        this.context = applicationContext;
    }
}
