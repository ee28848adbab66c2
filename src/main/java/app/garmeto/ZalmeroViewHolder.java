/*
 * Holds one RecyclerView row: the root view of the TextTripleBinding item becomes the row's view,
 * and both constructor arguments are kept for later use.
 */
package app.garmeto;

import app.dashboard.adapter.ItemAdapter;
import app.databinding2.TextTripleBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ZalmeroViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_POSITION = 0;

    public final ItemAdapter binding;
    public final TextTripleBinding item;

    public ZalmeroViewHolder(ItemAdapter binding, TextTripleBinding item) {
        super(item.getRoot());
        this.binding = binding;
        this.item = item;
    }
}
