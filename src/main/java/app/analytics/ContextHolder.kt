package app.analytics

/**
 * A view model's use case over one repository or client of the graph, given at construction.
 */
class ContextHolder(@JvmField val apiClient: Any?)
