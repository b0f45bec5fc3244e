package app.usermapping.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.HotelReviewApi
import usermapping.LoveByUserResponse

/**
 * Pages the users who love a hotel, through the lovers endpoint. Keys are offsets into the list;
 * a page is followed by another while the response names a next page.
 */
class UserMappingPagingSource(
    private val id: String,
    private val hotelListsService: HotelReviewApi,
) : PagingSource<Int, LoveByUserResponse>() {

    override fun getRefreshKey(state: PagingState<Int, LoveByUserResponse>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LoveByUserResponse> =
        try {
            val offset = params.key ?: 0
            val response = hotelListsService.getHotelLovers(id, params.loadSize, offset)
            val items = response.results
            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = if (response.next != null && items.isNotEmpty()) offset + items.size else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
}
