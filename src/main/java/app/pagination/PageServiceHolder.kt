package app.pagination

import banner.BannerDataHolder

/**
 * The wallet view model's holder of its repository, which the payment-history pages are read
 * through.
 */
typealias PageServiceHolder = BannerDataHolder
