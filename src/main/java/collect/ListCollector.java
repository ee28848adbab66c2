/*
 * Appends each node passed to visit onto the inherited result, which is cast to LinkedList, and
 * returns true from every visit.
 */
package collect;

import com.google.android.gms.internal.measurement.k2_2;

import java.util.LinkedList;

import nodes.Node;

import traversal.NodeCollector;

public final class ListCollector extends NodeCollector {
    @Override
    public final boolean visit(Object current) {
        Node params = (Node) current;
        k2_2.g("current", params);
        ((LinkedList) result).add(params);
        return true;
    }
}
