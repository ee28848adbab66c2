/*
 * ChildrenProvider that returns a ParentNode's overridden collection. When useParent is true, the
 * node is first replaced by its getOriginal(). A null node, or a null collection, gives
 * EmptyItems.INSTANCE.
 */
package app.tree;

import java.util.Collection;

import collections.EmptyItems;

import graph.ChildrenProvider;

import nodes.ParentNode;

public final class ParentOrSelfChildren implements ChildrenProvider {
    public final boolean useParent;

    public ParentOrSelfChildren(boolean useParent) {
        this.useParent = useParent;
    }

    @Override
    public final Iterable getChildren(Object obj) {
        ParentNode parentNode = (ParentNode) obj;
        if (this.useParent) {
            if (parentNode != null) {
                parentNode = parentNode.getOriginal();
            } else {
                // A null node stays null, so getOriginal is never called on it.
                parentNode = null;
            }
        }
        Collection overridden = null;
        if (parentNode != null) {
            overridden = parentNode.getOverridden();
        }
        return overridden == null ? EmptyItems.INSTANCE : (Iterable) overridden;
    }
}
