/*
 * Singleton ChildrenProvider that returns, in iteration order, the getOriginal() of each node in a
 * Node's overridden collection.
 */
package app.tree;

import nodes.Node;

import nodeimpl.NodeAccess;

import graph.ChildrenProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import collections.ResponseRunnable;

public final class ChildrenFunction implements ChildrenProvider {
    public static final ChildrenFunction INSTANCE = new ChildrenFunction();

    @Override
    public final Iterable getChildren(Object obj) {
        Node node = (Node) obj;
        int marker = ResponseCallable.marker;
        Collection overridden = ((NodeAccess) node).getOverridden();
        ArrayList arrayList = new ArrayList(ResponseRunnable.sizeOrDefault(overridden));
        // Needs the overridden collection to be an ArrayList; any other type throws
        // ClassCastException.
        Iterator<Node> it = ((ArrayList<Node>) overridden).iterator();
        while (true) {
            if (!it.hasNext()) {
                // An empty overridden collection gives an empty list.
                return arrayList;
            }
            arrayList.add(((NodeAccess) it.next()).getOriginal());
        }
    }
}
