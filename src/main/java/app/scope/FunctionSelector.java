/*
 * Shared callback that takes a ClassNode, passes it with a label to k2_2.g and returns the same
 * node unchanged; FilteredMemberScope applies it to class descriptors.
 */
package app.scope;

import com.google.android.gms.internal.measurement.k2_2;

public final class FunctionSelector extends lambda.FunctionBase implements function.ItemSelectListener {

    public static final FunctionSelector INSTANCE = new FunctionSelector(1);

    @Override
    public final Object invoke(Object obj) {
        descriptors.ClassNode it = (descriptors.ClassNode) obj;
        k2_2.g("$this$selectMostSpecificInEachOverridableGroup", it);
        return it;
    }

    public FunctionSelector(int i) {
        super(i);
    }
}
