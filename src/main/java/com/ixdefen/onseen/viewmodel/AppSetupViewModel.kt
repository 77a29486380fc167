/*
 * Sends two authenticated requests and turns each Resource<String> reply into a LiveData result
 * for the UI. requestGetAppSetup sends a GET and parses the "data" object of the reply into an
 * AppSetupDataModel. requestSendContactUs sends the caller's body in a POST and passes the raw
 * reply string through. Each method replaces its LiveData field before the request goes out and
 * returns it at once. The callback fills it in later, and a null response or any other status
 * leaves it empty.
 */
package com.ixdefen.onseen.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixdefen.onseen.SessionManager
import com.ixdefen.onseen.model.app_setup.AppSetupDataModel
import com.ixdefen.onseen.model.communication.NetworkRepository
import com.ixdefen.onseen.model.communication.Resource
import com.ixdefen.onseen.model.communication.UrlManager
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.model.utils.UtilsString
import com.ixdefen.onseen.model.utils.isKeyAvailable
import javax.inject.Inject
import org.json.JSONObject

class AppSetupViewModel @Inject constructor(private val sessionManager: SessionManager, private val repository: NetworkRepository) : ViewModel() {

    /**
     * Replaced on each call. Callbacks read these fields when the reply arrives, so results reach
     * the instance from the latest call.
     */
    var appSetupObservable: MutableLiveData<Resource<AppSetupDataModel>>? = null
    var contactUsObservable: MutableLiveData<Resource<String>>? = null

    fun requestGetAppSetup(): MutableLiveData<Resource<AppSetupDataModel>>{

        appSetupObservable = MutableLiveData()

        val endPoint: String = UrlManager.AppSetup.getAppSetup()
        val body: String? = null
        val queries: HashMap<String, String> = HashMap()
        // Requests both the API key and the auth token.
        val options: Array<UtilsGeneral.Companion.EnumNetworkAuthOptions> = arrayOf(UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_API_KEY_REQUIRED, UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_OMJ_AUTHTOKEN_REQUIRED)

        Log.d(Constant.TAG, "requestGetAppSetup() => $endPoint \n Body => $body")

        repository.request(UtilsGeneral.Companion.EnumNetworkMethods.GET, endPoint, options, body, queries, object : NetworkRepository.NetworkResponse{

            override fun onComplete(response: Resource<String>?) {

                when (response?.status) {
                    UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                        appSetupObservable?.value = Resource(UtilsGeneral.Companion.EnumResourceStatus.ERROR, null, response.message, response.isPopUpError)
                    }
                    UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {
                        // A SUCCESS resource must carry a body; a null body throws here.
                        val jsonResponseString: String = response.data!!

                        val jsonBodyObj = JSONObject(jsonResponseString)
                        var appSetupData: AppSetupDataModel? = null

                        // A reply without a "success" key becomes ERROR with
                        // Constant.UNKNOWN_ERROR and no popup.
                        if (jsonBodyObj.isKeyAvailable("success")){

                            // When "success" is false or "data" is missing, appSetupData stays
                            // null.
                            if (UtilsString.parseBool(jsonBodyObj.getBoolean("success")) && jsonBodyObj.isKeyAvailable("data")){

                                val jsonAppSetupData = jsonBodyObj.getJSONObject("data")

                                appSetupData = AppSetupDataModel()
                                appSetupData.deserialize(jsonAppSetupData)

                            }

                            // SUCCESS can therefore carry null data, which observers must handle.
                            appSetupObservable?.value = Resource(UtilsGeneral.Companion.EnumResourceStatus.SUCCESS, appSetupData, null, null)

                        }else{
                            appSetupObservable?.value = Resource(UtilsGeneral.Companion.EnumResourceStatus.ERROR, null, Constant.UNKNOWN_ERROR, false)
                        }

                    }
                    else -> {}
                }

            }
        })

        // The cast is valid because the field was assigned above, and callbacks only set its
        // value.
        return appSetupObservable as MutableLiveData<Resource<AppSetupDataModel>>
    }

    /**
     * The body is sent exactly as the caller gives it. The reply is not parsed, and its "success"
     * flag is not checked.
     */
    fun requestSendContactUs(body: String): MutableLiveData<Resource<String>>{

        contactUsObservable = MutableLiveData()

        val endPoint: String = UrlManager.AppSetup.sendContact()
        val queries: HashMap<String, String> = HashMap()
        val options: Array<UtilsGeneral.Companion.EnumNetworkAuthOptions> = arrayOf(UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_API_KEY_REQUIRED, UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_OMJ_AUTHTOKEN_REQUIRED)

        Log.d(Constant.TAG, "requestGetAppSetup() => $endPoint \n Body => $body")

        repository.request(UtilsGeneral.Companion.EnumNetworkMethods.POST, endPoint, options, body, queries, object : NetworkRepository.NetworkResponse{

            override fun onComplete(response: Resource<String>?) {

                when (response?.status) {
                    UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                        contactUsObservable?.value = Resource(UtilsGeneral.Companion.EnumResourceStatus.ERROR, null, response.message, response.isPopUpError)
                    }
                    UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {
                        // The raw reply string becomes the result; a null body throws here.
                        contactUsObservable?.value = Resource(UtilsGeneral.Companion.EnumResourceStatus.SUCCESS, response.data!!, null, null)
                    }
                    else -> {}
                }

            }
        })

        return contactUsObservable as MutableLiveData<Resource<String>>
    }

}
