/*
 * Row view holder that keeps the inflated three-text binding, whose root becomes the item view,
 * together with the owning ItemAdapter passed in.
 */
package app.dashboard.adapter;

import app.databinding2.TextTripleBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class HolderWrapper extends ViewHolder {

    public final TextTripleBinding binding;

    public final ItemAdapter owner;

    public static final int DEFAULT_VIEW_TYPE = 0;


    public HolderWrapper(ItemAdapter owner, TextTripleBinding binding) {
        super(binding.getRoot());

        this.owner = owner;
        this.binding = binding;
    }
}
