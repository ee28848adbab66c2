/*
 * Shared callback that takes a FunctionNode, passes it with a label to k2_2.g and returns the same
 * node unchanged; FilteredMemberScope uses it for function lookups.
 */
package app.scope;

import descriptors.FunctionNode;

import com.google.android.gms.internal.measurement.k2_2;

public final class ClassSelector extends lambda.FunctionBase implements function.ItemSelectListener {

    public static final ClassSelector INSTANCE = new ClassSelector(1);

    @Override
    public final Object invoke(Object obj) {
        FunctionNode it = (FunctionNode) obj;
        k2_2.g("$this$selectMostSpecificInEachOverridableGroup", it);
        return it;
    }

    public ClassSelector(int i) {
        super(i);
    }
}
