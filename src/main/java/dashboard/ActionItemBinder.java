/*
 * Binds one dashboard action to an item view that already exists: it looks up the action at the
 * holder's position, sets its heading text and icon, and attaches an ActionClickListener to the
 * item's root. Blank actions and views with no data binding attached are left untouched.
 */
package dashboard;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.databinding2.ImageTextBinding;
import tech.jalviro.app.dashboard.presentation.fragment.dashboard.DashboardFragment;
import tech.jalviro.app.datamodel.local.model.action.ActionModel;

public final class ActionItemBinder extends Lambda implements Function2 {
    public final List actions;

    public final DashboardFragment fragment;

    public final boolean isSupervisor;

    public ActionItemBinder(List list, DashboardFragment dashboardFragment, boolean isSupervisor) {
        super(2);
        this.actions = list;
        this.fragment = dashboardFragment;
        this.isSupervisor = isSupervisor;
    }

    @Override
    public final Object invoke(Object holderObject, Object positionObject) {
        RecyclerView.ViewHolder itemViewHolder = (RecyclerView.ViewHolder) holderObject;
        // The recycler passes holder and position untyped; position must be a valid index into
        // actions or get throws.
        int position = ((Number) positionObject).intValue();
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        ActionModel actionModel = (ActionModel) this.actions.get(position);
        // Blank entries use the placeholder layout from ActionListAdapter, so they get no text, no
        // icon and no click handler.
        if (actionModel.isBlank()) {
            return Unit.INSTANCE;
        }
        ImageTextBinding binding = (ImageTextBinding) DataBindingUtil.getBinding(itemViewHolder.itemView);
        if (binding == null) {
            return Unit.INSTANCE;
        }
        // getHeading is used as a string resource id, resolved through the fragment at bind time.
        binding.titleText.setText(this.fragment.getString(actionModel.getHeading()));
        binding.imageView.setImageResource(actionModel.getIcon());
        binding.getRoot().setOnClickListener(new ActionClickListener(this.fragment, actionModel, this.isSupervisor));
        return Unit.INSTANCE;
    }
}
