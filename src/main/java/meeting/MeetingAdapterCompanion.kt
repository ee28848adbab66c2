package meeting

import androidx.recyclerview.widget.RecyclerView
import app.dashboard.adapter.ItemAdapter
import app.databinding2.FourTextBinding

/**
 * Row holder of the meeting list: the adapter that made it (for its click listener) and the
 * row's binding.
 */
class MeetingAdapterCompanion(
    @JvmField val owner: ItemAdapter,
    @JvmField val binding: FourTextBinding,
) : RecyclerView.ViewHolder(binding.root)
