package banner

/**
 * A view model's use case over one repository of the graph, given at construction.
 */
class BannerDataHolder(@JvmField val repository: Any?)
