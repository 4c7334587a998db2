package lv.gardalix.manslattelecom.data.database

/**
 * Used in functions that return data from the local database.
 *
 * @property result The result of the local database query
 * @property shouldRefresh If true, it signals that fresh data should be fetched
 */
data class LocalResult<T>(
    val result: T,
    val shouldRefresh: Boolean
)
