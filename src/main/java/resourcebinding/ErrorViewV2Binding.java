/*
 * Binds the error view layout: an icon, a title, a message and an action button inside a
 * LinearLayoutCompat root. The one-argument constructor finds these views with mapBindings, then
 * tags the root and queues a pass. The seven-argument constructor takes the views ready-made and
 * does neither. Nothing is bound from variables, so dirtyFlags only tracks whether a pass is
 * pending.
 */
package resourcebinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import common.ErrorViewBinding;
import tech.jalviro.jjm.nhm.R;

/**
 * Generated-style binding for error_view_v2; the resource module's mapper also builds it from views it has found itself.
 */
public class ErrorViewV2Binding extends ErrorViewBinding {
    /**
     * Index of each id's view in the mapBindings array. The root fills index 0, so five slots are
     * needed in all.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.errorIcon, 1);
        viewsWithIds.put(R.id.errorTitle, 2);
        viewsWithIds.put(R.id.errorMessage, 3);
        viewsWithIds.put(R.id.errorActionButton, 4);
    }

    public LinearLayoutCompat rootLayout;

    public long dirtyFlags = -1;

    /** Finds the layout's views the way the generated constructor does, for callers outside the binding. */
    public static Object[] mapViews(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Exposes the protected mapBindings with no binding component, so a caller gets the same
        // slot order as the constructor below.
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public ErrorViewV2Binding(View root) {
        this(root, mapBindings(null, root, 5, null, viewsWithIds));
    }

    private ErrorViewV2Binding(View root, Object[] bindings) {
        super(null, root, 0, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialButton) bindings[4]);
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Used by the resource module's mapper, which finds the views itself. */
    public ErrorViewV2Binding(Object bindingComponent, View root, MaterialButton actionButton, LinearLayoutCompat rootLayout, ShapeableImageView errorIcon, MaterialTextView messageText, MaterialTextView title) {
        // The parameters arrive in a different order from the superclass's and are rearranged here
        // to icon, title, message, button, matching slots 1 to 4 above. invalidateAll isn't
        // called, so dirtyFlags stays -1 and hasPendingBindings reports true until executeBindings
        // runs.
        super(bindingComponent, root, 0, errorIcon, title, messageText, actionButton);
        this.rootLayout = rootLayout;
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
