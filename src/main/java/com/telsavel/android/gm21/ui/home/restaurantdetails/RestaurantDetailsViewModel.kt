/*
 * Backs the restaurant details screen: it loads a restaurant by id or by alias, fetches suggestion
 * lists and the users who loved it, adds it to or removes it from lists, checks its website link,
 * and turns user mappings into gallery models. Each network action runs in viewModelScope on the
 * IO dispatcher. It posts loading and then success or error to its own private MutableLiveData,
 * which is exposed read-only. The shown code updates restaurantIdFlow only after an alias lookup
 * succeeds. The reset methods swap in a fresh LiveData, so the screen must read the public getter
 * again after a reset.
 */
package com.telsavel.android.gm21.ui.home.restaurantdetails

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.hilt.AssistedFactoryMarker
import dagger.hilt.android.lifecycle.HiltViewModel
import logging.Logger
import app.model.RestaurantDetailsModel
import app.model2.ServiceStatus as Status
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import retrofit2.Callback
import app.profile.usecase.RestaurantsSearchUseCase
import app.restaurant.data.RestaurantRepository
import app.restaurantdetails.PeopleLikeGalleryModel
import app.restaurants.lists.AddRestaurantItem
import app.restaurants.lists.RestaurantListItem
import app.restaurants.lists.RestaurantListModel
import app.result.DataResult
import app.ui.base.BaseViewModel
import app.usermapping.HotelLoversResponse
import app.usermapping.UserMappingItem
import app.util.ItemType
import app.util.ensureHttps
import app.util.logError
import app.util.logException
import com.telsavel.android.gm21.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * All network and storage calls go through repository; searchUseCase is used only to resolve an
 * alias to a restaurant id.
 */
@AssistedFactoryMarker
@HiltViewModel
class RestaurantDetailsViewModel @Inject constructor(
        private val repository : RestaurantRepository,
        private val searchUseCase: RestaurantsSearchUseCase
)  : BaseViewModel() {

    /**
     * Both detail loaders post here, so if both run at once the last value posted is the one
     * observers keep.
     */
    private var restaurantDetailsState  = MutableLiveData<DataResult<RestaurantDetailsModel>>()
    /**
     * This reference is taken once at construction; that works only because restaurantDetailsState
     * is never reassigned.
     */
    var restaurantDetailsLiveData:LiveData<DataResult<RestaurantDetailsModel>> = restaurantDetailsState

    /**
     * The caller's model is paired with the result, so the observer gets back the same details
     * object it passed in.
     */
    private var restaurantListState = MutableLiveData<DataResult<Pair<RestaurantDetailsModel , ArrayList<RestaurantListModel>?>>>()
    val restaurantListLiveData: LiveData<DataResult<Pair<RestaurantDetailsModel , ArrayList<RestaurantListModel>?>>>
        get() = restaurantListState
    private var loveState = MutableLiveData<DataResult<Pair<RestaurantDetailsModel , List<RestaurantListItem>?>>>()
    val loveLiveData: LiveData<DataResult<Pair<RestaurantDetailsModel , List<RestaurantListItem>?>>>
        get() = loveState
    /**
     * On success the second element is always the literal "true".
     */
    private var unloveState = MutableLiveData<DataResult<Pair<RestaurantDetailsModel , String>>>()
    val unloveLiveData: LiveData<DataResult<Pair<RestaurantDetailsModel , String>>>
        get() = unloveState
    /**
     * Holds the same suggestions as restaurantListState, but without a model; success data is null
     * when the repository returns null.
     */
    private var bookmarkListState = MutableLiveData<DataResult<ArrayList<RestaurantListModel>>>()
    val bookmarkListLiveData: LiveData<DataResult<ArrayList<RestaurantListModel>>>
        get() = bookmarkListState
    /**
     * Pairs the normalized url with its validity; checkSecureWebLink never posts an error here.
     */
    private var secureWebLinkState = MutableLiveData<DataResult<Pair<String, Boolean>>>()
    val secureWebLinkLiveData: LiveData<DataResult<Pair<String, Boolean>>>
        get() = secureWebLinkState
    /**
     * A null repository response is posted as success with null data, not as an error.
     */
    private var usersListsState = MutableLiveData<DataResult<HotelLoversResponse>>()
    val usersListsLiveData: LiveData<DataResult<HotelLoversResponse>>
        get() = usersListsState

    //Restaurant ID
    private val restaurantIdMutable = MutableStateFlow("")
    /**
     * The cast exposes a read-only view that starts as "" until updateRestaurantId is called.
     */
    val restaurantIdFlow = restaurantIdMutable as StateFlow<String>

    fun getRestaurantDetails( restaurantId: String , lang : String) {
        //Launch on IO Thread
        viewModelScope.launch(Dispatchers.IO) {
            try {
               // postValue is used because this runs off the main thread; if loading and success
               // are posted before the main thread runs, LiveData delivers only the last value.
               restaurantDetailsState.postValue(DataResult.loading(null))
               val restaurantDetails = repository.loadDetails(restaurantId , lang)
               restaurantDetailsState.postValue(DataResult.success(restaurantDetails))
               Logger.e("RestaurantDetailsModel: $restaurantDetails")
            }catch (throwable:Throwable){
                logError(throwable, null, null)
                restaurantDetailsState.postValue(DataResult.error(null, throwable))
            }
        }
    }

    fun getRestaurantDetailsByAliasId(restaurantAliasId: String ,
                                        locale : String) {
        //Launch on IO Thread
        viewModelScope.launch(Dispatchers.IO) {
            try {
                restaurantDetailsState.postValue(DataResult.loading(null))
                // collect suspends until the search flow completes, and each emission is mapped by
                // its status.
                searchUseCase.restaurantSearch(restaurantAliasId , locale).collect {
                    when(it.status){
                        Status.Success -> {
                            // A missing restaurantId becomes "". The id is stored only after
                            // loadDetails returns, so a throwing load leaves the previous id in
                            // place and the catch below posts the error.
                            val restaurantDetails = repository.loadDetails(it.value?.restaurantId?:"", locale)
                            updateRestaurantId(it.value?.restaurantId?:"")
                            restaurantDetailsState.postValue(DataResult.success(restaurantDetails))
                            Logger.e("RestaurantDetailsModel: $restaurantDetails")
                        }
                        Status.Error -> {
                            // This error state carries neither data nor a throwable, so observers
                            // cannot tell why the search failed.
                            restaurantDetailsState.postValue(DataResult.error(null, null))
                        }
                        Status.Loading -> {
                            restaurantDetailsState.postValue(DataResult.loading(null))
                        }
                    }
                }
            }catch (throwable:Throwable){
                // This catch covers failures from both the search flow and loadDetails.
                logError(throwable, null, null)
                restaurantDetailsState.postValue(DataResult.error(null, throwable))
            }
        }
    }

    fun getRestaurantList(query: String? , model: RestaurantDetailsModel) {
        //Launch on IO Thread
        viewModelScope.launch(Dispatchers.IO) {
            try {
                restaurantListState.postValue(DataResult.loading(null))
                // A null query is passed to the repository as is.
                val response = repository.loadSuggestions(query)
                restaurantListState.postValue(DataResult.success(Pair(model , response)))
                Logger.d("getRestaurantList: =%s", response?.size.toString())
            }catch (throwable:Throwable){
                restaurantListState.postValue(DataResult.error(null , throwable))
            }
        }
    }


    fun getRestaurantListForBookmark(query: String?) {
        //Launch on IO Thread
        viewModelScope.launch(Dispatchers.IO) {
            try {
                bookmarkListState.postValue(DataResult.loading(null))
                val response = repository.loadSuggestions(query)
                // The result is copied into an ArrayList to match the LiveData type; a null
                // response stays null and is still posted as success.
                val responses = response?.let { ArrayList(it) }
                bookmarkListState.postValue(DataResult.success(responses))
                Logger.d("getRestaurantList: =%s", response?.size.toString())
            }catch (throwable:Throwable){
                bookmarkListState.postValue(DataResult.error(null , throwable))
            }
        }
    }


    fun getUsersListsWhoLovedRestaurant(id : String) {
        //Launch on IO Thread
        viewModelScope.launch(Dispatchers.IO) {
            try {
                usersListsState.postValue(DataResult.loading(null))
                val response = repository.loadReviews(id)
                // A null response is success with no data; only a thrown exception becomes an
                // error.
                if (response != null) {
                    Logger.d("getUsersListsWhoLovedRestaurant Size: =%s", response.count.toString())
                    usersListsState.postValue(DataResult.success(response))
                } else {
                    usersListsState.postValue(DataResult.success(null))
                }
            }catch (throwable:Throwable){
                usersListsState.postValue(DataResult.error(null , throwable))
            }
        }
    }


    fun makeRestaurantLove(data: ArrayList<AddRestaurantItem> , listId: String
                           , model: RestaurantDetailsModel) {
        //Launch on IO Thread
        viewModelScope.launch(Dispatchers.IO) {
           try {
               loveState.postValue(DataResult.loading(null))
               // toList passes a snapshot, so later changes the caller makes to data don't reach
               // the repository call.
               val restaurantListItems = repository.loadRestaurants(data.toList() , listId)
               loveState.postValue(DataResult.success(Pair( model , restaurantListItems)))
               Logger.d("makeRestaurantLove: =%s", restaurantListItems?.size.toString())
           }catch (throwable:Throwable){
               logException(throwable)
               loveState.postValue(DataResult.error(null, throwable))
           }
        }
    }

    fun resetLoveState(){
        // This replaces the instance instead of clearing it. Observers attached to the old
        // LiveData keep it and see no later posts, so the screen must observe loveLiveData again.
        // The other reset methods behave the same way.
        loveState = MutableLiveData()
    }

    fun resetUnloveState(){
        unloveState = MutableLiveData()
    }

    fun resetRestaurantListState(){
        restaurantListState = MutableLiveData()
    }

    fun resetBookmarkListState(){
        bookmarkListState = MutableLiveData()
    }


    fun resetSecureWebLinkState(){
        secureWebLinkState = MutableLiveData()
    }

     fun updateRestaurantId(restaurantId : String){
        // StateFlow ignores a value equal to the current one, so setting the same id again emits
        // nothing.
        restaurantIdMutable.value = restaurantId
    }

    fun unLoveRestaurantFromList(listId : String , restaurantListItemId : String ,
                                 model: RestaurantDetailsModel) {
        //Launch on IO Thread
        viewModelScope.launch(Dispatchers.IO) {
            // The result is posted from this callback, not from the coroutine, which ends after
            // the request is handed over.
            val callback = object : Callback<String> {

                override fun onFailure(call: ApiCall<String>, t: Throwable) {
                    unloveState.postValue(DataResult.error(null , t))
                }

                override fun onResponse(call: ApiCall<String>, response: ApiResponse<String>) {
                    // Retrofit calls this for any HTTP status, so only a successful one is
                    // reported as success with "true"; any other is an error.
                    if (response.isSuccessful) unloveState.postValue(DataResult.success(Pair(model, "true")))
                    else unloveState.postValue(DataResult.error(null, retrofit2.HttpException(response)))
                    Logger.d("unLoveRestaurantFromList: =%s", response.toString())
                }
            }
            // Loading is posted before the request is handed to the repository, so it reaches the
            // LiveData before the callback's result.
            unloveState.postValue(DataResult.loading(null))
            repository.enqueueRequest(listId, restaurantListItemId , callback)
        }
    }


    /**
     * Reports failures through the base class's shared LiveData: false, then the exception
     * message, which may be null.
     */
    override fun handleError(exception: Throwable) {
        mutableBooleanData.postValue(false)
        mutableStringData.postValue(exception.message)
        Logger.e("Exception %s" ,"${exception.message} :  ${exception?.localizedMessage}")
    }

    /**
     * Limits the gallery to what fits on one row. For example, with a screen of 1080 px, items of
     * 100 px and padding of 20 px, totalWidth is 120 and maxItems is 9. A list of 12 then shows 8
     * items, while a list of exactly 9 shows all 9. The integer division rounds down.
     */
    fun buildLimitedRestaurantItems(resources: Resources , data : List<UserMappingItem>): ArrayList<PeopleLikeGalleryModel> {
        val horizontalPadding =   resources.getDimension(R.dimen.cell_content_margin).toInt()
         val itemWidth =  resources.getDimension(R.dimen.width_gallery_cell).toInt()

        val screenWidth = resources.displayMetrics.widthPixels
        val totalWidth = itemWidth + horizontalPadding

        var maxItems= screenWidth/totalWidth
        val chefItems = ArrayList<PeopleLikeGalleryModel>()
        var items = data
        // When the list does not fit on screen, show one item less than would fit
        if(items.size>maxItems){
            maxItems--
            items = items.subList(0, maxItems)
        }
        for(value in items){
            chefItems.add(PeopleLikeGalleryModel(
                    imagePath = if(value.imagePath?.startsWith("https://") == false) "https://${value.imagePath}" else value.imagePath?:"",
                    id = "${value.id}",
                    type = ItemType.RESTAURANT.type,
                    name = if(value.showSurname == false) value.name?:"" else "${value.name} ${value.surname}"))
        }
        return chefItems
    }

    /*This will ensure https is added*/
    fun checkSecureWebLink(strUrl : String){
        // The url is normalized before launching, so success and failure both report the same
        // https url.
        val url = ensureHttps(strUrl)
        //Launch on IO Thread
        viewModelScope.launch(Dispatchers.IO) {
           try {
               secureWebLinkState.postValue(DataResult.loading(null))
               val isWebSiteValid =  repository.isValid(url)
               Logger.d("WEBSITE_SECURE %s", isWebSiteValid.toString())
               secureWebLinkState.postValue(DataResult.success(Pair(url, isWebSiteValid)))
            }catch (ex : Throwable){
               // A failed check is posted as success with false, so observers treat it like a link
               // that is not valid rather than an error.
               secureWebLinkState.postValue(DataResult.success(Pair(url, false)))
          }

        }
    }


    fun buildRestaurantItems(data : List<UserMappingItem>): ArrayList<PeopleLikeGalleryModel> {
        val chefItems = ArrayList<PeopleLikeGalleryModel>()
        for(value in data){
            // A surname that is null or the literal text "null" is dropped. Every name ends with a
            // trailing space unless a surname is appended. Unlike buildLimitedRestaurantItems,
            // showSurname set to null hides the surname here.
            val userName = if(value.showSurname == true) { if(value.surname == null || value.surname == "null") "${value.name} " else "${value.name} ${value.surname}" } else "${value.name} "
            chefItems.add(PeopleLikeGalleryModel(
                    imagePath =  if(value.imagePath?.startsWith("https://") == false) "https://${value.imagePath}" else value.imagePath?:"",
                    id = "${value.id}",
                    type = ItemType.RESTAURANT.type,
                    name = userName))
        }
        // The list is not limited to the screen width; every input item produces one gallery
        // model.
        return chefItems
    }

}
