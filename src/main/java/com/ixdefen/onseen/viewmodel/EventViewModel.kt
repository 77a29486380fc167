/*
 * Holds the state for the event screens. It reads the event lists cached in SessionManager and
 * filters them into public, private-by-code, past and upcoming views, and it sends event requests
 * through NetworkRepository. Each request method puts a fresh MutableLiveData in its field, starts
 * the request and returns that instance, and the callback later posts a SUCCESS or ERROR Resource
 * to it. Successful list calls write their results back to the session, and follow, unfollow and
 * note changes edit the session's my-events list locally instead of fetching it again. The note
 * and detail calls work on the eventDataModel field, so it has to be set before they are called.
 */
package com.ixdefen.onseen.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.ixdefen.onseen.SessionManager
import com.ixdefen.onseen.model.communication.NetworkRepository
import com.ixdefen.onseen.model.communication.Resource
import com.ixdefen.onseen.model.communication.UrlManager
import com.ixdefen.onseen.model.event.EventDataModel
import com.ixdefen.onseen.model.event.EventMessageDataModel
import com.ixdefen.onseen.model.event.EventPlaceDataModel
import com.ixdefen.onseen.model.event.EventScheduleDataModel
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.model.utils.UtilsDate
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.model.utils.UtilsString
import com.ixdefen.onseen.model.utils.isKeyAvailable
import java.util.Date
import javax.inject.Inject
import org.json.JSONObject

/**
 * Built by injection with the session cache and the network repository. Every LiveData field is a
 * var that its matching method overwrites, so an observer attached to a field before the call sees
 * nothing from that call.
 */
class EventViewModel
@Inject
constructor(private val sessionManager: SessionManager, private val repository: NetworkRepository) : ViewModel() {

    // Null until requestGetAllEvents runs; afterwards it is the instance that call returned,
    // holding either the parsed valid events or an error.
    var allEventsObservable: MutableLiveData<Resource<List<EventDataModel>>>? = null
    // Replaced by each getPublicEvents call and left without a value when no cached event passes
    // the filter.
    var publicEventsObservable: MutableLiveData<List<EventDataModel>>? = null
    // Replaced by each getPrivateEventByCode call; it always receives a value, either the first
    // matching private event or null.
    var privateEventObservable: MutableLiveData<EventDataModel?>? = null

    // Null until requestGetMyEvents runs; it carries only that request's outcome, while the
    // lasting my-events stream comes from getMyEventsObservable.
    var myEventsResourceObservable: MutableLiveData<Resource<List<EventDataModel>>>? = null
    // These start as empty instances so they are never null, but requestFollowEvent and
    // requestUnFollowEvent replace them on every call.
    var followEventObservable: MutableLiveData<Resource<String>> = MutableLiveData()
    var unFollowEventObservable: MutableLiveData<Resource<String>> = MutableLiveData()

    // event details variables
    var eventDataModel: EventDataModel? = null

    // Results of the note update and delete calls; on SUCCESS the data is the raw response text.
    var updateEventNotesObservable: MutableLiveData<Resource<String>> = MutableLiveData()
    var deleteEventNotesObservable: MutableLiveData<Resource<String>> = MutableLiveData()

    // Each detail call posts eventDataModel itself as data, so these observers can receive the
    // same object after it has been filled with messages, schedules or places.
    var getMessagesEventObservable: MutableLiveData<Resource<EventDataModel>> = MutableLiveData()
    var getScheduleEventObservable: MutableLiveData<Resource<EventDataModel>> = MutableLiveData()
    var getPlacesEventObservable: MutableLiveData<Resource<EventDataModel>> = MutableLiveData()

    // Passes each valid event from requestGetMyEvents on to SessionManager's method of the same
    // name; what changes there is decided by SessionManager.
    private fun renewEventToPublicEventsIfNeeded(event: EventDataModel) {
        sessionManager.renewEventToPublicEventsIfNeeded(event)
    }

    // Appends the event to the session's my-events list only when no entry has the same id, then
    // republishes the list; a duplicate id leaves both the list and the observable untouched.
    private fun addEventToMyEventsIfNeeded(event: EventDataModel) {
        val myEvents = sessionManager.myEventList

        val added = myEvents.filter { it.id == event.id }.isNotEmpty()
        if (!added) {
            // The list read from myEventList is changed in place before it is handed to
            // setMyEventListObservable.
            myEvents.add(event)
            sessionManager.setMyEventListObservable(myEvents)
        }
    }

    // Republishes the list without any entry whose id equals the event's id. It publishes even
    // when nothing was removed, and with a null event id it drops every stored event whose id is
    // also null.
    private fun removeEventFromMyEvents(event: EventDataModel) {
        val myEvents = sessionManager.myEventList

        val filteredEvents = myEvents.filter { it.id != event.id }.toMutableList()
        sessionManager.setMyEventListObservable(filteredEvents)
    }

    // Replaces the stored event whose id matches eventUpdated and writes the list back through the
    // myEventList property, not through setMyEventListObservable as the add and remove helpers do.
    // With no match nothing is written.
    private fun updateEventFromMyEvents(eventUpdated: EventDataModel?) {
        val myEvents = sessionManager.myEventList

        var isFound = false
        for (i in 0 until myEvents.size) {
            val event = myEvents[i]
            // With a null eventUpdated the target id is null, so an entry with a null id matches,
            // and the elvis below puts that same entry back, leaving the contents as they were.
            if (event.id == eventUpdated?.id) {
                isFound = true
                myEvents[i] = eventUpdated ?: event
                // Only the first match is replaced; later entries with the same id are not
                // touched.
                break
            }
        }

        if (isFound) {
            sessionManager.myEventList = myEvents
        }
    }

    // methods
    fun getMyPastEvents(): List<EventDataModel> {
        val myEvents = sessionManager.myEventList
        val currentDate = Date()

        // Keeps events whose end date lies before the current moment; an event ending at exactly
        // this millisecond is in neither this list nor the upcoming one.
        return myEvents.filter {
            currentDate.after(it.dateEnd)
        }
    }

    fun getMyUpcomingEvents(): List<EventDataModel> {
        val myEvents = sessionManager.myEventList
        val currentDate = Date()

        // This is the mirror of getMyPastEvents and keeps events that end after now. Both read the
        // session list at call time and return new lists, so they do not follow later changes.
        return myEvents.filter {
            currentDate.before(it.dateEnd)
        }
    }

    // Builds a fresh LiveData from the cached full event list on each call, so it reflects only
    // events already stored in the session, such as those from requestGetAllEvents.
    fun getPublicEvents(): MutableLiveData<List<EventDataModel>>? {
        val allEvents = sessionManager.allEventList

        // An event is kept only when it is valid, its isPublic flag is exactly true (null counts
        // as not public), and UtilsDate.isYesterday returns true for its end date.
        val publicEvents = allEvents.filter { it.isValid() && it.isPublic == true && UtilsDate.isYesterday(it.dateEnd) }
        publicEventsObservable = MutableLiveData()
        // When nothing passes, no value is set, and a LiveData that never got a value gives its
        // observers no callback, so the screen receives no empty list.
        if (publicEvents.isNotEmpty()) {
            publicEventsObservable?.value = publicEvents
        }
        return publicEventsObservable
    }

    // Looks up a private event by its code among the cached events and always posts a value, null
    // when nothing matches.
    fun getPrivateEventByCode(code: String): MutableLiveData<EventDataModel?>? {
        val allEvents = sessionManager.allEventList

        // isPublic must be exactly false, so events with a null flag count as neither public here
        // nor private.
        val privateEvents = allEvents.filter { it.isValid() && it.isPublic == false }
        privateEventObservable = MutableLiveData()
        if (privateEvents.isNotEmpty()) {
            // Both sides are trimmed and compared case-sensitively. For example, a stored code "
            // AB12" matches the input "AB12 " but not "ab12", and an event with a null code never
            // matches.
            val findList = privateEvents.filter { it.code?.trim() == code.trim() }
            if (findList.isNotEmpty()) {
                // If several events share the code, the first in cache order wins.
                privateEventObservable?.value = findList[0]
            } else {
                privateEventObservable?.value = null
            }
        } else {
            privateEventObservable?.value = null
        }
        return privateEventObservable
    }

    // network calls
    fun requestGetAllEvents(): MutableLiveData<Resource<List<EventDataModel>>>? {
        // A new instance on each call keeps results of repeated calls apart, so callers must
        // observe the returned object.
        allEventsObservable = MutableLiveData()

        val baseUrl = UrlManager.Event.getPublicEvents()
        // This call sends no query parameters and needs only the API key, unlike the account calls
        // below, which also require both auth tokens.
        val queries = hashMapOf<String, String>()

        Log.d(Constant.TAG, "requestGetAllEvents => $baseUrl \n Body => null")
        // The arguments are the method, the URL, the required auth options, the body (none for
        // this GET), the queries and the callback that receives the raw response text.
        repository.request(
            UtilsGeneral.Companion.EnumNetworkMethods.GET,
            baseUrl, arrayOf(
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_API_KEY_REQUIRED
            ),
            null,
            queries,
            object : NetworkRepository.NetworkResponse {
                // Runs when the repository reports a result; it turns the raw text into
                // EventDataModel objects and posts one Resource for a SUCCESS or ERROR status.
                override fun onComplete(apiResponse: Resource<String>?) {
                    // A null response, or any status other than SUCCESS and ERROR, falls to the
                    // empty else, so the returned LiveData gets no value for it.
                    when (apiResponse?.status) {
                        UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {

                            // convert result into json object
                            val json = JSONObject(apiResponse.data!!)
                            // Only entries that pass isValid are collected; invalid ones are
                            // skipped without any error being reported.
                            val list = mutableListOf<EventDataModel>()

                            // A response without a success key is posted as ERROR with the generic
                            // message and no pop-up.
                            if (json.isKeyAvailable("success")) {
                                // When success is false or data is missing, the loop is skipped,
                                // and the empty list below is still stored and posted as SUCCESS.
                                if (UtilsString.parseBool(json.getBoolean("success"), false) && json.isKeyAvailable("data")) {
                                    val dataList = json.getJSONArray("data")
                                    for (i in 0 until dataList.length()) {
                                        val data = dataList.getJSONObject(i)
                                        val model = EventDataModel()
                                        model.deserialize(data)

                                        if (model.isValid()) {
                                            list.add(model)
                                        }
                                    }
                                }

                                // The list goes to the session through setEventListObservable
                                // before the Resource below is posted, and this happens even when
                                // the list is empty.
                                sessionManager.setEventListObservable(list)
                                allEventsObservable?.value =
                                    Resource(UtilsGeneral.Companion.EnumResourceStatus.SUCCESS, list, null, null)
                            } else {
                                allEventsObservable?.value =
                                    Resource(
                                        UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                        null,
                                        Constant.UNKNOWN_ERROR,
                                        false
                                    )
                            }
                        }
                        // Network or server errors pass the repository's message and pop-up flag
                        // through unchanged.
                        UtilsGeneral.Companion.EnumResourceStatus.ERROR -> allEventsObservable?.value =
                            Resource(
                                UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                null,
                                apiResponse.message,
                                apiResponse.isPopUpError
                            )
                        else -> {}
                    }
            }
        })

        // Returned before the request completes; the value arrives later through the callback.
        return allEventsObservable
    }

    fun requestGetMyEvents(): MutableLiveData<Resource<List<EventDataModel>>>? {
        myEventsResourceObservable = MutableLiveData()
        // A signed-in user with an id is a precondition: the non-null assertion throws before any
        // request is made if either is missing.
        val userId = sessionManager.user?.id!!

        val baseUrl = UrlManager.Event.getMyEvents()
        val queries = hashMapOf<String, String>()
        // The account id travels as a query for this GET, whereas follow and unfollow put it in
        // the JSON body.
        queries["accountid"] = userId

        Log.d(Constant.TAG, "requestGetMyEvents => $baseUrl \n Body => null")
        // Unlike the full list, this call requires the API key plus both auth tokens.
        repository.request(
            UtilsGeneral.Companion.EnumNetworkMethods.GET,
            baseUrl, arrayOf(
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_API_KEY_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_OMJ_AUTHTOKEN_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_MONSTER_AUTHTOKEN_REQUIRED
            ),
            null,
            queries,
            object : NetworkRepository.NetworkResponse {
                override fun onComplete(apiResponse: Resource<String>?) {
                    when (apiResponse?.status) {
                        UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {

                            // convert result into json object
                            val json = JSONObject(apiResponse.data!!)
                            val list = mutableListOf<EventDataModel>()

                            if (json.isKeyAvailable("success")) {
                                if (UtilsString.parseBool(json.getBoolean("success"), false) && json.isKeyAvailable("data")) {
                                    val dataList = json.getJSONArray("data")
                                    for (i in 0 until dataList.length()) {
                                        val data = dataList.getJSONObject(i)
                                        val model = EventDataModel()
                                        model.deserialize(data)

                                        // Each valid event is also passed to
                                        // renewEventToPublicEventsIfNeeded inside the loop, so
                                        // this runs before the my-events list is published.
                                        if (model.isValid()) {
                                            list.add(model)

                                            // renew data to cache public data
                                            renewEventToPublicEventsIfNeeded(model)
                                        }
                                    }
                                }

                                // Replaces the session's my-events list with the server's answer,
                                // which overrides follows added locally; a reply whose success is
                                // false publishes an empty list.
                                sessionManager.setMyEventListObservable(list)

                                // update list in main screen
                                myEventsResourceObservable?.value =
                                    Resource(UtilsGeneral.Companion.EnumResourceStatus.SUCCESS, list, null, null)

                                Log.d(
                                    Constant.TAG,
                                    "MyEvents: ${list.size}"
                                )
                            } else {
                                // This follows the same rule as the full list: no success key
                                // means a generic error without a pop-up.
                                myEventsResourceObservable?.value =
                                    Resource(
                                        UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                        null,
                                        Constant.UNKNOWN_ERROR,
                                        false
                                    )
                            }
                        }
                        // Repository errors keep their own message and pop-up flag.
                        UtilsGeneral.Companion.EnumResourceStatus.ERROR -> myEventsResourceObservable?.value =
                            Resource(
                                UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                null,
                                apiResponse.message,
                                apiResponse.isPopUpError
                            )
                        else -> {}
                    }
                }
            })
        return myEventsResourceObservable
    }

    fun requestFollowEvent(event: EventDataModel): MutableLiveData<Resource<String>> {
        // Replaces the follow LiveData, so an earlier observer of followEventObservable stops
        // receiving results.
        followEventObservable = MutableLiveData()

        // create object body
        val body = JsonObject()
        // There is no assertion here, unlike requestGetMyEvents, so a missing user makes Gson add
        // accountid as a JSON null.
        val userId = sessionManager.user?.id
        body.addProperty("accountid", userId)
        body.addProperty("eventid", event.id)

        val baseUrl = UrlManager.Event.followEvent()
        val queries = hashMapOf<String, String>()

        Log.d(
            Constant.TAG,
            "requestDeleteSavedJob => $baseUrl \n Body => $body"
        )
        // Sent as a POST with the JSON body as text and no query parameters.
        repository.request(
            UtilsGeneral.Companion.EnumNetworkMethods.POST,
            baseUrl, arrayOf(
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_API_KEY_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_OMJ_AUTHTOKEN_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_MONSTER_AUTHTOKEN_REQUIRED
            ),
            body.toString(),
            queries,
            object : NetworkRepository.NetworkResponse {
                override fun onComplete(apiResponse: Resource<String>?) {
                    when (apiResponse?.status) {
                        UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {

                            // convert result into json object
                            val json = JSONObject(apiResponse.data!!)

                            if (json.isKeyAvailable("success")) {
                                // Only an explicit true changes local state: the event is added to
                                // my-events before SUCCESS is posted, so the followed state shows
                                // without a refetch.
                                if (UtilsString.parseBool(json.getBoolean("success"), false)) {
                                    addEventToMyEventsIfNeeded(event)
                                    followEventObservable.value =
                                        Resource(UtilsGeneral.Companion.EnumResourceStatus.SUCCESS, apiResponse.data, null, null)
                                } else {
                                    // When success is false, the message is the server's error
                                    // text if present and the generic message otherwise; these
                                    // errors never ask for a pop-up.
                                    var message = Constant.UNKNOWN_ERROR
                                    if (json.isKeyAvailable("error")) {
                                        message = UtilsString.parseString(json.getString("error"))
                                    }

                                    followEventObservable.value =
                                        Resource(
                                            UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                            null,
                                            message,
                                            false
                                        )
                                }
                            } else {
                                // A reply with no success key at all gives the generic error, as
                                // the list calls do.
                                followEventObservable.value =
                                    Resource(
                                        UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                        null,
                                        Constant.UNKNOWN_ERROR,
                                        false
                                    )
                            }
                        }
                        UtilsGeneral.Companion.EnumResourceStatus.ERROR -> followEventObservable.value =
                            Resource(
                                UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                null,
                                apiResponse.message,
                                apiResponse.isPopUpError
                            )
                        else -> {}
                    }
                }
            })

        // Returned at once; the follow outcome is posted later by the callback.
        return followEventObservable
    }

    // This mirrors requestFollowEvent with the unfollow URL, except that on success the event is
    // removed from my-events by id instead of added.
    fun requestUnFollowEvent(event: EventDataModel): MutableLiveData<Resource<String>> {
        unFollowEventObservable = MutableLiveData()

        // create object body
        val body = JsonObject()
        val userId = sessionManager.user?.id
        body.addProperty("accountid", userId)
        body.addProperty("eventid", event.id)

        val baseUrl = UrlManager.Event.unFollowEvent()
        val queries = hashMapOf<String, String>()

        Log.d(
            Constant.TAG,
            "requestDeleteSavedJob => $baseUrl \n Body => $body"
        )
        repository.request(
            UtilsGeneral.Companion.EnumNetworkMethods.POST,
            baseUrl, arrayOf(
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_API_KEY_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_OMJ_AUTHTOKEN_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_MONSTER_AUTHTOKEN_REQUIRED
            ),
            body.toString(),
            queries,
            object : NetworkRepository.NetworkResponse {
                override fun onComplete(apiResponse: Resource<String>?) {
                    when (apiResponse?.status) {
                        UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {

                            // convert result into json object
                            val json = JSONObject(apiResponse.data!!)

                            if (json.isKeyAvailable("success")) {
                                if (UtilsString.parseBool(json.getBoolean("success"), false)) {
                                    // Removal happens only after the server confirms, so a failed
                                    // unfollow leaves the local list unchanged.
                                    removeEventFromMyEvents(event)
                                    unFollowEventObservable.value =
                                        Resource(UtilsGeneral.Companion.EnumResourceStatus.SUCCESS, apiResponse.data, null, null)
                                } else {
                                    // Same error rule as follow: the server's error text if given,
                                    // otherwise the generic message, and never a pop-up.
                                    var message = Constant.UNKNOWN_ERROR
                                    if (json.isKeyAvailable("error")) {
                                        message = UtilsString.parseString(json.getString("error"))
                                    }

                                    unFollowEventObservable.value =
                                        Resource(
                                            UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                            null,
                                            message,
                                            false
                                        )
                                }
                            } else {
                                unFollowEventObservable.value =
                                    Resource(
                                        UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                        null,
                                        Constant.UNKNOWN_ERROR,
                                        false
                                    )
                            }
                        }
                        UtilsGeneral.Companion.EnumResourceStatus.ERROR -> unFollowEventObservable.value =
                            Resource(
                                UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                null,
                                apiResponse.message,
                                apiResponse.isPopUpError
                            )
                        else -> {}
                    }
                }
            })

        // Returned at once; the unfollow outcome is posted later by the callback.
        return unFollowEventObservable
    }

    // stream data
    fun getMyEventsObservable(): LiveData<List<EventDataModel>> {
        // Returns the session's own LiveData rather than a field of this ViewModel, so all callers
        // share one stream.
        return sessionManager.myEventListObservable
    }

    fun updateMyEventsObservable() {
        // Passes the current cached list back to setMyEventListObservable, the same path the add
        // and remove helpers use to republish.
        sessionManager.setMyEventListObservable(sessionManager.myEventList)
    }

    // A null id is never treated as followed. Otherwise the answer is whether any cached my-event
    // has that id, so local follow and unfollow changes show at once.
    fun isFollowedEvent(eventId: String?): Boolean {
        if (eventId != null) {
            val myEvents = sessionManager.myEventList
            val findList = myEvents.filter { it.id == eventId }

            if (findList.isNotEmpty()) {
                return true
            }
        }

        return false
    }

    // send event details network calls
    fun requestUpdateEventNotes(event: EventDataModel, notes: String): MutableLiveData<Resource<String>> {
        updateEventNotesObservable = MutableLiveData()

        // create object body
        val body = JsonObject()
        // Only the event id and the new notes are sent; no account id goes into this body.
        body.addProperty("eventid", event.id)
        body.addProperty("notes", notes)

        val baseUrl = UrlManager.Event.updateEventNotes()
        val queries = hashMapOf<String, String>()

        Log.d(
            Constant.TAG,
            "requestDeleteSavedJob => $baseUrl \n Body => $body"
        )
        // Sent as a PUT with the JSON body and all three auth options.
        repository.request(
            UtilsGeneral.Companion.EnumNetworkMethods.PUT,
            baseUrl, arrayOf(
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_API_KEY_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_OMJ_AUTHTOKEN_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_MONSTER_AUTHTOKEN_REQUIRED
            ),
            body.toString(),
            queries,
            object : NetworkRepository.NetworkResponse {
                override fun onComplete(apiResponse: Resource<String>?) {
                    when (apiResponse?.status) {
                        UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {

                            // convert result into json object
                            val json = JSONObject(apiResponse.data!!)

                            if (json.isKeyAvailable("success")) {
                                if (UtilsString.parseBool(json.getBoolean("success"), false)) {
                                    // The new notes go into eventDataModel, not into the event
                                    // argument, which only supplies the id. If eventDataModel is
                                    // null, nothing changes locally, yet SUCCESS is still posted.
                                    eventDataModel?.notes = notes
                                    // Next, the my-events entry with eventDataModel's id is
                                    // replaced by eventDataModel.
                                    updateEventFromMyEvents(eventDataModel)

                                    updateEventNotesObservable.value =
                                        Resource(UtilsGeneral.Companion.EnumResourceStatus.SUCCESS, apiResponse.data, null, null)
                                } else {
                                    var message = Constant.UNKNOWN_ERROR
                                    if (json.isKeyAvailable("error")) {
                                        message = UtilsString.parseString(json.getString("error"))
                                    }

                                    // A refused update leaves eventDataModel and the my-events
                                    // list as they were.
                                    updateEventNotesObservable.value =
                                        Resource(
                                            UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                            null,
                                            message,
                                            false
                                        )
                                }
                            } else {
                                updateEventNotesObservable.value =
                                    Resource(
                                        UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                        null,
                                        Constant.UNKNOWN_ERROR,
                                        false
                                    )
                            }
                        }
                        UtilsGeneral.Companion.EnumResourceStatus.ERROR -> updateEventNotesObservable.value =
                            Resource(
                                UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                null,
                                apiResponse.message,
                                apiResponse.isPopUpError
                            )
                        else -> {}
                    }
                }
            })

        return updateEventNotesObservable
    }

    fun requestDeleteEventNotes(event: EventDataModel): MutableLiveData<Resource<String>> {
        deleteEventNotesObservable = MutableLiveData()

        // create object body
        val body = JsonObject()
        // The body holds only the event id.
        body.addProperty("eventid", event.id)

        val baseUrl = UrlManager.Event.deleteEventNotes()
        val queries = hashMapOf<String, String>()

        Log.d(
            Constant.TAG,
            "requestDeleteSavedJob => $baseUrl \n Body => $body"
        )
        // Sent as a DELETE that still carries a JSON body.
        repository.request(
            UtilsGeneral.Companion.EnumNetworkMethods.DELETE,
            baseUrl, arrayOf(
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_API_KEY_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_OMJ_AUTHTOKEN_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_MONSTER_AUTHTOKEN_REQUIRED
            ),
            body.toString(),
            queries,
            object : NetworkRepository.NetworkResponse {
                override fun onComplete(apiResponse: Resource<String>?) {
                    when (apiResponse?.status) {
                        UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {

                            // convert result into json object
                            val json = JSONObject(apiResponse.data!!)

                            if (json.isKeyAvailable("success")) {
                                if (UtilsString.parseBool(json.getBoolean("success"), false)) {
                                    // Deleting stores an empty string, not null, in
                                    // eventDataModel's notes before the my-events entry is
                                    // replaced.
                                    eventDataModel?.notes = ""
                                    updateEventFromMyEvents(eventDataModel)

                                    deleteEventNotesObservable.value =
                                        Resource(UtilsGeneral.Companion.EnumResourceStatus.SUCCESS, apiResponse.data, null, null)
                                } else {
                                    var message = Constant.UNKNOWN_ERROR
                                    if (json.isKeyAvailable("error")) {
                                        message = UtilsString.parseString(json.getString("error"))
                                    }

                                    deleteEventNotesObservable.value =
                                        Resource(
                                            UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                            null,
                                            message,
                                            false
                                        )
                                }
                            } else {
                                deleteEventNotesObservable.value =
                                    Resource(
                                        UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                        null,
                                        Constant.UNKNOWN_ERROR,
                                        false
                                    )
                            }
                        }
                        UtilsGeneral.Companion.EnumResourceStatus.ERROR -> deleteEventNotesObservable.value =
                            Resource(
                                UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                null,
                                apiResponse.message,
                                apiResponse.isPopUpError
                            )
                        else -> {}
                    }
                }
            })

        // Returned at once; the delete outcome is posted later by the callback.
        return deleteEventNotesObservable
    }

    // Fetches schedules for the argument's id and merges them into eventDataModel, which is then
    // posted; the event argument is read only for its id.
    fun requestGetEventSchedules(event: EventDataModel): MutableLiveData<Resource<EventDataModel>> {
        getScheduleEventObservable = MutableLiveData()

        val baseUrl = UrlManager.Event.getEventSchedules()
        val queries = hashMapOf<String, String>()
        // If the event id is null, the eventid query is left out and the request is still sent.
        event.id?.let { queries["eventid"] = it }

        // Sent as a GET with the event id as its only query and all three auth options.
        repository.request(
            UtilsGeneral.Companion.EnumNetworkMethods.GET,
            baseUrl, arrayOf(
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_API_KEY_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_OMJ_AUTHTOKEN_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_MONSTER_AUTHTOKEN_REQUIRED
            ),
            null,
            queries,
            object : NetworkRepository.NetworkResponse {
                override fun onComplete(apiResponse: Resource<String>?) {
                    when (apiResponse?.status) {
                        UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {

                            // convert result into json object
                            val json = JSONObject(apiResponse.data!!)

                            if (json.isKeyAvailable("success")) {
                                // With success false or no data array, nothing is merged, but
                                // SUCCESS is still posted with eventDataModel as it was.
                                if (UtilsString.parseBool(json.getBoolean("success"), false) && json.isKeyAvailable("data")) {
                                    val dataList = json.getJSONArray("data")
                                    for (i in 0 until dataList.length()) {
                                        val data = dataList.getJSONObject(i)

                                        val model = EventScheduleDataModel()
                                        // Schedules are stamped with eventDataModel's id, not with
                                        // the id of the event argument sent in the query. If
                                        // eventDataModel is null, every parsed schedule is dropped
                                        // and SUCCESS is still posted with null data.
                                        model.eventId = eventDataModel?.id
                                        model.deserialize(data)
                                        // Each parsed schedule goes to addScheduleIfNeeded on
                                        // eventDataModel, where the merge rule lives; this code
                                        // never clears existing schedules first.
                                        eventDataModel?.addScheduleIfNeeded(model)
                                    }
                                }

                                // The posted data is the same eventDataModel instance that was
                                // just changed, or null if the field is unset.
                                getScheduleEventObservable.value =
                                    Resource(UtilsGeneral.Companion.EnumResourceStatus.SUCCESS, eventDataModel, null, null)
                            } else {
                                getScheduleEventObservable.value =
                                    Resource(
                                        UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                        null,
                                        Constant.UNKNOWN_ERROR,
                                        false
                                    )
                            }
                        }
                        UtilsGeneral.Companion.EnumResourceStatus.ERROR -> getScheduleEventObservable.value =
                            Resource(
                                UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                null,
                                apiResponse.message,
                                apiResponse.isPopUpError
                            )
                        else -> {}
                    }
                }
            })

        return getScheduleEventObservable
    }

    // This is the same flow as schedules, using the places URL and EventPlaceDataModel.
    fun requestGetEventPlaces(event: EventDataModel): MutableLiveData<Resource<EventDataModel>> {
        getPlacesEventObservable = MutableLiveData()

        val baseUrl = UrlManager.Event.getEventPlaces()
        val queries = hashMapOf<String, String>()
        event.id?.let { queries["eventid"] = it }

        repository.request(
            UtilsGeneral.Companion.EnumNetworkMethods.GET,
            baseUrl, arrayOf(
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_API_KEY_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_OMJ_AUTHTOKEN_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_MONSTER_AUTHTOKEN_REQUIRED
            ),
            null,
            queries,
            object : NetworkRepository.NetworkResponse {
                override fun onComplete(apiResponse: Resource<String>?) {
                    when (apiResponse?.status) {
                        UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {

                            // convert result into json object
                            val json = JSONObject(apiResponse.data!!)

                            if (json.isKeyAvailable("success")) {
                                if (UtilsString.parseBool(json.getBoolean("success"), false) && json.isKeyAvailable("data")) {
                                    val dataList = json.getJSONArray("data")
                                    // Logs how many place entries arrived before they are merged.
                                    Log.d(Constant.TAG, "Response: ${dataList.length()}")
                                    for (i in 0 until dataList.length()) {
                                        val data = dataList.getJSONObject(i)

                                        val model = EventPlaceDataModel()
                                        // As with schedules, the id comes from eventDataModel, and
                                        // when that field is null every parsed place is dropped.
                                        model.eventId = eventDataModel?.id
                                        model.deserialize(data)
                                        eventDataModel?.addPlaceIfNeeded(model)
                                    }
                                }

                                // SUCCESS is posted whether or not any place was merged.
                                getPlacesEventObservable.value =
                                    Resource(UtilsGeneral.Companion.EnumResourceStatus.SUCCESS, eventDataModel, null, null)
                            } else {
                                getPlacesEventObservable.value =
                                    Resource(
                                        UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                        null,
                                        Constant.UNKNOWN_ERROR,
                                        false
                                    )
                            }
                        }
                        UtilsGeneral.Companion.EnumResourceStatus.ERROR -> getPlacesEventObservable.value =
                            Resource(
                                UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                null,
                                apiResponse.message,
                                apiResponse.isPopUpError
                            )
                        else -> {}
                    }
                }
            })

        return getPlacesEventObservable
    }

    // This is the same flow again for messages, which are merged through addMessageIfNeeded.
    fun requestGetEventMessages(event: EventDataModel): MutableLiveData<Resource<EventDataModel>> {
        getMessagesEventObservable = MutableLiveData()

        val baseUrl = UrlManager.Event.getEventMessages()
        val queries = hashMapOf<String, String>()
        event.id?.let { queries["eventid"] = it }

        repository.request(
            UtilsGeneral.Companion.EnumNetworkMethods.GET,
            baseUrl, arrayOf(
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_API_KEY_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_OMJ_AUTHTOKEN_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_MONSTER_AUTHTOKEN_REQUIRED
            ),
            null,
            queries,
            object : NetworkRepository.NetworkResponse {
                override fun onComplete(apiResponse: Resource<String>?) {
                    when (apiResponse?.status) {
                        UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {

                            // convert result into json object
                            val json = JSONObject(apiResponse.data!!)

                            if (json.isKeyAvailable("success")) {
                                if (UtilsString.parseBool(json.getBoolean("success"), false) && json.isKeyAvailable("data")) {
                                    val dataList = json.getJSONArray("data")
                                    for (i in 0 until dataList.length()) {
                                        val data = dataList.getJSONObject(i)

                                        val model = EventMessageDataModel()
                                        // The message is stamped with eventDataModel's id before
                                        // deserialize runs on its JSON.
                                        model.eventId = eventDataModel?.id
                                        model.deserialize(data)
                                        eventDataModel?.addMessageIfNeeded(model)
                                    }
                                }

                                // The posted object is the shared eventDataModel, so it can also
                                // carry schedules or places merged by the other detail calls.
                                getMessagesEventObservable.value =
                                    Resource(UtilsGeneral.Companion.EnumResourceStatus.SUCCESS, eventDataModel, null, null)
                            } else {
                                getMessagesEventObservable.value =
                                    Resource(
                                        UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                        null,
                                        Constant.UNKNOWN_ERROR,
                                        false
                                    )
                            }
                        }
                        UtilsGeneral.Companion.EnumResourceStatus.ERROR -> getMessagesEventObservable.value =
                            Resource(
                                UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                null,
                                apiResponse.message,
                                apiResponse.isPopUpError
                            )
                        else -> {}
                    }
                }
            })

        return getMessagesEventObservable
    }
}
