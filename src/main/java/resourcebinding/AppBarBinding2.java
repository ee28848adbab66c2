package resourcebinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import appbar.AppBarBinding;
import tech.jalviro.jjm.nhm.R;

/**
 * Generated-style binding for app_bar; the resource module's mapper builds it from views it has found itself.
 */
public class AppBarBinding2 extends AppBarBinding {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
    }

    public long dirtyFlags = -1;

    /** Finds the layout's views the way the generated constructor does, for callers outside the binding. */
    public static Object[] mapViews(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public AppBarBinding2(View root) {
        this(root, mapBindings(null, root, 2, null, viewsWithIds));
    }

    private AppBarBinding2(View root, Object[] bindings) {
        super(null, root, 0, (AppBarLayout) bindings[0], (MaterialToolbar) bindings[1]);
        ((AppBarLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Used by the resource module's mapper, which finds the views itself. */
    public AppBarBinding2(Object bindingComponent, View root, AppBarLayout appBarLayout, MaterialToolbar toolbar) {
        super(bindingComponent, root, 0, appBarLayout, toolbar);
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
