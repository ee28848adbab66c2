/*
 * Turns a list of items into carousel pages for a RecyclerView. When createHolder returns a view,
 * that page is wrapped in CustomViewHolder and filled by bindHolder. Otherwise a BannerItemBinding
 * layout is inflated and bound as a URL banner, loaded through Glide over a colour placeholder.
 * Clicks go to onBannerClick with the position and URL.
 */
package app.banner

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import avatar.AvatarGenerator
import l6.BannerItemBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy

class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returning null for a view type falls back to the built-in banner layout.
     */
    var createHolder: ((ViewGroup, Int) -> View?)? = null
    var bindHolder: ((holder: RecyclerView.ViewHolder, position: Int) -> Unit)? = null
    /**
     * Items bound to the built-in layout must be Strings; the list size is the page count.
     */
    var items: MutableList<Any?> = mutableListOf()
    var onBannerClick: ((position: Int, url: String) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = createHolder?.invoke(parent, viewType)
        if (view != null) return CustomViewHolder(view)

        val inflater = LayoutInflater.from(parent.context)
        val binding = BannerItemBinding.inflate(inflater, parent, false)

        return BannerViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BannerViewHolder) {
            // A non-String item here throws ClassCastException.
            val url = items[position] as String
            // An empty URL shows the empty view instead of loading anything, and a click on it
            // still reports the empty URL.
            if (url.isEmpty()) {
                holder.binding.emptyView.setOnClickListener {
                    holder.adapter.onBannerClick?.invoke(position, url)
                }
                holder.binding.emptyView.isVisible = true
                holder.binding.bannerView.isVisible = false
            } else {
                holder.binding.emptyView.isVisible = false
                holder.binding.bannerView.isVisible = true
                // Every Glide cache form is kept on disk, and the colour for this position shows
                // until the image arrives.
                Glide.with(holder.binding.container.context)
                    .asDrawable()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(generateDrawable(position))
                    .into(holder.binding.bannerView)
                holder.binding.container.setOnClickListener {
                    holder.adapter.onBannerClick?.invoke(position, url)
                }
            }
        } else bindHolder?.invoke(holder, position)
    }

    private fun generateDrawable(position: Int): Drawable {
        // The colour placeholders are built once and shared between all banners
        if (AvatarGenerator.drawableCache.isNullOrEmpty()) {
            AvatarGenerator.drawableCache = ArrayList(12)
            for (i in 0 until 12) {
                val color = Color.parseColor(AvatarGenerator.colors[i])
                (AvatarGenerator.drawableCache as ArrayList<Drawable>).add(ColorDrawable(color))
            }
        }
        // Position 13 gives 13 % 12 = 1, so it gets the same drawable instance as position 1.
        val index = position % 12
        return AvatarGenerator.drawableCache!![index]
    }
}
