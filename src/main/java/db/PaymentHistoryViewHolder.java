/*
 * Keeps the inflated card binding with its row so binding code reaches the card's views directly;
 * the row view is the binding's root.
 */
package db;

import app.databinding2.TextCardBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PaymentHistoryViewHolder extends RecyclerView.ViewHolder {

    public final TextCardBaseBinding binding;

    public PaymentHistoryViewHolder(TextCardBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
