/*
 * A Hilt view model that runs the restaurant-list screens' server work and reports each outcome
 * through its own LiveData stream. Each public request method starts a coroutine on
 * Dispatchers.IO, posts a loading value, calls RestaurantListsRepository, then posts a success or
 * error DataResult to a private MutableLiveData that a read-only getter exposes. Taking a
 * restaurant out of a list and deleting a list are asynchronous Retrofit calls instead:
 * UnLoveFromListCallback and DeleteListCallback hand the answer back to postUnLove, postDeleteList
 * or their failure twins, which post it. The reset methods swap in a fresh MutableLiveData, so
 * screens must read a getter again after a reset. removeRestaurantItemTask finds every cached list
 * in ListNavigationManager.stayList holding an entry and routes the removal through
 * deleteItemFromMultipleRestaurantList.
 */
package com.telsavel.android.gm21.ui.lists.restaurants

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model2.AppError
import app.model2.Result
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.restaurants.lists.AddRestaurantItem
import app.restaurants.lists.CreateRestaurantListRequest
import app.restaurants.lists.RestaurantListItem
import app.restaurants.lists.RestaurantListModel
import app.restaurants.lists.RestaurantListsRepository
import app.model.RestaurantDetailsModel
import app.injection.ListNavigationManager
import app.result.DataResult
import retrofit2.HttpException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.profile.usecase.AuthenticationUseCase
import app.usermapping.UserMappingResponse
import app.util.HttpStatusCode
import app.url.ensureHttps
import app.util.isHttp400Error
import app.util.logException

@HiltViewModel
class RestaurantListsViewModel @Inject constructor(
    private val authenticationUseCase: AuthenticationUseCase,
    private val repository: RestaurantListsRepository,
) : BaseViewModel() {

    private var loginLiveData = MutableLiveData<Result<Any, AppError>>()
    private var createdListLiveData = MutableLiveData<DataResult<RestaurantListModel>>()
    private var updatedListLiveData = MutableLiveData<DataResult<RestaurantListModel>>()
    private var deleteListLiveData = MutableLiveData<DataResult<String>>()
    private var restaurantListsLiveData = MutableLiveData<DataResult<ArrayList<RestaurantListModel>>>()
    private var restaurantListLiveData = MutableLiveData<DataResult<RestaurantListModel>>()
    private var loveRestaurantLiveData =
        MutableLiveData<DataResult<Pair<RestaurantListItem, List<RestaurantListItem>>>>()
    private var unLoveLiveData = MutableLiveData<DataResult<Pair<RestaurantListItem, String>>>()
    private var booleanLiveData = MutableLiveData<Boolean>()
    private var restaurantDetailsLiveData = MutableLiveData<DataResult<RestaurantListItem>>()
    private var addRestaurantsLiveData = MutableLiveData<DataResult<List<RestaurantListItem>>>()
    private var addRestaurantsMultipleLiveData = MutableLiveData<DataResult<Boolean>>()
    private var restaurantListDetailsLiveData = MutableLiveData<DataResult<RestaurantListModel>>()
    private var bookmarkRestaurantListLiveData = MutableLiveData<DataResult<Triple<Int, RestaurantListItem, ArrayList<RestaurantListModel>?>>>()
    private var deleteRestaurantsLiveData = MutableLiveData<DataResult<String>>()
    private var userIdForDeepLinkLiveData = MutableLiveData<DataResult<Pair<UserMappingResponse, Boolean>>>()
    private var secureWebLinkLiveData = MutableLiveData<DataResult<Triple<RestaurantDetailsModel, String, Boolean>>>()
    private var customerIdLiveData = MutableLiveData<DataResult<UserMappingResponse>>()

    /**
     * Every getter returns whatever instance the backing field holds when it is read, so an
     * observer attached before a reset keeps watching the replaced instance and gets none of the
     * later posts.
     */
    val addRestaurantsResult: LiveData<DataResult<List<RestaurantListItem>>>
        get() = addRestaurantsLiveData

    val addRestaurantsMultipleResult: LiveData<DataResult<Boolean>>
        get() = addRestaurantsMultipleLiveData

    val booleanResult: LiveData<Boolean>
        get() = booleanLiveData

    val createdListResult: LiveData<DataResult<RestaurantListModel>>
        get() = createdListLiveData
    val deleteRestaurantsResult: LiveData<DataResult<String>>
        get() = deleteRestaurantsLiveData

    val deleteListResult: LiveData<DataResult<String>>
        get() = deleteListLiveData

    val loveRestaurantResult: LiveData<DataResult<Pair<RestaurantListItem, List<RestaurantListItem>>>>
        get() = loveRestaurantLiveData
    val unLoveResult: LiveData<DataResult<Pair<RestaurantListItem, String>>>
        get() = unLoveLiveData
    val restaurantDetailsResult: LiveData<DataResult<RestaurantListItem>>
        get() = restaurantDetailsLiveData
    val restaurantListDetailsResult: LiveData<DataResult<RestaurantListModel>>
        get() = restaurantListDetailsLiveData

    val restaurantListResult: LiveData<DataResult<RestaurantListModel>>
        get() = restaurantListLiveData

    val restaurantListsResult: LiveData<DataResult<ArrayList<RestaurantListModel>>>
        get() = restaurantListsLiveData

    val bookmarkRestaurantListResult: LiveData<DataResult<Triple<Int, RestaurantListItem, ArrayList<RestaurantListModel>?>>>
        get() = bookmarkRestaurantListLiveData

    val updatedListResult: LiveData<DataResult<RestaurantListModel>>
        get() = updatedListLiveData

    val userIdForDeepLinkResult: LiveData<DataResult<Pair<UserMappingResponse, Boolean>>> get() = userIdForDeepLinkLiveData

    val customerIdResult: LiveData<DataResult<UserMappingResponse>>
        get() = customerIdLiveData

    val secureWebLinkResult: LiveData<DataResult<Triple<RestaurantDetailsModel, String, Boolean>>>
        get() = secureWebLinkLiveData

    fun updateRestaurantList(
        name: String,
        description: String,
        isPublic: Boolean,
        listId: String,
    ) {
        // Work runs off the main thread, which is why every update in this class uses postValue
        // rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                updatedListLiveData.postValue(DataResult.loading(null))
                // Blank descriptions become null and any other text is sent as typed, without
                // trimming: "   " is sent as null and " Brunch " goes out as " Brunch ".
                val listDescription = if (description.trim().isEmpty()) null else description
                // The leading false is the same fixed first argument that createRestaurantList
                // passes, so an update builds its request exactly as a creation does.
                val request =
                    CreateRestaurantListRequest(false, isPublic, name, listDescription)
                val result =
                    repository.updateList(
                        request,
                        listId
                    )
                updatedListLiveData.postValue(DataResult.success(result))
                Timber.d("updateRestaurantList: =%s", result.createTimeValue.toString())
            } catch (error: Throwable) {
                // Any Throwable, including one from building the request, ends as an error on
                // updatedListResult, so the loading state always gets a closing value.
                updatedListLiveData.postValue(DataResult.fromThrowable(null, error))
            }
        }
    }

    fun unLoveRestaurantFromList(
        listId: String,
        restaurant: RestaurantListItem,
        itemId: String,
    ) {
        // The outcome arrives later through UnLoveFromListCallback, which calls postUnLove or
        // postUnLoveFailure; this coroutine only posts loading and starts the call.
        viewModelScope.launch(Dispatchers.IO) {
            val callback = UnLoveFromListCallback(restaurant, this@RestaurantListsViewModel)
            unLoveLiveData.postValue(DataResult.loading(null))
            // Only an exception thrown while starting the call is caught here, and it is logged,
            // not posted.
            kotlin.runCatching {
                repository.addRestaurantToListAsync(
                    listId,
                    itemId,
                    callback
                )
            }.onFailure(::logException)

        }
    }

    fun login(userName: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Every value the login flow emits is forwarded in order until the flow completes or
            // viewModelScope is cancelled.
            authenticationUseCase.login(userName, password).collect { result ->
                loginLiveData.postValue(result)
            }
        }
    }

    fun unLoveRestaurantFromListFromOtherUser(
        listId: String,
        restaurant: RestaurantListItem,
        matchingRestaurant: RestaurantListItem,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The callback is built with matchingRestaurant, so the pair posted on unLoveResult
            // carries that item, while the request uses restaurant.id as the item id.
            val callback = OtherUserUnLoveCallback(matchingRestaurant, this@RestaurantListsViewModel)
            unLoveLiveData.postValue(DataResult.loading(null))
            kotlin.runCatching {
                repository.addRestaurantToListAsync(
                    listId,
                    restaurant.id.toString(),
                    callback
                )
            }.onFailure(::logException)

        }
    }

    fun checkSecureWebLink(strUrl: String, model: RestaurantDetailsModel) {
        // The URL is converted before the coroutine starts, so the same webSiteUrl is checked and
        // returned in both outcomes.
        val webSiteUrl = strUrl.ensureHttps()
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                secureWebLinkLiveData.postValue(DataResult.loading(null))
                val isValidWebsiteUrl = repository.isValid(url = webSiteUrl)
                Timber.d("WEBSITE_SECURE %s", isValidWebsiteUrl.toString())
                secureWebLinkLiveData.postValue(DataResult.success(Triple(model, webSiteUrl, isValidWebsiteUrl)))
            }.onFailure {
                // A failed check is still posted as a success with false as the third value, so
                // secureWebLinkResult never carries an error state.
                secureWebLinkLiveData.postValue(DataResult.success(Triple(model, webSiteUrl, false)))
            }
        }

    }

    fun getCustomerIdFromUserId(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                customerIdLiveData.postValue(DataResult.loading(null))
                // The answer of getHotelLists for the user id is posted unchanged as the
                // UserMappingResponse on customerIdResult.
                val customerId = repository.getHotelLists(userId)
                customerIdLiveData.postValue(DataResult.success(customerId))
            }.onFailure { error ->
                customerIdLiveData.postValue(DataResult.fromThrowable(null, error))
            }
        }
    }

    fun getUserIdFromCustomerIdForDeepLinked(customerId: String, isSelfUser: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                userIdForDeepLinkLiveData.postValue(DataResult.loading(null))
                val userIdResponse = repository.getHotelListDetails(customerId)
                // isSelfUser is not sent to the server; it travels in the pair so the observer
                // gets it back with the answer.
                val result = Pair(userIdResponse, isSelfUser)
                // Logs the first component of the response object.
                Timber.d("getUserIdFromCustomerId: =%s", userIdResponse.component1().toString())
                userIdForDeepLinkLiveData.postValue(DataResult.success(result))
            }.onFailure { error ->
                userIdForDeepLinkLiveData.postValue(DataResult.fromThrowable(null, error))
            }
        }
    }

    fun resetUserIdForDeepLinkLiveData() {
        // The old instance is left holding its last value; the getter now returns an instance with
        // no value, so a new observer does not replay the earlier deep-link answer.
        userIdForDeepLinkLiveData = MutableLiveData()
    }

    fun resetCustomerIdLiveData() {
        customerIdLiveData = MutableLiveData()
    }

    fun deleteRestaurantList(listId: String) {

        viewModelScope.launch(Dispatchers.IO) {
            deleteListLiveData.postValue(DataResult.loading(null))
            // The server's answer reaches deleteListResult through DeleteListCallback, which calls
            // postDeleteList or postDeleteListFailure.
            val callback = DeleteListCallback(this@RestaurantListsViewModel)
            try {
                repository.getListAsync(listId, callback)
            } catch (exception: Exception) {
                // Only the message is kept, with a null message turned into an empty string, and
                // no throwable is attached.
                deleteListLiveData.postValue(DataResult.fromThrowable(exception.message.orEmpty(), null))
            }
        }
    }

    fun deleteItemFromMultipleRestaurantList(ids: ArrayList<Pair<Long, Long>>, listId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteRestaurantsLiveData.postValue(DataResult.loading(null))
            runCatching {
                // Each pair is (list id, item id), as removeRestaurantItemTask builds them; the
                // listId argument is not used in the request.
                repository.deleteRestaurantsFromLists(ids)
                // A completed deletion is reported as the string "true", the same marker
                // postDeleteList uses.
                deleteRestaurantsLiveData.postValue(DataResult.success("true"))
            }.onFailure { error ->
                deleteRestaurantsLiveData.postValue(DataResult.fromThrowable(null, error))
            }
        }
    }

    fun makeRestaurantLove(
        item: RestaurantListItem,
        data: ArrayList<AddRestaurantItem>,
        listId: String,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                loveRestaurantLiveData.postValue(DataResult.loading(null))
                // toList() sends a copy of the caller's ArrayList, so later changes to data do not
                // reach the request.
                val result =
                    repository.getRestaurantsForList(data.toList(), listId)
                // The tapped item is paired with the server's list so the observer knows which row
                // the answer belongs to.
                val resultPair = Pair(item, result)
                loveRestaurantLiveData.postValue(
                    DataResult.success(resultPair)
                )
                Timber.d("makeRestaurantLove: =%s", result?.size.toString())
            }.onFailure { error ->
                logException(error)
                // A 400 answer is reported as a success holding a one-item list that contains the
                // item itself. Any other error is posted as an error.
                if (error.message.isHttp400Error()) {
                    // For example, a 400 answer while loving restaurant R posts success(Pair(R,
                    // [R])).
                    val result = mutableListOf<RestaurantListItem>()
                    result.add(item)
                    val resultPair = Pair(item, result)
                    loveRestaurantLiveData.postValue(
                        DataResult.success(resultPair)
                    )
                } else {
                    loveRestaurantLiveData.postValue(DataResult.fromThrowable(null, error))
                }
            }
        }
    }

    fun createRestaurantList(
        name: String,
        description: String,
        isPublic: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                createdListLiveData.postValue(DataResult.loading(null))
                val listDescription = if (description.trim().isEmpty()) null else description
                val request = CreateRestaurantListRequest(
                    false, isPublic, name,
                    listDescription
                )
                // The new list is created by passing the request to fetchListDetails, and the
                // returned RestaurantListModel is posted.
                val result = repository.fetchListDetails(
                    request
                )
                createdListLiveData.postValue(
                    DataResult.success(result)
                )
                Timber.d("createRestaurantList: =%s", result.createTimeValue.toString())
            }.onFailure { error ->
                createdListLiveData.postValue(
                    DataResult.fromThrowable(null, error)
                )
            }
        }
    }

    fun getRestaurantList(languageCode: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // mutableBooleanData comes from BaseViewModel; it is set to true here and back to
                // false on both the success and the failure path.
                mutableBooleanData.postValue(true)
                restaurantListsLiveData.postValue(DataResult.loading(null))
                // Waits one second before the repository call is made.
                delay(1000)
                val result = repository.getRestaurantLists(languageCode)

                // Each list's restaurants are rebuilt from its restaurantList through
                // ListNavigationManager.filterRestaurants before anything is posted.
                result?.forEach { it ->
                    it.restaurants = ListNavigationManager.filterRestaurants(it.restaurantList)
                }
                // Sorting is skipped for a null result or one with a single list, since such a
                // result has nothing to reorder.
                if (result != null && result.size > 1) {
                    result.sortWith(RestaurantListComparator())

                }
                mutableBooleanData.postValue(false)
                restaurantListsLiveData.postValue(DataResult.success(result))
                Timber.d("getRestaurantList: =%s", result?.size.toString())
            }.onFailure { error ->
                mutableBooleanData.postValue(false)
                restaurantListsLiveData.postValue(


                    DataResult.fromThrowable(null, error)
                )

            }

        }
    }

    fun resetRestaurantListsLiveData() {
        restaurantListsLiveData = MutableLiveData()
    }

    fun getRestaurantListsFromList(listId: String, lang: String) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                restaurantListLiveData.postValue(DataResult.loading(null))
                val result = repository.getListDetailsById(listId)
                // A null answer is posted as an error carrying neither a message nor a throwable.
                if (result != null) {
                    result.restaurants =
                        ListNavigationManager.filterRestaurants(result.restaurantList)
                    restaurantListLiveData.postValue(
                        DataResult.success(result)
                    )
                } else {
                    restaurantListLiveData.postValue(
                        DataResult.fromThrowable(null, null)
                    )
                }
            }.onFailure { error ->
                restaurantListLiveData.postValue(

                    DataResult.fromThrowable(null, error)
                )
            }
        }
    }

    fun resetRestaurantListLiveData() {
        restaurantListLiveData = MutableLiveData()
    }

    fun fetchRestaurantDetailsForEachRestaurant(
        lang: String,
        restaurants: ArrayList<RestaurantListItem>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {

                restaurantDetailsLiveData.postValue(DataResult.loading(null))
                // Anything thrown out of the loop is logged here and not posted; items already
                // handled keep the posts they got.
                runCatching {
                    restaurants.forEach { restaurantItem ->
                        try {
                            val result =
                                repository.getRestaurantDetails(restaurantItem.restaurantId, lang)
                            // The item is changed in place, so any list holding the same object
                            // sees the new details and flag.
                            restaurantItem.details = result
                            restaurantItem.hasDeleted = false
                            ListNavigationManager.showRestaurant(restaurantItem)
                        } catch (error: Throwable) {
                            logException(error)
                            // A 404 answer flags the restaurant as deleted
                            if (error is HttpException && error.code() == HttpStatusCode.HTTP_404.value()) {
                                restaurantItem.hasDeleted = true
                                ListNavigationManager.hideRestaurant(restaurantItem)
                            }
                        }
                        // One success is posted per item in every case, whether it was loaded,
                        // marked deleted by a 404, or left unchanged by another error.
                        restaurantDetailsLiveData.postValue(DataResult.success(restaurantItem))

                    }
                }.onFailure(::logException)
            }.onFailure { error ->
                restaurantDetailsLiveData.postValue(
                    DataResult.fromThrowable(null, error)
                )
            }
        }
    }

    fun resetLoveRestaurantLiveData() {
        loveRestaurantLiveData = MutableLiveData()
    }

    fun resetUnLoveLiveData() {
        unLoveLiveData = MutableLiveData()

    }

    fun resetBooleanLiveData() {
        booleanLiveData = MutableLiveData()
    }

    /**
     * Reports true on booleanResult once delayMillis have passed, so a screen can wait that long
     * (for a pending removal to go out) before it acts.
     */
    fun requestSearch(delayMillis: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(delayMillis)
            booleanLiveData.postValue(true)
        }
    }

    fun addRestaurantsToList(
        data: ArrayList<AddRestaurantItem>,
        listId: String,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                addRestaurantsLiveData.postValue(DataResult.loading(null))
                // A snapshot copy of data is what the request uses.
                val item = data.toList()
                val result =
                    repository.getRestaurantsForList(item, listId)
                addRestaurantsLiveData.postValue(
                    DataResult.success(result)
                )
                Timber.d("addRestaurantsToList: =%s", result?.size.toString())
            }.onFailure { error ->
                addRestaurantsLiveData.postValue(
                    DataResult.fromThrowable(null, error)
                )
            }
        }
    }

    fun resetRestaurantDetailsLiveData() {
        restaurantDetailsLiveData = MutableLiveData()
    }

    fun addRestaurantsToMultipleList(
        data: ArrayList<AddRestaurantItem>,
        listIds: List<Long>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                addRestaurantsMultipleLiveData.postValue(DataResult.loading(null))
                val item = data.toList()
                val result =
                    repository.addRestaurantsToLists(item, listIds)
                addRestaurantsMultipleLiveData.postValue(
                    DataResult.success(result)
                )
                Timber.d("addRestaurantsToMultipleList: =%s", result.toString())
            }.onFailure { error ->
                addRestaurantsMultipleLiveData.postValue(
                    DataResult.fromThrowable(null, error)
                )
            }
        }
    }


    fun getRestaurantListDetailsResult(listId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                mutableBooleanData.postValue(true)
                restaurantListDetailsLiveData.postValue(DataResult.loading(null))
                // The list fetched by id is posted as a success; its idValue is logged first.
                val result = repository.getListById(listId)
                Timber.d("getRestaurantListDetailsResult: =%s", result.idValue.toString())
                mutableBooleanData.postValue(false)
                restaurantListDetailsLiveData.postValue(DataResult.success(result))
            }.onFailure { error ->
                mutableBooleanData.postValue(false)
                restaurantListDetailsLiveData.postValue(DataResult.fromThrowable(null, error))
            }
        }
    }

    fun getRestaurantListForBookmark(
        languageCode: String?,
        position: Int,
        restaurant: RestaurantListItem
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                mutableBooleanData.postValue(true)
                bookmarkRestaurantListLiveData.postValue(DataResult.loading(null))
                val result = repository.getRestaurantLists(languageCode)

                // The lists are copied into a new ArrayList, a null answer stays null, and
                // position and restaurant pass through unchanged.
                val triple = Triple(position, restaurant, result?.let { ArrayList(it) })
                mutableBooleanData.postValue(false)
                bookmarkRestaurantListLiveData.postValue(DataResult.success(triple))
                Timber.d("getRestaurantList: =%s", result?.size.toString())
            }.onFailure { error ->
                mutableBooleanData.postValue(false)
                bookmarkRestaurantListLiveData.postValue(DataResult.fromThrowable(null, error))

            }

        }
    }

    fun removeRestaurantItem(itemId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // This runs inside the IO coroutine, and the task starts one more coroutine through
            // deleteItemFromMultipleRestaurantList, so the final result appears on
            // deleteRestaurantsResult.
            removeRestaurantItemTask(
                itemId = itemId,
                presenter = this@RestaurantListsViewModel
            )
        }
    }

    fun resetSecureWebLinkLiveData() {
        secureWebLinkLiveData = MutableLiveData()
    }

    override fun handleError(exception: Throwable) {
        // Clears the flag in mutableBooleanData and posts the exception's message, which may be
        // null, to mutableStringData.
        mutableBooleanData.postValue(false)
        mutableStringData.postValue(exception.message)
        Timber.i("Exception %s", "${exception.message} ")

    }

    /** A restaurant taken out of a list: the restaurant with the server's answer, or the error. */
    fun postUnLove(restaurant: RestaurantListItem, response: retrofit2.Response<String>) {
        if (response.isSuccessful) {
            // the server answers a removal with no content; the screens read "true" as done
            unLoveLiveData.postValue(DataResult.success(Pair(restaurant, "true")))
        } else {
            // A non-2xx answer is wrapped in HttpException, so the observer can still read the
            // status code from the error.
            unLoveLiveData.postValue(DataResult.fromThrowable(null, HttpException(response)))
        }
    }

    fun postUnLoveFailure(error: Throwable) {
        // Transport failures from the callback are logged and then posted, so unLoveResult ends
        // the loading state here as well.
        logException(error)
        unLoveLiveData.postValue(DataResult.fromThrowable(null, error))
    }

    /** A deleted list: the server's answer, or the error. */
    fun postDeleteList(response: retrofit2.Response<String>) {
        // Any 2xx answer counts as done and is posted as "true"; the response body is not read.
        if (response.isSuccessful) {
            deleteListLiveData.postValue(DataResult.success("true"))
        } else {
            // The HTTP failure keeps its status code by being wrapped in HttpException.
            deleteListLiveData.postValue(DataResult.fromThrowable(null, HttpException(response)))
        }
    }

    fun postDeleteListFailure(error: Throwable) {
        logException(error)
        deleteListLiveData.postValue(DataResult.fromThrowable(null, error))
    }
}

/**
 * Answer of the request that takes a restaurant out of one of the user's lists: the restaurant and
 * the server's answer on success, the failure otherwise.
 */
class UnLoveFromListCallback(
    private val restaurant: RestaurantListItem,
    private val viewModel: RestaurantListsViewModel,
) : Callback<String> {
    /**
     * Retrofit calls this for every HTTP answer, 4xx and 5xx included; postUnLove tells them apart
     * through isSuccessful.
     */
    override fun onResponse(call: Call<String>, response: Response<String>) {
        viewModel.postUnLove(restaurant, response)
    }

    /**
     * Reached when no HTTP answer could be obtained or read.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
        viewModel.postUnLoveFailure(t)
    }
}

/** The same answer for a restaurant taken out from another user's list screen. */
typealias OtherUserUnLoveCallback = UnLoveFromListCallback

/** Answer of the request that deletes a restaurant list. */
class DeleteListCallback(
    private val viewModel: RestaurantListsViewModel,
) : Callback<String> {
    /**
     * Every HTTP answer goes to postDeleteList, which splits success from failure.
     */
    override fun onResponse(call: Call<String>, response: Response<String>) {
        viewModel.postDeleteList(response)
    }

    /**
     * Network or conversion failures end up as an error on deleteListResult.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
        viewModel.postDeleteListFailure(t)
    }
}

/** Removes a restaurant entry from every cached list that holds it. */
internal fun removeRestaurantItemTask(itemId: Long, presenter: RestaurantListsViewModel) {
    // Pairs are (list id, item id) in the order the lists appear in stayList.
    val pairs = ArrayList<Pair<Long, Long>>()
    // A null stayList leaves pairs empty, so nothing is sent.
    app.injection.ListNavigationManager.stayList?.forEach { list ->
        if (list.restaurants.any { it.id == itemId }) pairs.add(list.id to itemId)
    }
    // For example, with item 9 in lists 5 and 7 but not in 8, pairs is [(5,9),(7,9)] and 5 is
    // passed as listId; when no list holds the item, nothing is posted at all.
    if (pairs.isNotEmpty()) presenter.deleteItemFromMultipleRestaurantList(pairs, pairs.first().first)
}
