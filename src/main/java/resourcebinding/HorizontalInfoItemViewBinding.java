/*
 * Binds the horizontal key-value item layout: a plain View, a key text and a value text in a
 * LinearLayoutCompat root. The public constructor collects them with mapBindings and passes the
 * three children to the superclass. It then clears the root's tag, stores the binding on the root
 * and queues a pass, which only clears dirtyFlags since nothing is bound.
 */
package resourcebinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import items.HorizontalInfoItemBinding;
import tech.jalviro.jjm.nhm.R;

/**
 * Generated-style binding for horizontal_info_item_view.
 */
public class HorizontalInfoItemViewBinding extends HorizontalInfoItemBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Three ids fill slots 1 to 3 and the root takes slot 0, which is why four bindings are
        // requested. hrView is cast only to View, so any widget class in the layout fits it.
        sViewsWithIds.put(R.id.hrView, 1);
        sViewsWithIds.put(R.id.keyText, 2);
        sViewsWithIds.put(R.id.valueText, 3);
    }

    public long dirtyFlags = -1;

    public HorizontalInfoItemViewBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private HorizontalInfoItemViewBinding(View root, Object[] bindings) {
        super(null, root, 0, (View) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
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
