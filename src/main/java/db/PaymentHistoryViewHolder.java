package db;

import app.databinding2.TextCardBaseBinding;

import app.deeplink.BaseViewHolder;

/**
 * Keeps the binding so binding code reaches the card's views without lookups.
 */
public final class PaymentHistoryViewHolder extends BaseViewHolder {

    public final TextCardBaseBinding binding;

    public PaymentHistoryViewHolder(TextCardBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
