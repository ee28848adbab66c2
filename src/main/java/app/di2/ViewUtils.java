/*
 * Static helpers of three kinds: names and flags for small integer state codes, string-building
 * shortcuts, and two factories that wrap a numbered provider in CachingProvider. Name lookups fall
 * back to the text "null", while the state and flag mappings reject unknown codes by throwing.
 */
package app.di2;

import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.Api;


import provider.JobFactory;

import scope.CachingProvider;

public abstract class ViewUtils {
    public static String operationStateName(int i) {
        // 1 gives NONE, 2 ADDING, 3 REMOVING; any other code, 0 included, gives the text "null".
        return i != 1 ? i != 2 ? i != 3 ? "null" : "REMOVING" : "ADDING" : "NONE";
    }

    /**
     * Maps the View constants VISIBLE 0, INVISIBLE 4 and GONE 8 to codes 2, 4 and 3, the same
     * codes finalStateName names VISIBLE, INVISIBLE and GONE.
     */
    public static int visibilityToState(int i) {
        if (i == 0) {
            return 2;
        }
        if (i == 4) {
            return 4;
        }
        if (i == 8) {
            return 3;
        }
        throw new IllegalArgumentException(concatWithInt("Unknown visibility ", i));
    }

    // A visible view with zero alpha counts as invisible.
    public static int viewState(View view) {
        // Example: alpha 0 with visibility 0 returns 4, while alpha 0 with GONE still goes through
        // the mapping and returns 3.
        if (view.getAlpha() == 0.0F && view.getVisibility() == 0) {
            return 4;
        }
        return visibilityToState(view.getVisibility());
    }

    public static int inverseState(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        // Only 1 and 2 pass, returned unchanged; throw null makes every other code end in a
        // NullPointerException.
        throw null;
    }

    public static String mergeModeName(int m) {
        switch (m) {
            case 1:
                return "MERGE";
            case 2:
                return "ADD";
            case 3:
                return "SUBTRACT";
            case 4:
                return "INTERSECT";
            case 5:
                return "EXCLUDE_INTERSECTIONS";
            default:
                return "null";
        }
    }

    public static float lerp(float f, float f2, float f3, float f4) {
        // Scales the offset of f from f2 by f3 and adds f4: lerp(5, 3, 2, 1) gives (5 − 3) × 2 + 1
        // = 5.
        return ((f - f2) * f3) + f4;
    }

    public static boolean shouldAnimate(int i) {
        // Codes 1 and 2 give false, 3 and 4 true; others throw.
        if (i == 1 || i == 2) {
            return false;
        }
        if (i == 3 || i == 4) {
            return true;
        }
        throw null;
    }

    public static String boundsName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? "null" : "FLEXIBLE_LOWER_BOUND" : "FLEXIBLE_UPPER_BOUND" : "INFLEXIBLE";
    }

    public static String finalStateName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "INVISIBLE" : "GONE" : "VISIBLE" : "REMOVED";
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    /**
     * Throws whatever the argument, even null.
     */
    public static void throwClassCast(Object obj) {
        throw new ClassCastException();
    }

    public static void checkParcelableNull(Parcelable parcelable) {
        // Only a non-null value throws; null returns quietly, as in checkNullObject and
        // checkNullOptional.
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Codes 2 and 4 give true, 1 and 3 false; others throw.
     */
    public static boolean isOperationRunning(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return true;
        }
        if (i == 3) {
            return false;
        }
        if (i == 4) {
            return true;
        }
        throw null;
    }

    public static JobFactory createScopedProvider(AppComponentImpl appComponentImpl, int i) {
        // The ModuleProvider builds binding i; the returned JobFactory is that provider as wrapped
        // by CachingProvider.
        return CachingProvider.wrap(new ModuleProvider(appComponentImpl, i));
    }

    public static JobFactory createScopedProviderWithModule(AppComponentImpl appComponentImpl, ViewModelCImpl viewModelCImpl, int i) {
        // Same wrapping, around a SwitchingProvider given both components and the id.
        return CachingProvider.wrap(new SwitchingProvider(appComponentImpl, viewModelCImpl, i));
    }

    public static StringBuilder builderOf3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static StringBuilder builderOf5(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static String concatWithInt(String str, int v) {
        // concatWithInt("Unknown visibility ", 7) gives "Unknown visibility 7", the message
        // visibilityToState throws.
        return str + v;
    }

    public static String concatWithValue(String str, Fragment fragment, String string) {
        return str + fragment + string;
    }

    public static String concatWithAny(String string, Object any) {
        return string + any;
    }

    public static void checkNullObject(Object object) {
        if (object != null) {
            throw new ClassCastException();
        }
    }

    public static void checkNullOptional(Api.ApiOptions options) {
        if (options != null) {
            throw new ClassCastException();
        }
    }

    public static String concatAll(String string, String string2, String string3) {
        return new StringBuilder(string).append(string2).append(string3).toString();
    }

    public static String appendIntAndChar(StringBuilder stringBuilder, int v, char charValue) {
        // Appends the number then the character to the caller's builder, which keeps them, and
        // returns the whole text.
        return stringBuilder.append(v).append(charValue).toString();
    }

}
