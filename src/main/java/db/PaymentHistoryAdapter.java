/*
 * Displays a paged list of payment history entries. The paging base class stores the items and
 * diffs them with the callback given to the constructor. onCreateViewHolder inflates one text card
 * binding per row and wraps it in a PaymentHistoryViewHolder, and onBindViewHolder fills that card
 * from a PaymentHistoryModel. Items are typed as Object, but binding casts each one, so every
 * bound item must be a non-null PaymentHistoryModel.
 */
package db;

import app.databinding2.TextCardBaseBinding;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagingDataAdapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import tech.jalviro.app.datamodel.remote.model.common.DateResponseModel;
import tech.jalviro.app.datamodel.remote.model.wallet.PaymentHistoryModel;

public final class PaymentHistoryAdapter extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {

    public PaymentHistoryAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        TextCardBaseBinding binding = (TextCardBaseBinding) DataBindingUtil.inflate(
                inflater,
                2131493091,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new PaymentHistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentHistoryViewHolder viewHolder = (PaymentHistoryViewHolder) holder;
        Object item = getItem(position);
        // getItem gives null for a placeholder row, and this check throws there instead of binding
        // empty fields.
        Intrinsics.checkNotNull(item);
        PaymentHistoryModel paymentHistoryModel = (PaymentHistoryModel) item;
        TextCardBaseBinding binding = viewHolder.binding;
        binding.imageView.setImageResource(
                paymentHistoryModel.getIndicator()
        );
        binding.priceView.setText(paymentHistoryModel.toPaymentHeading());
        DateResponseModel created = paymentHistoryModel.getCreated();
        // A missing creation date yields null, which leaves the subtitle empty.
        String human = created != null ? created.getHuman() : null;

        binding.subtitleView.setText(human);
        binding.titleView.setText(paymentHistoryModel.getAmountValue());
    }
}
