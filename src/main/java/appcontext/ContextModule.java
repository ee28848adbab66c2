package appcontext;

import android.content.Context;

/**
 * The application's Context, which the DI graph hands to every binding that needs one. The
 * graph reads it under both names.
 */
public final class ContextModule {
    public final Context applicationContext;
    public final Context context;
    /**
     * 0 for the component's own module; the view-model bindings (SwitchingProvider cases 0 and 15)
     * build theirs as kind 5, the module a view model checks the network with.
     */
    public final int kind;

    public ContextModule(Context applicationContext) {
        this(applicationContext, 0);
    }

    public ContextModule(Context context, int kind) {
        this.applicationContext = context;
        this.context = context;
        this.kind = kind;
    }
}
