/*
 * Shared callback that takes a PropertyNode, passes it with a label to k2_2.g and returns the same
 * node unchanged; FilteredMemberScope uses it for variable lookups.
 */
package app.scope;

import properties.PropertyNode;

import com.google.android.gms.internal.measurement.k2_2;

public final class PropertySelector extends lambda.FunctionBase implements function.ItemSelectListener {

    public static final PropertySelector INSTANCE = new PropertySelector(1);

    @Override
    public final Object invoke(Object obj) {
        PropertyNode it = (PropertyNode) obj;
        k2_2.g("$this$selectMostSpecificInEachOverridableGroup", it);
        return it;
    }

    public PropertySelector(int i) {
        super(i);
    }
}
