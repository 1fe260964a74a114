// Stands in for androidx.room:room-paging (LimitOffsetPagingSource), which Maven Central does not
// serve: the PagingSource that Room's DAO implementations return for @Query methods. It pages the
// DAO's query by LIMIT/OFFSET and invalidates itself when one of the observed tables changes.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }
    @Volatile private var registered = false

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override val jumpingSupported: Boolean get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (!registered) {
                registered = true
                db.invalidationTracker.addWeakObserver(observer)
            }
            // The count and the page are read as two separate queries with no transaction around
            // them, unlike Room's class, whose initial load reads both inside one transaction.
            val count = queryCount()
            val key = params.key ?: 0
            val limit = if (params is LoadParams.Prepend) minOf(key, params.loadSize) else params.loadSize
            val offset = when (params) {
                is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
                is LoadParams.Append -> key
                is LoadParams.Refresh -> if (key >= count) maxOf(0, count - params.loadSize) else key
            }
            val n = sourceQuery.argCount
            val query = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", n + 2)
            query.copyArgumentsFrom(sourceQuery)
            query.bindLong(n + 1, limit.toLong())
            query.bindLong(n + 2, offset.toLong())
            val data = try {
                db.query(query).use { convertRows(it) }
            } finally {
                query.release()
            }
            if (invalid) return@withContext LoadResult.Invalid()
            val next = offset + data.size
            LoadResult.Page(
                data = data,
                prevKey = if (offset <= 0 || data.isEmpty()) null else offset,
                nextKey = if (data.isEmpty() || data.size < limit || next >= count) null else next,
                itemsBefore = offset,
                itemsAfter = maxOf(0, count - next)
            )
        }

    private fun queryCount(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
        query.copyArgumentsFrom(sourceQuery)
        return try {
            db.query(query).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        } finally {
            query.release()
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
