package formbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import tech.jalviro.jjm.nhm.R;

/**
 * Generated-style binding for the dynamic form's image_view_fragment; the module's mapper builds it
 * from views it has found itself.
 */
public class ImageViewFragmentBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageView, 1);
    }

    public final FrameLayout frameLayout;

    public long dirtyFlags = -1;

    /** Finds the layout's views the way the generated constructor does, for callers outside the binding. */
    public static Object[] mapViews(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public ImageViewFragmentBinding(View root) {
        this(null, root, (FrameLayout) mapBindings(null, root, 2, null, viewsWithIds)[0]);
        frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Used by the dynamic form module's mapper, which finds the views itself. */
    public ImageViewFragmentBinding(Object bindingComponent, View root, FrameLayout frameLayout) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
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
