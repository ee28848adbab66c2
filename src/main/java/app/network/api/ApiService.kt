package app.network.api

/**
 * Hands the Retrofit [AshaApi] to the repositories and remote data sources, which call its
 * endpoints through [service] and wrap the replies in NetworkResource.
 */
class ApiService(val service: AshaApi)
