package app.paging

/**
 * Which page a paged list asks for; null for the first load.
 */
fun interface PageNumberProvider {
    fun pageNumber(): Int?
}

/**
 * Outcome of loading one page of a list.
 */
sealed class PageResult

/** A loaded page: its items and the number of the page after it (null on the last page). */
class PageSuccess(val items: List<Any>, val nextPage: Int?) : PageResult()

/** A page that failed to load. */
class PageFailure(val error: Throwable) : PageResult()
