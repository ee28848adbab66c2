/*
 * Binds the scheme attach instruction layout and exposes its attach button to code. mapBindings
 * fills two slots: the root LinearLayoutCompat at 0 and the button at 1, taken from sViewsWithIds.
 * The constructor hands the button to the superclass, clears the root's tag, records the binding
 * on the root and queues a pass, which only resets dirtyFlags.
 */
package resourcebinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import databinding.SchemeAttachBinding;
import tech.jalviro.jjm.nhm.R;

/**
 * Generated-style binding for scheme_attach_instruction_frgament.
 */
public class SchemeAttachInstructionFrgamentBinding extends SchemeAttachBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attachButton, 1);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings drops it to 0, after which hasPendingBindings is false until the next
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public SchemeAttachInstructionFrgamentBinding(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private SchemeAttachInstructionFrgamentBinding(View root, Object[] bindings) {
        super(null, root, 0, (MaterialButton) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
