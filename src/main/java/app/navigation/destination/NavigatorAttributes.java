/*
 * Attribute arrays for obtainAttributes; index 0 of the dialog and fragment arrays reads
 * android:name.
 */
package app.navigation.destination;

public abstract class NavigatorAttributes {
    public static final int[] dialogAttrs = {android.R.attr.name};
    public static final int[] fragmentAttrs = {android.R.attr.name};
    public static final int[] navGraphAttrs = {2130903472};
}
