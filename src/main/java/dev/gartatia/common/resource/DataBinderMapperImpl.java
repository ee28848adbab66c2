/*
 * Resolves this module's Android layout resource ids to their generated binding classes for the
 * data binding runtime. A static table maps each known R.layout id to a small local index.
 * getDataBinder looks up that index, checks that the inflated root's tag equals the expected
 * layout marker string, and builds the binding. Most layouts use a one-argument constructor, while
 * the app bar and error view map their child views and set up the binding step by step.
 * getLayoutId turns a tag string back into a layout id through CommonResourceBrLookup, and
 * collectDependencies names the base adapters mapper.
 */
package dev.gartatia.common.resource;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import tech.jalviro.jjm.nhm.R;

import resourcelookup.CommonResourceBrLookup;
import resourcebinding.ActionCardSmallHorizontalBinding;
import resourcebinding.AppBarBinding2;
import resourcebinding.DividerItemViewBinding;
import resourcebinding.ErrorViewV2Binding;
import resourcebinding.HorizontalInfoItemViewBinding;
import resourcebinding.SchemeAttachInstructionFrgamentBinding;
import resourcebinding.ServiceItemViewSmallRoundedBinding;
import resourcebinding.StepViewBinding;
import resourcebinding.VerticalInfoItemViewBinding;
import resourcebinding.WalletTransactionViewPlaceholderBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats any index above zero as a layout this mapper owns.
     */
    private static final int LAYOUT_ACTIONCARDSMALLHORIZONTAL = 1;
    private static final int LAYOUT_APPBAR = 2;
    private static final int LAYOUT_DIVIDERITEMVIEW = 3;
    private static final int LAYOUT_ERRORVIEWV2 = 4;
    private static final int LAYOUT_HORIZONTALINFOITEMVIEW = 5;
    private static final int LAYOUT_SCHEMEATTACHINSTRUCTIONFRGAMENT = 6;
    private static final int LAYOUT_SERVICEITEMVIEWSMALLROUNDED = 7;
    private static final int LAYOUT_STEPVIEW = 8;
    private static final int LAYOUT_VERTICALINFOITEMVIEW = 9;
    private static final int LAYOUT_WALLETTRANSACTIONVIEWPLACEHOLDER = 10;
    /**
     * Keyed by R.layout resource id, with a local index as the value. The initial capacity of 10
     * matches the ten entries put in the static block, which fills the table once when the class
     * loads.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(10);

    static {
        layoutIdLookup.put(R.layout.action_card_small_horizontal, LAYOUT_ACTIONCARDSMALLHORIZONTAL);
        layoutIdLookup.put(R.layout.app_bar, LAYOUT_APPBAR);
        layoutIdLookup.put(R.layout.divider_item_view, LAYOUT_DIVIDERITEMVIEW);
        layoutIdLookup.put(R.layout.error_view_v2, LAYOUT_ERRORVIEWV2);
        layoutIdLookup.put(R.layout.horizontal_info_item_view, LAYOUT_HORIZONTALINFOITEMVIEW);
        layoutIdLookup.put(R.layout.scheme_attach_instruction_frgament, LAYOUT_SCHEMEATTACHINSTRUCTIONFRGAMENT);
        layoutIdLookup.put(R.layout.service_item_view_small_rounded, LAYOUT_SERVICEITEMVIEWSMALLROUNDED);
        layoutIdLookup.put(R.layout.step_view, LAYOUT_STEPVIEW);
        layoutIdLookup.put(R.layout.vertical_info_item_view, LAYOUT_VERTICALINFOITEMVIEW);
        layoutIdLookup.put(R.layout.wallet_transaction_view_placeholder, LAYOUT_WALLETTRANSACTIONVIEWPLACEHOLDER);
    }

    @Override
    public final List collectDependencies() {
        // Sized 1 for its single entry; every call builds a new list and a new mapper instance.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A miss returns 0, so layouts from other modules skip the switch and reach the final
        // return null. For a known id, a null root tag throws RuntimeException and a wrong marker
        // throws IllegalArgumentException naming the layout and the tag received. Example:
        // R.layout.step_view maps to 8, and a root tagged "layout/step_view_0" yields a new
        // StepViewBinding.
        int id = layoutIdLookup.get(layoutId);
        if (id > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every index in layoutIdLookup has a case, and each case either returns or throws, so
            // no case falls through into the next.
            switch(id) {
                case  LAYOUT_ACTIONCARDSMALLHORIZONTAL: {
                    if ("layout/action_card_small_horizontal_0".equals(tag)) {
                        return new ActionCardSmallHorizontalBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for action_card_small_horizontal is invalid. Received: " + tag);
                }
                case  LAYOUT_APPBAR: {
                    if ("layout/app_bar_0".equals(tag)) {
                        // bindings is read only at indexes 0 and 1, which must hold the
                        // AppBarLayout and the MaterialToolbar that the casts below expect. A
                        // mismatch throws ClassCastException at the cast.
                        final Object[] bindings = AppBarBinding2.mapViews(view, 2, null, AppBarBinding2.viewsWithIds);
                        final AppBarBinding2 binding = new AppBarBinding2(null, view, (AppBarLayout) bindings[0], (MaterialToolbar) bindings[1]);
                        // -1L sets all 64 dirty bits, so the first rebind evaluates every
                        // expression.
                        binding.dirtyFlags = -1L;
                        // Runs only after the marker check above. The plain tag is cleared here,
                        // and the binding is stored on the root under a keyed tag next.
                        binding.appBarLayout.setTag(null);
                        // tag the root view with its binding
                        view.setTag(2131296519, binding);
                        // Called last, once the fields, flags and root tag are in place, to
                        // request a full rebind.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_DIVIDERITEMVIEW: {
                    if ("layout/divider_item_view_0".equals(tag)) {
                        return new DividerItemViewBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for divider_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ERRORVIEWV2: {
                    if ("layout/error_view_v2_0".equals(tag)) {
                        // Five views are mapped in layout order, not constructor order.
                        // bindings[4] is the button, and bindings[3] then bindings[2] are the two
                        // text views. Both text views share a type, so swapping those two indexes
                        // would still compile and run but bind each view to the other's field.
                        final Object[] bindings = ErrorViewV2Binding.mapViews(view, 5, null, ErrorViewV2Binding.viewsWithIds);
                        final ErrorViewV2Binding binding = new ErrorViewV2Binding(null, view, (MaterialButton) bindings[4],
                                (LinearLayoutCompat) bindings[0], (ShapeableImageView) bindings[1], (MaterialTextView) bindings[3],
                                (MaterialTextView) bindings[2]);
                        // Same setup as the app bar case: all dirty bits set, the rootLayout tag
                        // cleared, the binding stored under the keyed root tag, then a full
                        // invalidate.
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        // tag the root view with its binding
                        view.setTag(2131296519, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for error_view_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_HORIZONTALINFOITEMVIEW: {
                    if ("layout/horizontal_info_item_view_0".equals(tag)) {
                        return new HorizontalInfoItemViewBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for horizontal_info_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_SCHEMEATTACHINSTRUCTIONFRGAMENT: {
                    if ("layout/scheme_attach_instruction_frgament_0".equals(tag)) {
                        return new SchemeAttachInstructionFrgamentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for scheme_attach_instruction_frgament is invalid. Received: " + tag);
                }
                case  LAYOUT_SERVICEITEMVIEWSMALLROUNDED: {
                    if ("layout/service_item_view_small_rounded_0".equals(tag)) {
                        return new ServiceItemViewSmallRoundedBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for service_item_view_small_rounded is invalid. Received: " + tag);
                }
                case  LAYOUT_STEPVIEW: {
                    if ("layout/step_view_0".equals(tag)) {
                        return new StepViewBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for step_view is invalid. Received: " + tag);
                }
                case  LAYOUT_VERTICALINFOITEMVIEW: {
                    if ("layout/vertical_info_item_view_0".equals(tag)) {
                        return new VerticalInfoItemViewBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for vertical_info_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_WALLETTRANSACTIONVIEWPLACEHOLDER: {
                    if ("layout/wallet_transaction_view_placeholder_0".equals(tag)) {
                        return new WalletTransactionViewPlaceholderBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_transaction_view_placeholder is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before any lookup. For a known layout, only the first view's
        // tag is checked, and a missing tag throws RuntimeException. Every path then returns null.
        if (views.length == 0) {
            return null;
        }
        int id = layoutIdLookup.get(layoutId);
        if (id > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map. Otherwise the value from
        // CommonResourceBrLookup.brLookup is cast to Integer, and an absent tag also yields 0, the
        // same value that means "not here" in layoutIdLookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) CommonResourceBrLookup.brLookup.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Name of a BR id; the layouts of this module declare no variables, so only _all (0) has one.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
