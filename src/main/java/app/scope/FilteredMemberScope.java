/*
 * Member scope over a delegate that passes each superclass lookup result to f_2.W along with a
 * selector. Functions use ClassSelector and variables use PropertySelector. For descriptors, only
 * ClassNode items go through W, with FunctionSelector.
 */
package app.scope;

import com.google.android.gms.internal.measurement.k2_2;

import java.util.ArrayList;
import java.util.Collection;

public final class FilteredMemberScope extends MemberScope {
    public final DelegateScope delegate;

    public FilteredMemberScope(DelegateScope delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Collection getContributedFunctions(naming.Name name, lookup.LookupLocation location) {
        k2_2.g("name", name);
        return com.bumptech.glide.f_2.W(super.getContributedFunctions(name, location), ClassSelector.INSTANCE);
    }

    @Override
    public final Collection getContributedVariables(naming.Name name, lookup.LookupLocation location) {
        k2_2.g("name", name);
        return com.bumptech.glide.f_2.W(super.getContributedVariables(name, location), PropertySelector.INSTANCE);
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter kindFilter, function.ItemSelectListener nameFilter) {
        k2_2.g("kindFilter", kindFilter);
        k2_2.g("nameFilter", nameFilter);
        Iterable<descriptors.ItemNode> members = (Iterable) super.getContributedDescriptors(kindFilter, nameFilter);
        ArrayList classes = new ArrayList();
        ArrayList nonClasses = new ArrayList();
        // A single pass splits the results: ClassNode items go to classes and every other item
        // goes to nonClasses.
        for (descriptors.ItemNode it : members) {
            if (it instanceof descriptors.ClassNode) {
                classes.add(it);
            } else {
                nonClasses.add(it);
            }
        }
        // Non-class items are the first argument to plus and the processed classes the second; for
        // example, results [fun a, class B] give nonClasses [a] and classes [B].
        return collections.CollectionUtils.plus(nonClasses, com.bumptech.glide.f_2.W(classes, FunctionSelector.INSTANCE));
    }

    @Override
    public final DelegateScope getDelegate() {
        return this.delegate;
    }
}
