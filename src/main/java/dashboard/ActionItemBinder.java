package dashboard;

import com.google.android.gms.internal.measurement.k2_2;

import java.util.List;

import app.databinding2.ImageTextBinding;
import app.deeplink.v0_2;
import tech.jalviro.app.dashboard.presentation.fragment.dashboard.DashboardFragment;
import tech.jalviro.app.datamodel.local.model.action.ActionModel;

/**
 * Binds a dashboard action tile. The view must carry ImageTextBinding, which matches kind 0 of
 * ActionListAdapter for non-blank items.
 */
public final class ActionItemBinder extends y7.k_2 implements x7.c_2 {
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
    public final Object l(Object holderObject, Object positionObject) {
        v0_2 itemViewHolder = (v0_2) holderObject;
        int position = ((Number) positionObject).intValue();
        k2_2.g("holder", itemViewHolder);
        ActionModel actionModel = (ActionModel) this.actions.get(position);
        // Blank actions get no text, icon or click listener.
        if (actionModel.isBlank()) {
            return l7.p_2.a;
        }
        ImageTextBinding binding = (ImageTextBinding) androidx.databinding.b_2.a(itemViewHolder.a);
        if (binding == null) {
            return l7.p_2.a;
        }
        binding.titleText.setText(this.fragment.s(actionModel.getHeading()));
        binding.imageView.setImageResource(actionModel.getIcon());
        // The listener is replaced on every bind, so a recycled view always opens its current
        // action.
        binding.i.setOnClickListener(new ActionClickListener(this.fragment, actionModel, this.isSupervisor));
        return l7.p_2.a;
    }
}
