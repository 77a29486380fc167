/*
 * Keeps the signed-in user's state for the screens. It turns a login redirect URL into an auth
 * token for the session manager, fetches the user profile and posts profile updates, and reports
 * each network result through LiveData. Each request method puts a new MutableLiveData in its
 * field, passes a callback to the repository and returns that same instance, which the callback
 * writes into. When a response carries a "data" object, the parsed model goes into currentUser and
 * is pushed to the session manager, whose observables the two getters return. The update copies
 * the auth token from currentUser, so the token only carries over if a profile fetch has stored a
 * user first.
 */
package com.ixdefen.onseen.viewmodel

import android.net.Uri
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixdefen.onseen.SessionManager
import com.ixdefen.onseen.model.AuthTokenDataModel
import com.ixdefen.onseen.model.communication.NetworkRepository
import com.ixdefen.onseen.model.communication.Resource
import com.ixdefen.onseen.model.communication.UrlManager
import com.ixdefen.onseen.model.user.UserDataModel
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.model.utils.isKeyAvailable
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.model.utils.UtilsString

import javax.inject.Inject

import org.json.JSONObject

/**
 * Stored session state is read from and written to sessionManager, and HTTP calls go through
 * repository. Both are supplied by injection.
 */
class UserViewModel @Inject constructor(private val sessionManager: SessionManager, private val repository: NetworkRepository) : ViewModel () {

    /**
     * Null until the first profile request, and replaced on every request. The callback writes to
     * whatever instance the field holds when it completes, so an observer of an older instance
     * gets no later results.
     */
    var userProfileObservable : MutableLiveData<Resource<UserDataModel>>? = null
    var profileUpdateObservable : MutableLiveData<Resource<UserDataModel>>? = null
    /**
     * Last user model parsed from a successful response. The profile update reads its authToken
     * before replacing it.
     */
    var currentUser : UserDataModel? = null

    fun getAuthTokenObservable() : LiveData<AuthTokenDataModel>{ return sessionManager.authTokenObservable }

    fun getUserObservable() :LiveData<UserDataModel>{ return sessionManager.userObservable }

    /**
     * Re-posts the session manager's stored user, so observers of getUserObservable receive it
     * again without a network call.
     */
    fun updateCurrentUserObservable(){
        sessionManager.setUserObservable(sessionManager.user)
    }

    /**
     * Tokens may arrive in the URL fragment. With no "?", the "#" becomes "?", so
     * "cb#id_token=abc" parses as "cb?id_token=abc". With both present, the "#" becomes "&" so its
     * parameters join the query. A redirect without the state of the latest login URL is ignored.
     */
    fun fetchAuthToken(url: String) {

        var tempUrl = url
        if (url.indexOf("?") == -1)
            tempUrl = url.replace("#","?")
        else if (url.indexOf("#") != -1)
            // replace swaps every "#". For example, "cb?state=s#id_token=abc" becomes
            // "cb?state=s&id_token=abc", so id_token reads as a normal query parameter.
            tempUrl = url.replace("#","&")

        val uri = Uri.parse(tempUrl)
        // Returns before any session change, so a redirect with a mismatched state leaves the
        // current session as it was.
        if (uri.getQueryParameter("state") != UrlManager.MonsterUrl.state) return

        val idToken = uri.getQueryParameter("id_token")

        // A parameter missing from the URL gives null here, and that null goes into the token
        // model unchanged.
        val accessToken = uri.getQueryParameter("access_token")

        // The token type is fixed and is never read from the redirect.
        val tokenType = "Bearer"

        val authToken = AuthTokenDataModel(idToken, accessToken, tokenType)

        sessionManager.initializeManagersAfterLogin(authToken)
    }

    fun logoutUser() {
        sessionManager.initializeManagersAfterLogout()
    }

    fun requestUserLoginWithMonsterToken():MutableLiveData<Resource<UserDataModel>>?{

        // Initialize
        userProfileObservable = MutableLiveData()

        // URL
        val url = UrlManager.User.getUserProfile()

        // Body
        val body :String? = null

        // The profile GET sends no query parameters.
        val queries = HashMap<String, String>()

        // The profile fetch sends the API key with the AUTH_MONSTER token option. The profile
        // update uses the AUTH_OMJ option instead.
        val authOptions = arrayOf(
            UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_API_KEY_REQUIRED
            , UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_MONSTER_AUTHTOKEN_REQUIRED
        )

        // Log
        Log.d(Constant.TAG, "requestUserLoginWithMonsterToken() => $url \n Body => $body")

        // Request
        repository.request(UtilsGeneral.Companion.EnumNetworkMethods.GET, url, authOptions, body, queries, object: NetworkRepository.NetworkResponse{
            override fun onComplete(response: Resource<String>?) {

                // A null response, or any status other than SUCCESS or ERROR, reaches the empty
                // else branch and posts nothing, so observers keep waiting.
                when (response?.status){

                    UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {

                        // The payload is asserted non-null and parsed as a JSON object before any
                        // key is checked.
                        val networkResponse = response.data!!
                        val jsonObject = JSONObject(networkResponse)


                        // Checking status
                        if (jsonObject.isKeyAvailable("success")){

                            // Status key available
                            val status = UtilsString.parseBool(jsonObject.getBoolean("success"), false)

                            var userDataModel: UserDataModel? = null
                            // SUCCESS is still posted, with a null model, when "data" is absent.
                            // A false "success" posts ERROR, as does a missing "success" key.
                            if (status && jsonObject.isKeyAvailable("data")) {

                                val userDataObject = jsonObject.getJSONObject("data")
                                userDataModel = UserDataModel()
                                userDataModel.deserialize(userDataObject)

                                // Stored so that a later profile update can copy this model's auth
                                // token.
                                currentUser = userDataModel
                                sessionManager.setUserObservable(userDataModel)

                            }

                            // posting success, or the error the server's refusal means
                            userProfileObservable?.value = if (status) Resource(UtilsGeneral.Companion.EnumResourceStatus.SUCCESS, userDataModel, null, null)
                                else Resource(UtilsGeneral.Companion.EnumResourceStatus.ERROR, null, Constant.UNKNOWN_ERROR, false)

                        }else{
                            // Error
                            userProfileObservable?.value = Resource(UtilsGeneral.Companion.EnumResourceStatus.ERROR, null, Constant.UNKNOWN_ERROR, false)
                        }
                    }

                    UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                        // The repository's own message and popup flag are passed through
                        // unchanged.
                        userProfileObservable?.value = Resource(UtilsGeneral.Companion.EnumResourceStatus.ERROR, null, response.message, response.isPopUpError)
                    }


                    else -> {}
                }

            }
        })


        // Return
        return userProfileObservable
    }

    /**
     * body is sent unchanged as the POST payload. The result arrives on the returned observable,
     * which also sits in profileUpdateObservable.
     */
    fun requestUpdateUserProfileWithDictionary(body: String)
            : MutableLiveData<Resource<UserDataModel>>?{

        // Initialize
        profileUpdateObservable = MutableLiveData()

        // URL
        val url = UrlManager.User.updateUserProfile()

        // The update POST sends no query parameters. All of its content is in body.
        val queries = HashMap<String, String>()

        val authOptions = arrayOf(
            UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_API_KEY_REQUIRED
            , UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_OMJ_AUTHTOKEN_REQUIRED
        )

        // Log
        Log.d(Constant.TAG, "requestUpdateUserProfileWithDictionary() => $url \n Body => $body")

        // Request
        repository.request(UtilsGeneral.Companion.EnumNetworkMethods.POST, url, authOptions, body, queries, object: NetworkRepository.NetworkResponse{
            override fun onComplete(response: Resource<String>?) {

                when (response?.status) {

                    UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {

                        val networkResponse = response.data!!
                        val jsonObject = JSONObject(networkResponse)

                        // Checking status
                        if (jsonObject.isKeyAvailable("success")){

                            // Status key available
                            val status = UtilsString.parseBool(jsonObject.getBoolean("success"), false)

                            if (status) {

                                // If "data" is absent, SUCCESS is posted with a null model, and
                                // currentUser and the session user stay as they were.
                                var userDataModel: UserDataModel? = null
                                if (jsonObject.isKeyAvailable("data")) {

                                    val userDataObject = jsonObject.getJSONObject("data")

                                    userDataModel = UserDataModel()
                                    userDataModel.deserialize(userDataObject)
                                    // The new model replaces currentUser, so the earlier user's
                                    // token is copied over. If no user was stored yet, the token
                                    // becomes null.
                                    userDataModel.authToken = currentUser?.authToken

                                    currentUser = userDataModel
                                    sessionManager.setUserObservable(userDataModel)

                                }

                                // posting success
                                profileUpdateObservable?.value = Resource(UtilsGeneral.Companion.EnumResourceStatus.SUCCESS, userDataModel, null, null)

                            } else {
                                // Error
                                profileUpdateObservable?.value = Resource(UtilsGeneral.Companion.EnumResourceStatus.ERROR, null, Constant.UNKNOWN_ERROR, false)
                            }

                        }else{
                            // Error
                            profileUpdateObservable?.value = Resource(UtilsGeneral.Companion.EnumResourceStatus.ERROR, null, Constant.UNKNOWN_ERROR, false)
                        }
                    }

                    UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                        // Network-level errors are passed through with the repository's message
                        // and popup flag, just like in the profile fetch.
                        profileUpdateObservable?.value = Resource(UtilsGeneral.Companion.EnumResourceStatus.ERROR, null, response.message, response.isPopUpError)
                    }


                    else -> {}
                }

                }
        })


        // Return
        return profileUpdateObservable
    }

}
