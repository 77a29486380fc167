/*
 * Runs HTTP calls through NetworkApi on a background coroutine and reports each outcome as a
 * Resource<String> to a NetworkResponse callback on the main thread. request builds headers with
 * getHeaders, picks the API method from EnumNetworkMethods, then maps the response. A non-empty
 * body becomes SUCCESS. An empty body, an error body, a response with no data or any thrown
 * exception becomes ERROR with Constant.UNKNOWN_ERROR. Every outcome is also stored in
 * responseResource, which all requests share. Each request starts its own CoroutineScope, so calls
 * run concurrently and are not cancelled when this ViewModel is cleared.
 */
package com.ixdefen.onseen.model.communication

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.ViewModel
import com.ixdefen.onseen.SessionManager
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumNetworkMethods
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
/*
* Used for POST, PUT, DELETE, GET HTTP API calls. Caller class has to implement the
* NetworkResponse interface to handle the callback returned from the API call.
* */
class NetworkRepository @Inject constructor(
    val networkAPI: NetworkApi,
    val sessionManager: SessionManager,
) : ViewModel() {

    interface NetworkResponse {
        fun onComplete(response: Resource<String>?)
    }

    /**
     * Every outcome overwrites this before the callback runs, so it holds the last delivered
     * result, and concurrent requests replace one another's value.
     */
    internal var responseResource: Resource<String>? = null

    /**
     * Any exception from the API call ends here and is reported as the generic error to that
     * request's handler, switched to Main so callers get callbacks on the UI thread.
     */
    private fun exceptionHandler(responseHandler: NetworkResponse) = CoroutineExceptionHandler { _, exception ->
        CoroutineScope(Dispatchers.Main).launch {
            Log.d(Constant.TAG, "NetworkRepository => CoroutineExceptionHandler: ${exception.localizedMessage}")
            handleUnknownError(responseHandler)
        }
    }

    // Used to construct the request header.
    // Takes an array of UtilsGeneral.Companion.EnumNetworkAuthOptions.
    // This is defined in UtilsGeneral.Companion.
    // And returns a map<String, String> with the desired structure.
    internal fun getHeaders(enumAuthArray: Array<UtilsGeneral.Companion.EnumNetworkAuthOptions>): MutableMap<String, String> =
        HashMap<String, String>().apply {
            // Content-Type is set for every request, and the auth entries below only add their own
            // keys.
            put("Content-Type", "application/json")

            // An empty array yields only Content-Type, and a repeated option just writes the same
            // key again.
            for (requestHeaderType in enumAuthArray){
                when (requestHeaderType){
                    UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_API_KEY_REQUIRED -> {
                        put("Authorization", UtilsGeneral.getApiKey())
                    }
                    UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_MONSTER_AUTHTOKEN_REQUIRED -> {
                        // If there is no session token, the header is left out rather than sent
                        // empty, and the request still goes out without it.
                        sessionManager.authToken?.accessToken?.let { monsterToken ->
                            put("monster_token", monsterToken) }
                    }
                    UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_OMJ_AUTHTOKEN_REQUIRED -> {
                        sessionManager.user?.authToken?.let { omjToken ->
                            put("auth_token", omjToken) }
                    }
                    else -> {}
                }
            }
    }

    /*
    * CALLED by request function to handle unknown error scenarios
    * */
    internal fun handleUnknownError(responseHandler: NetworkResponse){
        responseResource = Resource(status = UtilsGeneral.Companion.EnumResourceStatus.ERROR, data = null, message = Constant.UNKNOWN_ERROR, isPopUpError = false)
        responseHandler.onComplete(responseResource)
    }

    fun request(enumMethod: EnumNetworkMethods,
                url: String,
                enumAuthOptions: Array<UtilsGeneral.Companion.EnumNetworkAuthOptions>,
                body: String?,
                queries: HashMap<String, String>,
                responseHandler: NetworkResponse
    ) {
        // Errors go to this request's own handler, which is passed to handleUnknownError.
        CoroutineScope(Dispatchers.IO + exceptionHandler(responseHandler)).launch {
            // For POST, PUT and DELETE, a null body throws at body!!, which reaches the exception
            // handler and is reported as the unknown error; queries are only sent with GET.
            val response = when(enumMethod) {
                EnumNetworkMethods.POST -> networkAPI.sendPostRequest(url = url, headers = getHeaders(enumAuthOptions), serializedString = body!!)
                EnumNetworkMethods.GET -> networkAPI.sendGetRequest(url = url, headers = getHeaders(enumAuthOptions), queriesMap = queries)
                EnumNetworkMethods.PUT -> networkAPI.sendPutRequest(url = url, headers = getHeaders(enumAuthOptions), serializedString = body!!)
                EnumNetworkMethods.DELETE -> networkAPI.sendDeleteRequest(url = url, headers = getHeaders(enumAuthOptions), serializedString = body!!)
            }

            // Callbacks and the responseResource writes happen on Main, matching the exception
            // path.
            withContext(Dispatchers.Main) {
                when {
                    response.isSuccessful && (response.body() != null) -> {
                        // Example: a successful call that returns an empty string reaches here and
                        // is reported as ERROR, with the empty body kept as data.
                        if (response.body().isNullOrEmpty()){
                            responseResource = Resource(status = UtilsGeneral.Companion.EnumResourceStatus.ERROR, data = response.body(), message = Constant.UNKNOWN_ERROR, isPopUpError = false)
                            responseHandler.onComplete(responseResource)
                        } else {
                            responseResource = Resource(status = UtilsGeneral.Companion.EnumResourceStatus.SUCCESS, data = response.body(), message = null, isPopUpError = null)
                            responseHandler.onComplete(responseResource)
                        }
                    }
                    // A failed response is reported with the same generic message, and the
                    // server's error body is not read or passed on; a response with neither body
                    // falls through to handleUnknownError.
                    response.errorBody() != null -> {
                        responseResource = Resource(status = UtilsGeneral.Companion.EnumResourceStatus.ERROR, data = null, message = Constant.UNKNOWN_ERROR, isPopUpError = false)
                        responseHandler.onComplete(responseResource)
                    }
                    else -> handleUnknownError(responseHandler)
                }
            }
        }
    }
}
