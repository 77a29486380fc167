/*
 * Fetches announcements with an authenticated GET, turns the JSON reply into valid models sorted
 * by creation date, and publishes them through LiveData. A successful reply stores the sorted list
 * in allAnnouncements and then starts TaskGetAnnouncement. That task drops every announcement
 * whose id has an archive record and posts the rest to announcementObservable. addArchive writes
 * archive records on a background thread. allAnnouncements is the state the request and the filter
 * task share, so it must be assigned before the task starts.
 */
package com.ixdefen.onseen.viewmodel

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixdefen.onseen.SessionManager
import com.ixdefen.onseen.model.announcement.AnnouncementDataModel
import com.ixdefen.onseen.model.communication.NetworkRepository
import com.ixdefen.onseen.model.communication.Resource
import com.ixdefen.onseen.model.communication.UrlManager
import com.ixdefen.onseen.model.local_storage.AnnouncementArchive
import com.ixdefen.onseen.model.local_storage.AnnouncementArchiveDao
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.model.utils.UtilsString
import com.ixdefen.onseen.model.utils.isKeyAvailable
import javax.inject.Inject
import org.json.JSONObject

class AnnouncementViewModel @Inject constructor(private val sessionManager: SessionManager, private val repository: NetworkRepository,
                                                private val archiveDao: AnnouncementArchiveDao) : ViewModel() {

    /**
     * Last sorted, validated list from the server, which TaskGetAnnouncement filters. A failed or
     * empty reply leaves the earlier list in place.
     */
    var allAnnouncements: List<AnnouncementDataModel> = ArrayList()
    /**
     * Replaced on each request. The callback reads this field when the reply arrives, so the
     * result goes to the instance created by the latest call.
     */
    var allAnnouncementsObservable: MutableLiveData<Resource<List<AnnouncementDataModel>>>? = null

    /**
     * Returns the LiveData at once, before it has a value. A null response, or a status other than
     * ERROR or SUCCESS, leaves it without a value.
     */
    fun requestGetAnnouncements(): MutableLiveData<Resource<List<AnnouncementDataModel>>>{

        allAnnouncementsObservable = MutableLiveData()

        val endPoint: String = UrlManager.Announcement.getAllAnnouncements()
        val body: String? = null
        val queries: HashMap<String, String> = HashMap()
        val options: Array<UtilsGeneral.Companion.EnumNetworkAuthOptions> = arrayOf(UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_API_KEY_REQUIRED, UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_OMJ_AUTHTOKEN_REQUIRED)

        Log.d(Constant.TAG, "requestGetAnnouncements() => $endPoint \n Body => $body")

        repository.request(UtilsGeneral.Companion.EnumNetworkMethods.GET, endPoint, options, body, queries, object : NetworkRepository.NetworkResponse{

            override fun onComplete(response: Resource<String>?) {

                when (response?.status) {
                    UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                        allAnnouncementsObservable?.value = Resource(UtilsGeneral.Companion.EnumResourceStatus.ERROR, null, response.message, response.isPopUpError)
                    }
                    UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {
                        // A SUCCESS resource is expected to carry a body; a null body throws here.
                        val jsonResponseString: String = response.data!!

                        val jsonBodyObj = JSONObject(jsonResponseString)
                        val allAnnouncementsList: MutableList<AnnouncementDataModel> = ArrayList()

                        // A reply without a "success" key is posted as ERROR with
                        // Constant.UNKNOWN_ERROR.
                        if (jsonBodyObj.isKeyAvailable("success")){

                            // When "success" is false or "data" is missing, the list stays empty
                            // but SUCCESS is still posted.
                            if (UtilsString.parseBool(jsonBodyObj.getBoolean("success")) && jsonBodyObj.isKeyAvailable("data")){

                                val jsonAnnouncements = jsonBodyObj.getJSONArray("data")

                                for (i in 0 until jsonAnnouncements.length()){

                                    val item: JSONObject = jsonAnnouncements.getJSONObject(i)

                                    val announcementDataModel = AnnouncementDataModel()
                                    announcementDataModel.deserialize(item)
                                    // Items that fail isValid() are dropped without any error.
                                    if (announcementDataModel.isValid())
                                        allAnnouncementsList.add(announcementDataModel)

                                }

                                // Ascending by dateCreatedOn: creation values 3, 1, 2 come out in
                                // the order 1, 2, 3.
                                allAnnouncements = allAnnouncementsList.sortedBy { it.dateCreatedOn }

                                // Refills the posted list in sorted order so it matches
                                // allAnnouncements but remains a separate list object.
                                allAnnouncementsList.clear()
                                allAnnouncementsList.addAll(allAnnouncements)

                            }

                            // Runs even when the list was not refreshed, and then filters the
                            // earlier allAnnouncements.
                            TaskGetAnnouncement().execute()

                            allAnnouncementsObservable?.value = Resource(UtilsGeneral.Companion.EnumResourceStatus.SUCCESS, allAnnouncementsList, null, null)

                        }else{
                            allAnnouncementsObservable?.value = Resource(UtilsGeneral.Companion.EnumResourceStatus.ERROR, null, Constant.UNKNOWN_ERROR, false)
                        }

                    }
                    else -> {}
                }

            }
        })

        return allAnnouncementsObservable as MutableLiveData<Resource<List<AnnouncementDataModel>>>
    }

    /**
     * Holds only the unarchived announcements. It is set solely in
     * TaskGetAnnouncement.onPostExecute.
     */
    var announcementObservable = MutableLiveData<List<AnnouncementDataModel>>()
    fun getUnarchivedAnnouncementsObservable(): LiveData<List<AnnouncementDataModel>> = announcementObservable

    fun addArchive(archive: AnnouncementArchive){
        TaskAddArchive(archive).execute()
    }

    /**
     * Inner class, so each task holds the ViewModel in order to reach archiveDao.
     */
    @SuppressLint("StaticFieldLeak")
    inner class TaskAddArchive(val archive: AnnouncementArchive): AsyncTask<Void, Void, String>(){
        override fun doInBackground(vararg params: Void?): String? {
            // Returns null, and with no onPostExecute nothing is reported back when the insert
            // finishes.
            archiveDao.insert(archive)
            return null
        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class TaskGetAnnouncement : AsyncTask<Void, Void, List<AnnouncementDataModel>>(){
        override fun doInBackground(vararg params: Void?): List<AnnouncementDataModel> {
            // A null result from the DAO throws here on the background thread.
            val archivedItems = archiveDao.getArchivedAnnouncements()!!
            // With no archive records, the shared allAnnouncements instance is returned unchanged.
            if (archivedItems.isEmpty()){
                return allAnnouncements
            }else{
                val unArchivedList = ArrayList<AnnouncementDataModel>()
                allAnnouncements.forEach { announcement ->
                    val archivedItemsFound = archivedItems.filter { archivedItem -> archivedItem.archiveId == announcement.id }
                    if (archivedItemsFound.isEmpty()) unArchivedList.add(announcement)
                }
                return unArchivedList
            }
        }

        override fun onPostExecute(result: List<AnnouncementDataModel>) {
            super.onPostExecute(result)
            // onPostExecute runs on the main thread, so the value can be assigned directly rather
            // than posted.
            announcementObservable.value = result
            Log.d(Constant.TAG, "onPostExecute: ${result.size}")
        }
    }

}
