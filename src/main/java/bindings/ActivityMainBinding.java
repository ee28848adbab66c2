/*
 * Binds the activity_main layout, which has no variables: mapBindings finds each view listed in
 * sViewsWithIds and the constructor stores them as typed fields, so the activity reaches its views
 * without lookups. Bookkeeping is one dirty bit that invalidateAll sets, hasPendingBindings
 * reports and executeBindings clears, since nothing is written into the views.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import tech.jalviro.jjm.nhm.R;

/**
 * Generated-style binding for activity_main (the developer screen): two value selectors, the
 * pick / process / log buttons and the preview image.
 */
public class ActivityMainBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * ids take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstSelector, 1);
        sViewsWithIds.put(R.id.secondSelector, 2);
        sViewsWithIds.put(R.id.pickImageButton, 3);
        sViewsWithIds.put(R.id.processImageButton, 4);
        sViewsWithIds.put(R.id.logValuesButton, 5);
        sViewsWithIds.put(R.id.previewImage, 6);
    }

    public final NumberPicker firstSelector;
    public final NumberPicker secondSelector;
    public final MaterialButton pickImageButton;
    public final MaterialButton processImageButton;
    public final MaterialButton logValuesButton;
    public final ShapeableImageView previewImage;

    public long dirtyFlags = -1;

    public ActivityMainBinding(View root) {
        // Seven slots: the root plus the six views with ids; no include map is passed.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ActivityMainBinding(View root, Object[] bindings) {
        // No binding component and no observable local fields.
        super(null, root, 0);
        this.firstSelector = (NumberPicker) bindings[1];
        this.secondSelector = (NumberPicker) bindings[2];
        this.pickImageButton = (MaterialButton) bindings[3];
        this.processImageButton = (MaterialButton) bindings[4];
        this.logValuesButton = (MaterialButton) bindings[5];
        this.previewImage = (ShapeableImageView) bindings[6];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Null parent and attachToRoot false: the root comes back unattached, and the caller
        // attaches it.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; requestRebind then schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass clears the flag.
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
        // No observable fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag, after which hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }
}
