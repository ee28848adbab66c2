/*
 * A ContextWrapper with no overrides, so calls reach the wrapped context; NONE_FLAG is zero.
 */
package app.di2;

import android.content.Context;
import android.content.ContextWrapper;

public final class ApplicationContextWrapper extends ContextWrapper {
    public static final int NONE_FLAG = 0;

    public ApplicationContextWrapper(Context context) {
        super(context);
    }
}
