/*
 * Pages hotel reviews for one property and language into Paging 3, fetching by offset from
 * HotelReviewApi and handing each raw response to updateData before its page is emitted.
 */
package hotel.reviews

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.PagingSource
import api.HotelReviewApi
import app.hotel.review.HotelReviewModel
import app.hotel.review.HotelReviewsResponse

class HotelReviewsPagingSource(
    private val propertyId: String,
	private val language: String,
    private val service: HotelReviewApi,
	private val updateData: (HotelReviewsResponse) -> Unit
) : PagingSource<Int, HotelReviewModel>() {

    override fun getRefreshKey(state: PagingState<Int, HotelReviewModel>): Int? {

        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Rebuilds the anchor page's own number, e.g. nextKey 4 gives 3, else prevKey 2 gives
            // 3.
            anchorPage?.nextKey?.let { nextKey ->
                nextKey - 1
            } ?: anchorPage?.prevKey?.plus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HotelReviewModel> {
        try {
            val page = params.key ?: 1
            val pageSize = params.loadSize
            // Offset is counted in steps of 50 reviews per page
            val offset = if (params.key != null) (page - 1) * 50 else 0
            // Key 3 gives offset 100; a null key loads from offset 0.
            val response =
                service.getHotelReviews(propertyId, pageSize, offset, language)
			updateData(response)
            // Null results become an empty page, and empty results leave nextKey null, ending
            // forward loading.
            return LoadResult.Page(
                data = response.results ?: arrayListOf(),
                prevKey = if (page == 1) null else page.dec(),
                nextKey = if (!response.results.isNullOrEmpty()) page.inc() else null
            )
        } catch (e: Exception) {
            // Exceptions from the request or updateData become an Error result instead of
            // propagating.
            return LoadResult.Error(e)
        }
    }
}
