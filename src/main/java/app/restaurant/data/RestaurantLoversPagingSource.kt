package app.restaurant.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.RestaurantListApi
import usermapping.LoveByUserResponse

/**
 * Pages through the users whose public lists hold a restaurant (list/v2/restaurant/{id}/lovers/),
 * by offset: each page starts where the previous one ended, until the server gives no next page.
 */
class RestaurantLoversPagingSource(
    private val restaurantId: String,
    private val restaurantListService: RestaurantListApi,
) : PagingSource<Int, LoveByUserResponse>() {

    override fun getRefreshKey(state: PagingState<Int, LoveByUserResponse>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LoveByUserResponse> =
        try {
            val offset = params.key ?: 0
            val response = restaurantListService.getRestaurantLovers(restaurantId, params.loadSize, offset)
            val items = response.results
            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = if (response.next != null && items.isNotEmpty()) offset + items.size else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
}
