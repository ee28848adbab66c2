/*
 * After two seconds, moves the carousel pager one page on, wrapping from the last banner to index
 * 0, then calls awaitNext.
 */
package app.banner

import dev.gartatia.common.component.banner.carousel.CarouselBanner
import kotlinx.coroutines.delay

suspend fun AutoScrollCoroutine(ca: CarouselBanner) {
    val cp = ca.binding.pager.currentItem
    val next = if (cp == ca.banners.size - 1) 0 else cp + 1

    delay(2_000)
    ca.binding.pager.setCurrentItem(next)
    ca.awaitNext()
}
