/*
 * Node handler with three modes selected by kind, each driven through accept, onCurrent and
 * getValue over a shared mutable state. accept returns true while no result has been recorded and
 * false once something is recorded; getValue then reports the recorded result or a default. The
 * type of state depends on kind: an ObjectRef for kinds 0 and 1, and a boolean array of at least
 * one element for any other kind. A wrong type fails with ClassCastException.
 */
package app.flow.collect;

import com.google.android.gms.internal.measurement.k2_2;

import java.io.Serializable;

import descriptors.ClassDescriptor;
import descriptors.ParentNode;

import dfs.NodeHandler;

import functions.ItemSelectListener;

import jvm.ObjectRef;

// kind 0 classifies JDK members by signature, kind 1 keeps the first node the predicate accepts,
// any other kind records whether some node matched.
public final class VisibilityChecker extends NodeHandler {
    public final int kind;
    /**
     * Signature string for kind 0, predicate for any other kind.
     */
    public final Object operand;
    public final Serializable state;

    public VisibilityChecker(Serializable serializable, Serializable serializable2, int i) {
        this.kind = i;
        this.operand = serializable;
        this.state = serializable2;
    }

    @Override
    public final void onCurrent(Object obj) {
        // Only kind 1 acts here; kind 0 and the predicate-flag kind ignore the current node.
        switch (this.kind) {
            case 1:
                ParentNode current = (ParentNode) obj;
                k2_2.g("current", current);
                ObjectRef result = (ObjectRef) this.state;
                // The predicate is not called again once element is set.
                if (result.element == null) {
                    if (((Boolean) ((ItemSelectListener) this.operand).invoke(current)).booleanValue()) {
                        result.element = current;
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.operand;
        Serializable serializable = this.state;
        switch (i) {
            case 0:
                ClassDescriptor javaClassDescriptor = (ClassDescriptor) obj;
                k2_2.g("javaClassDescriptor", javaClassDescriptor);
                String signature = com.bumptech.glide.d_2.K(javaClassDescriptor, (String) obj2);
                // The sets are checked in the order hidden, visible, dropped, so a signature found
                // in more than one gets the earlier status.
                if (MemberSignatures.hiddenSignatures.contains(signature)) {
                    ObjectRef ref = (ObjectRef) serializable;
                    MemberStatus status = MemberStatus.HIDDEN;
                    ref.element = status;
                } else if (MemberSignatures.visibleSignatures.contains(signature)) {
                    ObjectRef ref = (ObjectRef) serializable;
                    MemberStatus status = MemberStatus.VISIBLE;
                    ref.element = status;
                } else if (MemberSignatures.droppedSignatures.contains(signature)) {
                    ObjectRef ref = (ObjectRef) serializable;
                    MemberStatus status = MemberStatus.DROP;
                    ref.element = status;
                }
                // Returns false once a status was found; an unmatched signature returns true and
                // leaves element null.
                return ((ObjectRef) serializable).element == null;
            case 1:
                k2_2.g("current", (ParentNode) obj);
                return ((ObjectRef) serializable).element == null;
            default:
                if (((Boolean) ((ItemSelectListener) obj2).invoke(obj)).booleanValue()) {
                    ((boolean[]) serializable)[0] = true;
                }
                // Same as !flag: after the first match accept keeps returning false, and the flag
                // never resets.
                return true ^ ((boolean[]) serializable)[0];
        }
    }

    @Override
    public final Object getValue() {
        int i = this.kind;
        Serializable serializable = this.state;
        switch (i) {
            case 0:
                MemberStatus status = (MemberStatus) ((ObjectRef) serializable).element;
                // A class whose signature was in no set reports NOT_CONSIDERED instead of null.
                return status == null ? MemberStatus.NOT_CONSIDERED : status;
            case 1:
                // Null if no node was accepted.
                return (ParentNode) ((ObjectRef) serializable).element;
            default:
                return Boolean.valueOf(((boolean[]) serializable)[0]);
        }
    }

    public VisibilityChecker(ObjectRef result, ItemSelectListener itemSelectListener) {
        // Fixes kind 1, pairing the result holder with the predicate used by onCurrent.
        this.kind = 1;
        this.state = result;
        this.operand = itemSelectListener;
    }
}
