package statistics

/**
 * A view model's use case over one repository of the graph, given at construction.
 */
class StatisticsDataHolder(@JvmField val repository: Any?)
