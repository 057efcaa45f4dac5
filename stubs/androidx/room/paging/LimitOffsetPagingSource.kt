// Stand-in for androidx.room:room-paging's LimitOffsetPagingSource (the registry serves no
// room-paging): pages the rows of a Room query with LIMIT/OFFSET and invalidates itself when a
// watched table changes. Only what the checked-in Room DAO _Impl classes call.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        // Registers at construction, whereas room-paging registers the observer on the first load.
        db.invalidationTracker.addWeakObserver(observer)
    }

    abstract fun convertRows(cursor: Cursor): List<Value>

    private fun queryWith(sql: String, extraArgs: List<Int>): RoomSQLiteQuery {
        val argCount = sourceQuery.argCount
        val query = RoomSQLiteQuery.acquire(sql, argCount + extraArgs.size)
        query.copyArgumentsFrom(sourceQuery)
        extraArgs.forEachIndexed { i, v -> query.bindLong(argCount + i + 1, v.toLong()) }
        return query
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        // Runs the count and the page as two separate queries outside any transaction, unlike
        // room-paging, which reads both inside one transaction.
        return try {
            val countQuery = queryWith("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", emptyList())
            val total = db.query(countQuery).use { if (it.moveToFirst()) it.getInt(0) else 0 }
            countQuery.release()
            val offset = params.key ?: 0
            val pageQuery = queryWith("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", listOf(params.loadSize, offset))
            val rows = db.query(pageQuery).use { convertRows(it) }
            pageQuery.release()
            val next = offset + rows.size
            LoadResult.Page(
                data = rows,
                prevKey = if (offset <= 0) null else maxOf(0, offset - params.loadSize),
                nextKey = if (rows.isEmpty() || next >= total) null else next,
                itemsBefore = offset,
                itemsAfter = maxOf(0, total - next)
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
