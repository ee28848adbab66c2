package db;

import app.databinding2.TextCardBaseBinding;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.k2_2;

import app.paging.PagingItemAdapter;

import app.deeplink.TaskFactory;
import app.deeplink.BaseViewHolder;

import tech.jalviro.app.datamodel.remote.model.common.DateResponseModel;
import tech.jalviro.app.datamodel.remote.model.wallet.PaymentHistoryModel;

/**
 * Paged list of payment history entries, each shown as one text card.
 */
public final class PaymentHistoryAdapter extends PagingItemAdapter {

    public PaymentHistoryAdapter(TaskFactory diffCallback) {
        super(diffCallback);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        k2_2.g("parent", parent);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves the inflated card detached, because RecyclerView attaches item
        // views itself.
        TextCardBaseBinding binding = (TextCardBaseBinding) ViewDataBinding.inflateInternal(
                inflater,
                2131493091,
                parent,
                false,
                null
        );
        k2_2.f("inflate(\n               …      false\n            )", binding);
        return new PaymentHistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here only creates PaymentHistoryViewHolder.
        PaymentHistoryViewHolder viewHolder = (PaymentHistoryViewHolder) holder;
        Object item = getItem(position);
        k2_2.d(item);
        PaymentHistoryModel paymentHistoryModel = (PaymentHistoryModel) item;
        TextCardBaseBinding binding = viewHolder.binding;
        binding.imageView.setImageResource(
                paymentHistoryModel.getIndicator()
        );
        binding.priceView.setText(paymentHistoryModel.toPaymentHeading());
        DateResponseModel created = paymentHistoryModel.getCreated();
        // A missing created date yields null, which TextView shows as empty text.
        String human = created != null ? created.getHuman() : null;

        binding.subtitleView.setText(human);
        binding.titleView.setText(paymentHistoryModel.getAmountValue());
    }
}
