/*
 * Binds the layout behind BannerListBinding and coordinates its three included bindings. That
 * layout has a SwipeRefreshLayout root, two LinearLayoutCompat containers and views found by id.
 * mapBindings fills 23 slots: slot 0 the refresh layout, slots 1 and 2 the containers, slot 3 the
 * included error_view binding, slots 4 and 5 two service_view_small_rect bindings, and slots 6 to
 * 22 views from viewIdToIndex. There are no variables, so the binding has no work of its own.
 * Invalidation, pending checks, execution and lifecycle-owner changes are all passed on to the
 * three child bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import dev.gartatia.common.component.banner.carousel.CarouselBanner;

import androidx.databinding.ViewDataBinding;
import app.ui.binding.ListContainerBinding;

public final class HomeContentBinding extends BannerListBinding {
    /**
     * Sized 23 to match the slot count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedIds = new ViewDataBinding.IncludedLayouts(23);
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        // Included layouts: container index, binding indexes, layout ids, layout tags
        includedIds.setIncludes(1, new String[]{"error_view"}, new int[]{3}, new int[]{2131492943});
        // Container 2 holds two includes of the same layout, bound into slots 4 and 5. Container 1
        // holds the error_view include in slot 3.
        includedIds.setIncludes(2, new String[]{"service_view_small_rect", "service_view_small_rect"}, new int[]{4,5}, new int[]{2131493077,2131493077});
        // Ids fill slots 6 to 22. Slots 0 to 5 are the root, the two containers and the three
        // includes.
        SparseIntArray viewIdToIndex2 = new SparseIntArray();
        viewIdToIndex = viewIdToIndex2;
        viewIdToIndex2.put(2131296395, 6);
        viewIdToIndex.put(2131297116, 7);
        viewIdToIndex.put(2131296420, 8);
        viewIdToIndex.put(2131296867, 9);
        viewIdToIndex.put(2131297157, 10);
        viewIdToIndex.put(2131297118, 11);
        viewIdToIndex.put(2131296539, 12);
        viewIdToIndex.put(2131297013, 13);
        viewIdToIndex.put(2131297127, 14);
        viewIdToIndex.put(2131296968, 15);
        viewIdToIndex.put(2131296967, 16);
        viewIdToIndex.put(2131296896, 17);
        viewIdToIndex.put(2131296645, 18);
        viewIdToIndex.put(2131297084, 19);
        viewIdToIndex.put(2131296919, 20);
        viewIdToIndex.put(2131296863, 21);
        viewIdToIndex.put(2131296612, 22);
    }

    public HomeContentBinding(View view) {
        this(view, mapBindings(null, view, 23, includedIds, viewIdToIndex));
    }

    private HomeContentBinding(View view, Object[] args) {
        // Slot mapping: 8 image, 12 title, 3 list binding, 13 banner, 4 first PlainBinding, 0
        // refresh layout, 5 second PlainBinding, 7 card, 11 subtitle. The other id-mapped slots
        // are found but not kept in fields.
        super(null, view, (ShapeableImageView) args[8], (MaterialTextView) args[12], (ListContainerBinding) args[3], (CarouselBanner) args[13], (PlainBinding) args[4], (SwipeRefreshLayout) args[0], (PlainBinding) args[5], (MaterialCardView) args[7], (MaterialTextView) args[11]);
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) args[1]).setTag(null);
        ((LinearLayoutCompat) args[2]).setTag(null);
        ListContainerBinding listContainerBinding = this.listBinding;
        // Each included binding is registered as contained so its rebind requests go through this
        // binding. The null checks skip an include that mapBindings left empty.
        if (listContainerBinding != null) {
            setContainedBinding(listContainerBinding);
        }
        PlainBinding plainBinding = this.firstIncludedBinding;
        if (plainBinding != null) {
            setContainedBinding(plainBinding);
        }
        this.refreshLayout.setTag(null);
        PlainBinding plainBinding2 = this.secondIncludedBinding;
        if (plainBinding2 != null) {
            setContainedBinding(plainBinding2);
        }
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is this binding's only flag value. executeBindings does not read it and only
            // clears it.
            this.dirtyFlags = 8L;
        }
        // Invalidating each child makes it pending too, so the next executeBindings refreshes all
        // three along with this binding.
        this.listBinding.invalidateAll();
        this.firstIncludedBinding.invalidateAll();
        this.secondIncludedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any child is. The checks stop at the first pending one.
        if (this.listBinding.hasPendingBindings()) {
            return true;
        }
        if (this.firstIncludedBinding.hasPendingBindings()) {
            return true;
        }
        if (this.secondIncludedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so all three observe with this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.listBinding.setLifecycleOwner(lifecycleOwner);
        this.firstIncludedBinding.setLifecycleOwner(lifecycleOwner);
        this.secondIncludedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs each child's pending bindings in order: the list container, then the first and
        // second PlainBinding.
        executeBindingsOn(this.listBinding);
        executeBindingsOn(this.firstIncludedBinding);
        executeBindingsOn(this.secondIncludedBinding);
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
}
