package app.schemes2

import app.network.errors.SchemeRepository
import repository.RepositoryHolder

/** The scheme repository the graph puts in the schemes screen's holder. */
internal val RepositoryHolder.schemeRepository: SchemeRepository
    get() = repository as SchemeRepository
