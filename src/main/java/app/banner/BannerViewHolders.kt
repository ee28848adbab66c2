package app.banner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import l6.BannerItemBinding

/** Row of [BannerAdapter] showing one banner image. */
class BannerViewHolder(val adapter: BannerAdapter, val binding: BannerItemBinding) :
    RecyclerView.ViewHolder(binding.root)

/** Row of [BannerAdapter] whose view came from [BannerAdapter.createHolder]. */
class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view)
