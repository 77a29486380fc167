/*
 * Holds one in-process session: the auth token, the user and two event lists. Each is kept both as
 * a plain field for direct reads and as LiveData for observers. Login publishes and stores the
 * token; logout publishes a null token and user and swaps in empty lists. LiveData.setValue
 * requires the main thread, so every setter must be called there.
 */
package com.ixdefen.onseen

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixdefen.onseen.model.AuthTokenDataModel
import com.ixdefen.onseen.model.event.EventDataModel
import com.ixdefen.onseen.model.user.UserDataModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionManager

@Inject
constructor(val application: Application) {

    var authToken: AuthTokenDataModel? = null
    var user: UserDataModel? = null
    private val _authTokenObservable: MutableLiveData<AuthTokenDataModel> = MutableLiveData()
    private val _userObservable: MutableLiveData<UserDataModel> = MutableLiveData()
    private val _allEventListObservable: MutableLiveData<List<EventDataModel>> = MutableLiveData()
    private val _myEventListObservable: MutableLiveData<List<EventDataModel>> = MutableLiveData()
    var allEventList: ArrayList<EventDataModel> = ArrayList()
    var myEventList: ArrayList<EventDataModel> = ArrayList()

    val authTokenObservable: LiveData<AuthTokenDataModel>
        get() = _authTokenObservable

    val userObservable: LiveData<UserDataModel>
        get() = _userObservable

    val eventListObservable: LiveData<List<EventDataModel>>
        get() = _allEventListObservable

    val myEventListObservable: LiveData<List<EventDataModel>>
        get() = _myEventListObservable

    fun setAuthTokenObservable(authToken: AuthTokenDataModel?) {
        this._authTokenObservable.setValue(authToken)
    }

    fun setUserObservable(user: UserDataModel?) {
        this.user = user
        this._userObservable.setValue(user)
    }

    // eventList must be an ArrayList, or the cast throws ClassCastException. The field then refers
    // to the same list that was sent to observers.
    fun setEventListObservable(eventList: List<EventDataModel>) {
        this._allEventListObservable.setValue(eventList)
        this.allEventList = eventList as ArrayList<EventDataModel>
    }

    fun setMyEventListObservable(eventList: List<EventDataModel>) {
        this.myEventList = eventList as ArrayList<EventDataModel>
        this._myEventListObservable.setValue(eventList)
    }

    fun initializeManagersAfterLogin(authToken: AuthTokenDataModel?) {
        setAuthTokenObservable(authToken)
        this.authToken = authToken
    }

    // The event LiveData are not reset here, so their observers keep the last posted lists while
    // the fields start empty.
    fun initializeManagersAfterLogout() {
        setAuthTokenObservable(null)
        setUserObservable(null)

        this.authToken = null
        this.user = null
        this.allEventList = ArrayList()
        this.myEventList = ArrayList()
    }

    // Replaces only the first event whose id matches, in place and without posting. For example,
    // with ids [3, 7, 9] and id 7, index 1 is replaced and the loop stops. If nothing matches, the
    // list is unchanged, and myEventList is never touched.
    fun renewEventToPublicEventsIfNeeded(eventToRenew: EventDataModel) {

        for (i in 0 until allEventList.size) {
            if (allEventList.get(i).id == eventToRenew.id) {
                allEventList.set(i, eventToRenew)
                break
            }
        }
    }
}
