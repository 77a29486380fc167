/*
 * Sends job requests through NetworkRepository and hands each outcome to screens as LiveData
 * holding a SUCCESS or ERROR Resource. Each request method puts a fresh MutableLiveData in its
 * field, builds url, body and queries, calls repository.request with a method and auth options,
 * and returns that LiveData; the callback later parses the reply text and sets the value.
 * savedJobList is filled by the saved-jobs search and read to flag search results, so saved jobs
 * must be loaded before a search for those flags to be right. Both searches write the shared count
 * stream, and save, delete and notes updates push the job onto one shared detail stream.
 */
package com.ixdefen.onseen.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.ixdefen.onseen.model.communication.NetworkRepository
import com.ixdefen.onseen.model.communication.Resource
import com.ixdefen.onseen.model.communication.UrlManager
import com.ixdefen.onseen.model.job.JobCaptchaDataModel
import com.ixdefen.onseen.model.job.JobDataModel
import com.ixdefen.onseen.model.job.JobFilterOptionDataModel
import com.ixdefen.onseen.model.job.JobReportDataModel
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.model.utils.UtilsString
import com.ixdefen.onseen.model.utils.isKeyAvailable
import javax.inject.Inject
import org.json.JSONObject

/**
 * Built with an injected NetworkRepository, the one route every request here takes. Each request
 * method overwrites its own observable field, so that field and the LiveData the method returned
 * name the same object until the method runs again.
 */
class JobViewModel @Inject constructor(private val repository: NetworkRepository) : ViewModel() {
    /**
     * Null until requestSearchJobs first runs; every call puts a new LiveData here, and that
     * call's callback sets either the list of valid jobs or an error on it.
     */
    var jobListObservable: MutableLiveData<Resource<List<JobDataModel>>>? = null
    /**
     * Set to a new LiveData by each requestSearchSavedJobs call; its SUCCESS value is
     * savedJobList, holding all pages gathered so far.
     */
    var saveJobListObservable: MutableLiveData<Resource<List<JobDataModel>>>? = null
    /**
     * New per requestSaveJob call; on success it carries the caller's own job instance with
     * isJobSaved set to true.
     */
    var saveJobObservable: MutableLiveData<Resource<JobDataModel>>? = null
    /**
     * New per requestDeleteSavedJob call; on success it carries the caller's own job instance with
     * isJobSaved cleared.
     */
    var deleteJobObservable: MutableLiveData<Resource<JobDataModel>>? = null
    /**
     * New per requestReportJob call; a SUCCESS value holds the parsed reply turned back into JSON
     * text.
     */
    var reportJobObservable: MutableLiveData<Resource<String>>? = null
    /**
     * New per requestGetJobCaptcha call; its SUCCESS data is null when the reply has no data
     * object.
     */
    var jobCaptchaObservable: MutableLiveData<Resource<JobCaptchaDataModel>>? = null
    /**
     * Count text for the current list screen, written by both searches and by
     * setJobCountObservable: the job search sets the server's total_count, while the saved-jobs
     * search sets the number of saved jobs gathered so far.
     */
    private val jobCountObservable = MutableLiveData<String>()
    /**
     * Shared detail stream: a successful save, delete or notes update, and setJobDetailObservable,
     * each set the affected job here so any screen observing it can refresh. The shown code only
     * ever sets a non-null job.
     */
    private var jobSaveDeleteObservable = MutableLiveData<JobDataModel?>()
    /**
     * Filled by requestSearchSavedJobs, anew with each first page; a deleted job leaves it.
     * isJobSaved reads it, so search results are only flagged as saved for jobs loaded here
     * beforehand.
     */
    private var savedJobList: ArrayList<JobDataModel> = ArrayList()
    /**
     * Holds the last captcha deserialized by requestGetJobCaptcha; a reply without data, or a
     * failed one, leaves the earlier value in place.
     */
    var jobCaptchaDataModel: JobCaptchaDataModel? = null
    var jobDataModel: JobDataModel? = null
    /**
     * Unlike the other request fields, this one is non-null from the start and holds an empty
     * LiveData until the notes update method replaces it.
     */
    var addJobNotesObservable = MutableLiveData<Resource<JobDataModel>>()

    /**
     * Turns the filter into GET query parameters, leaving out each null field and each empty
     * string. For example, pageIndex 2, pageSize 20, radius null, keyword "" and city "Paris" give
     * page_index=2, page_size=20 and city=Paris.
     */
    private fun getQueriesParamForJobFilter(filter: JobFilterOptionDataModel): HashMap<String, String> {
        val queries = hashMapOf<String, String>()
        //  Non null values only. Pass params only if values are defined.
        filter.pageIndex?.let { queries["page_index"] = it.toString() }
        // Numbers are sent as their toString text; no range check is made on page or radius
        // values.
        filter.pageSize?.let { queries["page_size"] = it.toString() }
        filter.radius?.let { queries["radius"] = it.toString() }
        // Only the empty string is dropped here: a value made of spaces is non-empty and is sent
        // as it is.
        filter.keyword?.let { if (it.isNotEmpty()) queries["keyword"] = it }
        filter.city?.let { if (it.isNotEmpty()) queries["city"] = it }
        filter.county?.let { if (it.isNotEmpty()) queries["county"] = it }
        // The key employer_name differs from the field name, so this mapping must be kept if
        // either side is renamed.
        filter.employerName?.let { if (it.isNotEmpty()) queries["employer_name"] = it }

        return queries
    }

    /**
     * Linear scan of savedJobList by id, so flagging m search results against n saved jobs takes m
     * times n comparisons. The filter builds the full list of matches before testing it, and any
     * match at all gives true.
     */
    private fun isJobSaved(job: JobDataModel): Boolean {
        return savedJobList.filter { job.id == it.id }.isNotEmpty()
    }

    fun getJobCountObservable(): MutableLiveData<String> = jobCountObservable

    /**
     * Assigns value directly, so it must be called on the main thread, as MutableLiveData requires
     * for value assignment.
     */
    fun setJobCountObservable(text: String) {
        this.jobCountObservable.value = text
    }

    /**
     * Exposes the shared detail stream object itself, so a caller can both observe it and set it.
     */
    fun getJobDetailObservable(): MutableLiveData<JobDataModel?> {
        return jobSaveDeleteObservable
    }

    /**
     * Lets a screen publish a job on the same stream that the save, delete and notes callbacks
     * use, so observers cannot tell which source set it.
     */
    fun setJobDetailObservable(jobDetailDataModel: JobDataModel) {
        this.jobSaveDeleteObservable.value = jobDetailDataModel
    }

    /**
     * Job search is sent with AUTH_NONE. The filter goes in the POST body, not the query string,
     * so queries stays empty.
     */
    fun requestSearchJobs(filter: JobFilterOptionDataModel): MutableLiveData<Resource<List<JobDataModel>>>? {
        // A fresh LiveData per call; once this line runs, nothing here writes to the one a
        // previous call returned.
        this.jobListObservable = MutableLiveData()

        val url: String = UrlManager.Job.searchJobs()
        // serialize may give null; the log below then prints the text null, and the null body is
        // passed on to the repository as it is.
        val body: String? = filter.serialize()
        val queries: HashMap<String, String> = hashMapOf()
        Log.d(Constant.TAG, "requestSearchJobs => ${url} \n Body => ${body.toString()}")

        // The callback passed here is the only place the result is set; this method returns before
        // it runs.
        this.repository.request(
            UtilsGeneral.Companion.EnumNetworkMethods.POST, url,
            arrayOf(UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_NONE),
            body, queries,
            object : NetworkRepository.NetworkResponse {
                // Sets LiveData values directly, so the repository must invoke onComplete on the
                // main thread, where MutableLiveData allows value assignment.
                override fun onComplete(response: Resource<String>?) {
                    // A null response makes the status null. Like any status other than SUCCESS
                    // and ERROR, it falls to the empty else branch, so the LiveData gets no value
                    // at all.
                    when (response?.status) {
                        UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {
                            // A SUCCESS with null data throws NullPointerException here, and text
                            // that is not a JSON object makes JSONObject throw JSONException; both
                            // happen inside the callback.
                            val responseText = response.data!!
                            val responseObject = JSONObject(responseText)

                            val jobList: ArrayList<JobDataModel> = arrayListOf()
                            var totalCount = 0

                            // A missing success key gives ERROR with count 0. A success that is
                            // present but false still posts SUCCESS: for {"success":false} the
                            // list stays empty and totalCount stays 0, so observers get an empty
                            // list and count 0.
                            if (responseObject.isKeyAvailable("success")) {
                                // getBoolean accepts a JSON boolean or the strings true and false
                                // in any case; any other value throws JSONException before
                                // parseBool runs.
                                if (UtilsString.parseBool(
                                        responseObject.getBoolean("success"),
                                        false
                                    )
                                ) {
                                    if (responseObject.isKeyAvailable("data")) {
                                        val data = responseObject.getJSONArray("data")
                                        // A half-open range, so an empty data array gives no
                                        // passes and a length of 3 gives indexes 0, 1 and 2.
                                        for (jsonIndex in 0..<data.length()) {
                                            val jobJsonObject = data.getJSONObject(jsonIndex)
                                            val jobDataModel = JobDataModel()
                                            // Each entry gets its own JobDataModel, which
                                            // deserialize fills from that entry only.
                                            jobDataModel.deserialize(jobJsonObject)

                                            // Entries that fail isValid are dropped without
                                            // notice, so the list can be shorter than data while
                                            // the count still reflects total_count. For example,
                                            // 10 entries with 2 invalid and total_count 57 give 8
                                            // jobs and a count of 57.
                                            if (jobDataModel.isValid()) {
                                                // The flag is fixed at parse time from savedJobList;
                                                // loading or changing saved jobs later does not
                                                // update jobs already in this list.
                                                jobDataModel.isJobSaved = isJobSaved(jobDataModel)
                                                jobList.add(jobDataModel)
                                            }
                                        }
                                    }

                                    // Without total_count the count stays 0, even when jobs were
                                    // parsed.
                                    if (responseObject.isKeyAvailable("total_count")) {
                                        totalCount = UtilsString.parseInt(
                                            responseObject.getInt("total_count"),
                                            0
                                        )
                                    }
                                }
                                // The count is set before the list, and each assignment notifies
                                // active observers at once, so a count observer runs before the
                                // list observer.
                                jobCountObservable.value = totalCount.toString()
                                jobListObservable?.value = Resource(
                                    UtilsGeneral.Companion.EnumResourceStatus.SUCCESS,
                                    jobList,
                                    null,
                                    null
                                )
                            } else {
                                // Only a reply lacking the success key resets the count here; the
                                // transport error branch below leaves it alone.
                                jobCountObservable.value = 0.toString()
                                jobListObservable?.value = Resource(
                                    UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                    null,
                                    Constant.UNKNOWN_ERROR,
                                    false
                                )
                            }
                        }

                        // Transport or HTTP errors pass the repository's message and isPopUpError
                        // through unchanged. The count is not touched, so it keeps the value from
                        // the last search.
                        UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                            val message = response.message
                            val isPopUpError = response.isPopUpError
                            jobListObservable?.value = Resource(
                                UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                null,
                                message,
                                isPopUpError
                            )
                        }

                        else -> {
                        }
                    }
                }
            }
        )

        // Returned before the reply arrives; its value is set later in onComplete.
        return this.jobListObservable
    }

    /**
     * Loads one page of the user's saved jobs with GET, sending the filter as query parameters
     * with the three auth options, and gathers the pages into savedJobList. A pageIndex of null or
     * at most 1 starts over, and higher pages append. After page 1 with 20 valid jobs and page 2
     * with 15, savedJobList holds 35 jobs and the count reads 35.
     */
    fun requestSearchSavedJobs(filter: JobFilterOptionDataModel): MutableLiveData<Resource<List<JobDataModel>>>? {

            // Replaced per call like the other request fields; the returned LiveData gets this
            // page's outcome.
            saveJobListObservable = MutableLiveData()
            val url: String = UrlManager.Job.getSavedJobs()
            val body: JsonObject? = null
            // Here the filter travels only as query parameters, and the body stays null.
            val queryHashMap: HashMap<String, String> = getQueriesParamForJobFilter(filter)
            Log.d(Constant.TAG, "requestSearchJobs => ${url} \n Body => ${body.toString()}")

            // Needs the API key and both user tokens, unlike the job search, which sends none.
            repository.request(
                UtilsGeneral.Companion.EnumNetworkMethods.GET,
                url,
                arrayOf(
                    UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_API_KEY_REQUIRED,
                    UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_OMJ_AUTHTOKEN_REQUIRED,
                    UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_MONSTER_AUTHTOKEN_REQUIRED
                ),
                null,
                queryHashMap,
                object : NetworkRepository.NetworkResponse {
                    override fun onComplete(response: Resource<String>?) {

                        when (response?.status) {
                            UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {
                                // Parsing fails as in the job search: null data throws
                                // NullPointerException, and text that is not an object throws
                                // JSONException.
                                val responseText = response.data!!
                                val responseObject = JSONObject(responseText)

                                // With success false, the list is neither reset nor extended, yet
                                // SUCCESS is still posted with what savedJobList already holds.
                                // For example, 5 saved jobs and a reply of {"success":false} give
                                // SUCCESS with those 5 and a count of 5.
                                if (responseObject.isKeyAvailable("success")) {
                                    if (UtilsString.parseBool(
                                            responseObject.getBoolean("success"),
                                            false
                                        )
                                    ) {
                                        // A first page starts a new list (the screen may still
                                        // hold the old one), so a second load adds no job twice.
                                        if ((filter.pageIndex ?: 1) <= 1) savedJobList = ArrayList()
                                        if (responseObject.isKeyAvailable("data")) {
                                            val data = responseObject.getJSONArray("data")
                                            for (jsonIndex in 0..<data.length()) {
                                                val jobJsonObject = data.getJSONObject(jsonIndex)
                                                val jobDataModel = JobDataModel()
                                                jobDataModel.deserialize(jobJsonObject)
                                                // The flag is set before the validity check, so
                                                // every job that enters savedJobList carries
                                                // isJobSaved true.
                                                jobDataModel.isJobSaved = true

                                                if (jobDataModel.isValid()) {
                                                    // Invalid entries are left out, so savedJobList and
                                                    // the count can be smaller than the server's data
                                                    // array.
                                                    savedJobList.add(jobDataModel)
                                                }
                                            }
                                        }
                                    }

                                    // The count here is the size of everything gathered so far,
                                    // not a server total and not this page alone.
                                    jobCountObservable.value = savedJobList.size.toString()
                                    saveJobListObservable?.value = Resource(
                                        UtilsGeneral.Companion.EnumResourceStatus.SUCCESS,
                                        savedJobList,
                                        null,
                                        null
                                    )
                                } else {
                                    // A reply without success leaves savedJobList unchanged; the
                                    // count is set again to its size, and ERROR is posted.
                                    jobCountObservable.value = savedJobList.size.toString()
                                    saveJobListObservable?.value = Resource(
                                        UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                        null,
                                        Constant.UNKNOWN_ERROR,
                                        false
                                    )
                                }
                            }

                            // A transport error changes neither savedJobList nor the count.
                            UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                                val message = response.message
                                val isPopUpError = response.isPopUpError
                                saveJobListObservable?.value = Resource(
                                    UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                    null,
                                    message,
                                    isPopUpError
                                )
                            }

                            else -> {}
                        }
                    }
                }
            )

            // Returned at once; this page's outcome is set on it later.
            return saveJobListObservable
        }


    /**
     * Saves one job for the user by POSTing job_id with the three auth options. The reply's
     * top-level Meta.Type decides the outcome: Success marks the job saved and publishes it on two
     * streams, Failure posts Meta.Message, and anything else posts the generic error.
     */
    fun requestSaveJob(jobDetail: JobDataModel): MutableLiveData<Resource<JobDataModel>>? {

        this.saveJobObservable = MutableLiveData()
        val url: String = UrlManager.Job.saveJob()
        val jsonObjBody = JsonObject()
        jsonObjBody.addProperty("job_id", jobDetail.id)
        val body = jsonObjBody.toString()
        val queries: HashMap<String, String> = hashMapOf()
        Log.d(Constant.TAG, "requestSaveJob => ${url} \n Body => ${body.toString()}")

        this.repository.request(
            UtilsGeneral.Companion.EnumNetworkMethods.POST, url,
            arrayOf(
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_API_KEY_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_OMJ_AUTHTOKEN_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_MONSTER_AUTHTOKEN_REQUIRED
            ),
            body, queries,
            object : NetworkRepository.NetworkResponse {
                override fun onComplete(response: Resource<String>?) {
                    when (response?.status) {
                        UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {
                            val responseText = response.data!!
                            val responseObject = JSONObject(responseText)

                            var status = ""
                            var returnCode = 0
                            var message = Constant.UNKNOWN_ERROR

                            // This reply carries Meta at the top level, not inside data as the
                            // delete reply does; without Meta, the generic error is posted.
                            if (responseObject.isKeyAvailable("Meta")) {
                                val metaData = responseObject.getJSONObject("Meta")

                                if (metaData.isKeyAvailable("ReturnCode")) {
                                    returnCode =
                                        UtilsString.parseInt(metaData.getInt("ReturnCode"), 0)
                                }

                                if (metaData.isKeyAvailable("Type")) {
                                    status =
                                        UtilsString.parseString(metaData.getString("Type"))
                                }

                                // Type is compared exactly, so success or SUCCESS in another case
                                // matches neither branch and posts the generic error.
                                if (status == "Success") {
                                    // Changes the caller's own instance, so any list holding it
                                    // sees the flag. savedJobList is not changed here, so new
                                    // search results flag this job only after saved jobs are
                                    // loaded again.
                                    jobDetail.isJobSaved = true

                                    saveJobObservable?.value = Resource(
                                        UtilsGeneral.Companion.EnumResourceStatus.SUCCESS,
                                        jobDetail,
                                        null,
                                        null
                                    )

                                    // Set after the request's own LiveData, so the caller's
                                    // observer runs before those on the shared detail stream.
                                    jobSaveDeleteObservable.value = jobDetail
                                } else if (status == "Failure") {
                                    // Without Message, the generic error text is kept;
                                    // isPopUpError is false for every error this callback builds
                                    // from the reply.
                                    if (metaData.isKeyAvailable("Message")) {
                                        message =
                                            UtilsString.parseString(
                                                metaData.getString("Message")
                                            )
                                    }

                                    saveJobObservable?.value = Resource(
                                        UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                        null,
                                        message,
                                        false
                                    )
                                } else {
                                    saveJobObservable?.value = Resource(
                                        UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                        null,
                                        Constant.UNKNOWN_ERROR,
                                        false
                                    )
                                }
                            } else {
                                saveJobObservable?.value = Resource(
                                    UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                    null,
                                    Constant.UNKNOWN_ERROR,
                                    false
                                )
                            }
                        }

                        // Transport errors keep the repository's message and isPopUpError, and the
                        // job is left unchanged.
                        UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                            val message = response.message
                            val isPopUpError = response.isPopUpError
                            saveJobObservable?.value = Resource(
                                UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                null,
                                message,
                                isPopUpError
                            )
                        }

                        else -> {
                        }
                    }
                }
            }
        )

        return saveJobObservable
    }

    /**
     * Removes a saved job with DELETE, sending job_id as the body with the three auth options. Its
     * reply nests Meta inside a data object. Type Success clears the flag, drops the job from
     * savedJobList and publishes the job; Failure posts Meta.Message; any other shape posts the
     * generic error.
     */
    fun requestDeleteSavedJob(jobDetail: JobDataModel): MutableLiveData<Resource<JobDataModel>>? {

        this.deleteJobObservable = MutableLiveData()
        val url: String = UrlManager.Job.deleteSavedJob()
        val jsonObjBody = JsonObject()
        jsonObjBody.addProperty("job_id", jobDetail.id)
        val body = jsonObjBody.toString()
        val queries: HashMap<String, String> = hashMapOf()
        Log.d(Constant.TAG, "requestDeleteSavedJob => ${url} \n Body => ${body.toString()}")

        this.repository.request(
            UtilsGeneral.Companion.EnumNetworkMethods.DELETE, url,
            arrayOf(
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_API_KEY_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_OMJ_AUTHTOKEN_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_MONSTER_AUTHTOKEN_REQUIRED
            ),
            body, queries,
            object : NetworkRepository.NetworkResponse {
                override fun onComplete(response: Resource<String>?) {
                    when (response?.status) {
                        UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {
                            val responseText = response.data!!
                            val responseObject = JSONObject(responseText)

                            // If "data" is missing, the generic error is posted.
                            if (responseObject.isKeyAvailable("data")) {
                                // getJSONObject throws JSONException if data holds something other
                                // than an object, such as the array the search replies use.
                                val data = responseObject.getJSONObject("data")

                                if (data.isKeyAvailable("Meta")) {
                                    val metaData = data.getJSONObject("Meta")
                                    var status = ""
                                    var returnCode = 0
                                    var message = Constant.UNKNOWN_ERROR

                                    if (metaData.isKeyAvailable("ReturnCode")) {
                                        returnCode =
                                            UtilsString.parseInt(
                                                metaData.getInt("ReturnCode"),
                                                0
                                            )
                                    }

                                    if (metaData.isKeyAvailable("Type")) {
                                        status = UtilsString.parseString(
                                            metaData.getString("Type")
                                        )
                                    }

                                    // An exact, case-sensitive match, as in requestSaveJob.
                                    if (status == "Success") {
                                        // Clears the flag on the caller's instance and drops the
                                        // job from savedJobList, so later searches don't mark it.
                                        jobDetail.isJobSaved = false
                                        savedJobList.removeAll { it.id == jobDetail.id }
                                        // The request's own LiveData is set before the shared
                                        // detail stream, so its observer runs first.
                                        deleteJobObservable?.value = Resource(
                                            UtilsGeneral.Companion.EnumResourceStatus.SUCCESS,
                                            jobDetail,
                                            null,
                                            null
                                        )

                                        jobSaveDeleteObservable.value = jobDetail
                                    } else if (status == "Failure") {
                                        // The message from Meta replaces the generic text only
                                        // when Message is present.
                                        if (metaData.isKeyAvailable("Message")) {
                                            message =
                                                UtilsString.parseString(
                                                    metaData.getString("Message")
                                                )
                                        }

                                        deleteJobObservable?.value = Resource(
                                            UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                            null,
                                            message,
                                            false
                                        )
                                    } else {
                                        deleteJobObservable?.value = Resource(
                                            UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                            null,
                                            Constant.UNKNOWN_ERROR,
                                            false
                                        )
                                    }
                                } else {
                                    deleteJobObservable?.value = Resource(
                                        UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                        null,
                                        Constant.UNKNOWN_ERROR,
                                        false
                                    )
                                }
                            } else {
                                deleteJobObservable?.value = Resource(
                                    UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                    null,
                                    Constant.UNKNOWN_ERROR,
                                    false
                                )
                            }
                        }

                        // Transport errors leave the flag and savedJobList as they were.
                        UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                            val message = response.message
                            val isPopUpError = response.isPopUpError
                            deleteJobObservable?.value = Resource(
                                UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                null,
                                message,
                                isPopUpError
                            )
                        }

                        else -> {
                        }
                    }
                }
            }
        )

        return deleteJobObservable
    }

    /**
     * Sends a job report by POSTing the report model's serialized body with the three auth
     * options. A true success posts the whole reply as JSON text. Otherwise, the message comes
     * from error.Meta.Message when error.Meta.Type is Failure, and the generic error is used in
     * every other case.
     */
    fun requestReportJob(jobReport: JobReportDataModel): MutableLiveData<Resource<String>>? {

        this.reportJobObservable = MutableLiveData()
        val url: String = UrlManager.Job.reportJob()
        val body: String? = jobReport.serialize()
        val queries: HashMap<String, String> = hashMapOf()
        Log.d(Constant.TAG, "requestReportJob => ${url} \n Body => ${body.toString()}")

        this.repository.request(
            UtilsGeneral.Companion.EnumNetworkMethods.POST, url,
            arrayOf(
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_API_KEY_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_OMJ_AUTHTOKEN_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_MONSTER_AUTHTOKEN_REQUIRED
            ),
            body, queries,
            object : NetworkRepository.NetworkResponse {
                override fun onComplete(response: Resource<String>?) {
                    when (response?.status) {
                        UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {
                            val responseText = response.data!!
                            val responseObject = JSONObject(responseText)

                            if (responseObject.isKeyAvailable("success")) {
                                if (UtilsString.parseBool(
                                        responseObject.getBoolean("success"),
                                        false
                                    )
                                ) {
                                    // The text comes from JSONObject.toString on the parsed
                                    // object, so key order and spacing may differ from what the
                                    // server sent.
                                    reportJobObservable?.value = Resource(
                                        UtilsGeneral.Companion.EnumResourceStatus.SUCCESS,
                                        responseObject.toString(),
                                        null,
                                        null
                                    )
                                } else {
                                    // Trace:
                                    // {"success":false,"error":{"Meta":{"Type":"Failure","Message":"m"}}}
                                    // posts m; the same reply with any other Type, or with no
                                    // error object, posts the generic error.
                                    var message = Constant.UNKNOWN_ERROR
                                    if (responseObject.isKeyAvailable("error")) {
                                        val errorData = responseObject.getJSONObject("error")
                                        if (errorData.isKeyAvailable("Meta")) {
                                            val metaData = errorData.getJSONObject("Meta")
                                            val status =
                                                if (metaData.isKeyAvailable("Type")) UtilsString.parseString(
                                                    metaData.getString("Type")
                                                ) else ""
                                            if (status == "Failure") {
                                                if (metaData.isKeyAvailable("Message")) {
                                                    message = UtilsString.parseString(
                                                        metaData.getString("Message")
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    reportJobObservable?.value = Resource(
                                        UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                        null,
                                        message,
                                        false
                                    )
                                }
                            } else {
                                // A reply without success posts the generic error without looking
                                // for an error object.
                                reportJobObservable?.value = Resource(
                                    UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                    null,
                                    Constant.UNKNOWN_ERROR,
                                    false
                                )
                            }
                        }

                        // Transport errors pass the repository's message and isPopUpError through
                        // unchanged.
                        UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                            val message = response.message
                            val isPopUpError = response.isPopUpError
                            reportJobObservable?.value = Resource(
                                UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                null,
                                message,
                                isPopUpError
                            )
                        }

                        else -> {
                        }
                    }
                }
            }
        )

        return reportJobObservable
    }

    /**
     * Fetches the captcha for one job with GET and only the API key, so no user tokens are needed.
     * job_id goes in the query string when the job has an id; a job without one is requested with
     * no query at all.
     */
    fun requestGetJobCaptcha(jobDetail: JobDataModel): MutableLiveData<Resource<JobCaptchaDataModel>>? {

        this.jobCaptchaObservable = MutableLiveData()
        val url: String = UrlManager.Job.getJobCaptcha()
        val body: String? = null
        val queries: HashMap<String, String> = hashMapOf()
        jobDetail.id?.let { queries.put("job_id", it) }
        Log.d(Constant.TAG, "requestGetJobCaptcha => ${url} \n Body => ${body.toString()}")

        this.repository.request(
            UtilsGeneral.Companion.EnumNetworkMethods.GET, url,
            arrayOf(UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_API_KEY_REQUIRED),
            body, queries,
            object : NetworkRepository.NetworkResponse {
                override fun onComplete(response: Resource<String>?) {
                    when (response?.status) {
                        UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {
                            val responseText = response.data!!
                            val responseObject = JSONObject(responseText)

                            if (responseObject.isKeyAvailable("success")) {
                                if (UtilsString.parseBool(
                                        responseObject.getBoolean("success"),
                                        false
                                    )
                                ) {
                                    // Stays null when success is true but data is missing, and
                                    // SUCCESS is then posted with null data.
                                    var captchaDataModel: JobCaptchaDataModel? = null

                                    if (responseObject.isKeyAvailable("data")) {
                                        val data: JSONObject = responseObject.getJSONObject("data")
                                        captchaDataModel = JobCaptchaDataModel()
                                        captchaDataModel.deserialize(data)
                                        // Kept for later reads on this ViewModel; only a reply
                                        // with data replaces the stored captcha.
                                        jobCaptchaDataModel = captchaDataModel
                                    }

                                    jobCaptchaObservable?.value = Resource(
                                        UtilsGeneral.Companion.EnumResourceStatus.SUCCESS, captchaDataModel,
                                        null,
                                        null
                                    )
                                } else {
                                    // success false gives the generic error; no message is read
                                    // from the reply.
                                    jobCaptchaObservable?.value = Resource(
                                        UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                        null,
                                        Constant.UNKNOWN_ERROR,
                                        false
                                    )
                                }
                            } else {
                                jobCaptchaObservable?.value = Resource(
                                    UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                    null,
                                    Constant.UNKNOWN_ERROR,
                                    false
                                )
                            }
                        }

                        UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                            val message = response.message
                            val isPopUpError = response.isPopUpError
                            jobCaptchaObservable?.value = Resource(
                                UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                null,
                                message,
                                isPopUpError
                            )
                        }

                        else -> {
                        }
                    }
                }
            }
        )

        return jobCaptchaObservable
    }

    /**
     * Sends the job's notes with PUT, using the job's notes serialization as the body with the
     * three auth options. Only the success flag is read: on true, the caller's job is posted as it
     * was sent and pushed onto the detail stream, and nothing from the reply is copied into it.
     */
    fun requestUpdateMonsterNotesForJob(jobDetail: JobDataModel): MutableLiveData<Resource<JobDataModel>> {

        // Replaced per call; because this field is non-null, the assignments below need no ?.
        // operator.
        this.addJobNotesObservable = MutableLiveData()
        val url: String = UrlManager.Job.updateMonsterNotesForJob()
        val body: String? = jobDetail.serializeForMonsterNotes()
        val queries: HashMap<String, String> = hashMapOf()
        Log.d(Constant.TAG, "requestDeleteSavedJob => ${url} \n Body => ${body.toString()}")

        this.repository.request(
            UtilsGeneral.Companion.EnumNetworkMethods.PUT, url,
            arrayOf(
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_API_KEY_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_OMJ_AUTHTOKEN_REQUIRED,
                UtilsGeneral.Companion.EnumNetworkAuthOptions.AUTH_MONSTER_AUTHTOKEN_REQUIRED
            ),
            body, queries,
            object : NetworkRepository.NetworkResponse {
                override fun onComplete(response: Resource<String>?) {
                    when (response?.status) {
                        UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {
                            val responseText = response.data!!
                            val responseObject = JSONObject(responseText)

                            if (responseObject.isKeyAvailable("success")) {
                                if (UtilsString.parseBool(
                                        responseObject.getBoolean("success"),
                                        false
                                    )
                                ) {
                                    addJobNotesObservable.value =
                                        Resource(
                                            UtilsGeneral.Companion.EnumResourceStatus.SUCCESS,
                                            jobDetail,
                                            null,
                                            null
                                        )

                                    // Observers of the detail stream get the same instance the
                                    // caller passed in.
                                    jobSaveDeleteObservable.value = jobDetail
                                } else {
                                    // success false gives the generic error; any message in the
                                    // reply is not read.
                                    addJobNotesObservable.value = Resource(
                                        UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                        null,
                                        Constant.UNKNOWN_ERROR,
                                        false
                                    )
                                }
                            } else {
                                addJobNotesObservable.value = Resource(
                                    UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                    null,
                                    Constant.UNKNOWN_ERROR,
                                    false
                                )
                            }
                        }

                        // Transport errors pass through as they do in the other requests.
                        UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                            val message = response.message
                            val isPopUpError = response.isPopUpError
                            addJobNotesObservable.value = Resource(
                                UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                                null,
                                message,
                                isPopUpError
                            )
                        }

                        else -> {
                        }
                    }
                }
            }
        )

        // Returned at once; its value is set later in onComplete.
        return addJobNotesObservable
    }
}
