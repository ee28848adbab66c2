/*
 * One two-argument function used in two roles chosen by kind. With kind 1, invoke takes a view
 * holder and a position and writes the scheme's name into the holder's title binding. With any
 * other kind, invoke takes a parent ViewGroup and a position and inflates a new item view. Blank
 * actions get a placeholder layout; otherwise kind 0 gets the image-with-text layout and the other
 * kinds get the image card layout. The items list must hold ActionModel entries for the inflating
 * roles and SchemeModel entries for kind 1.
 */
package dashboard;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;

import app.databinding2.ImageCardBaseBinding;
import app.databinding2.ImageTextBinding;
import app.databinding2.TitleTextBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import commonui.ActionBlankBinding;

import java.util.List;


import tech.jalviro.app.datamodel.local.model.action.ActionModel;
import tech.jalviro.app.datamodel.remote.model.scheme.SchemeModel;

public final class ActionListAdapter extends Lambda implements Function2 {
    // 0: dashboard action views, 1: scheme name binding, otherwise: scheme item views
    public final int kind;
    public final List items;

    public ActionListAdapter(int kind, List list) {
        super(2);
        this.kind = kind;
        this.items = list;
    }

    /**
     * Views are inflated with attachToParent false and only the root is returned; the binding
     * stays reachable through DataBindingUtil.getBinding, which is how ActionItemBinder finds the
     * ImageTextBinding again.
     */
    public final View createItemView(ViewGroup viewGroup, int position) {
        int kind = this.kind;
        List items = this.items;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // The blank check runs per position, so one list can mix placeholder and real
                // tiles.
                return (((ActionModel) items.get(position)).isBlank()
                        ? (ActionBlankBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131492941,
                        viewGroup, false)
                        : (ImageTextBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131492923,
                        viewGroup, false)).getRoot();
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return (((ActionModel) items.get(position)).isBlank()
                        ? (ActionBlankBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131492941,
                        viewGroup, false)
                        : (ImageCardBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131493080,
                        viewGroup, false)).getRoot();
        }
    }

    @Override
    public final Object invoke(Object receiver, Object index) {
        // Kind picks the argument types: the receiver is cast to ViewGroup for inflation and to a
        // view holder for kind 1.
        switch (this.kind) {
            case 0:
                return createItemView((ViewGroup) receiver, ((Number) index).intValue());
            case 1: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) receiver;
                int position = ((Number) index).intValue();
                Intrinsics.checkNotNullParameter(holder, "holder");
                // A null binding means the item view was not inflated through data binding; that
                // position is then skipped.
                TitleTextBinding binding = (TitleTextBinding) DataBindingUtil.getBinding(holder.itemView);
                if (binding != null) {
                    String name = ((SchemeModel) this.items.get(position)).getName();
                    binding.titleText.setText(name);
                }
                return Unit.INSTANCE;
            }
            default:
                return createItemView((ViewGroup) receiver, ((Number) index).intValue());
        }
    }
}
