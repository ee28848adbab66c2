/*
 * Singleton one-argument member reference to Node.declaresDefaultValue. getOwner, getName and
 * getSignature describe the target. invoke casts its argument to Node, passes it to k2_2.g under
 * the name p0, and returns the boolean result.
 */
package app.tree;

import nodes.Node;

import nodeimpl.NodeAccess;

import com.google.android.gms.internal.measurement.k2_2;

import functions.MemberReference;
import functions.TaskResult;

import callbacks.ItemSelectListener;

import reflection.DeclarationOwner;

public final class DeclaresDefaultValueFunction extends MemberReference implements ItemSelectListener {
    public static final DeclaresDefaultValueFunction INSTANCE = new DeclaresDefaultValueFunction(1);

    public DeclaresDefaultValueFunction(int arity) {
        super(arity);
    }

    @Override
    public final DeclarationOwner getOwner() {
        return TaskResult.factory.classFor(Node.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor: no parameters, and a boolean (Z) result.
        return "declaresDefaultValue()Z";
    }

    @Override
    public final String getName() {
        return "declaresDefaultValue";
    }

    @Override
    public final Object invoke(Object item) {
        Node node = (Node) item;
        k2_2.g("p0", node);
        // The boolean is autoboxed to Boolean because invoke returns Object.
        return ((NodeAccess) node).declaresDefaultValue();
    }
}
