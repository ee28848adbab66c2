package dev.gartatia.common.component.banner.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import app.banner.AutoScrollCoroutine
import app.banner.BannerAdapter

/**
 * Horizontal banner pager. [setBanners] takes the image URLs (an empty URL shows the empty
 * view); with auto scroll on, [AutoScrollCoroutine] moves to the next banner every 2 s.
 */
class CarouselBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The pager the banners are shown in. */
    class Views(val pager: ViewPager2)

    val binding = Views(ViewPager2(context))
    private val adapter = BannerAdapter()
    var banners: List<String> = emptyList()
        private set
    private var autoScroll = false

    init {
        binding.pager.adapter = adapter
        addView(binding.pager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setBanners(urls: List<String>) {
        banners = urls
        adapter.items = urls.toMutableList()
        adapter.notifyDataSetChanged()
    }

    fun setAutoScroll(enabled: Boolean) {
        autoScroll = enabled
    }

    /** Schedules the next page while auto scroll is on and there is more than one banner. */
    suspend fun awaitNext() {
        if (autoScroll && banners.size > 1) AutoScrollCoroutine(this)
    }
}
