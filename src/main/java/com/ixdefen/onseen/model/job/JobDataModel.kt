/*
 * Holds one job posting read from a nested JSON response and sends the user's notes and status
 * back as a JSON request body. deserialize walks the response's nested objects and fills each
 * field only when its key path exists. It hands work-key entries to JobWorkKeyDataModel and the
 * location to JobLocationDataModel. isValid and getPrimaryDate read the filled state.
 * serializeForMonsterNotes turns id, monsterNotes and enumMonsterStatus into the body string, so
 * it reflects whatever deserialize or the caller last stored.
 */
package com.ixdefen.onseen.model.job

import com.google.gson.JsonObject
import com.ixdefen.onseen.model.utils.UtilsDate
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.model.utils.UtilsString
import com.ixdefen.onseen.model.utils.isKeyAvailable
import java.util.Date
import org.json.JSONObject

/**
 * All properties are mutable constructor parameters, so the generated equals and hashCode depend
 * on every field, lists and location included, at the moment they are called.
 */
data class JobDataModel(
    var id: String? = "",
    var title: String? = "",
    var description: String? = "",
    var occupation: String? = "",
    var function: String? = "",
    var employer: String? = "",
    var education: String? = "",
    var sourceLink: String? = "",
    var monsterNotes: String? = "",
    var dateFirstSeen: Date? = null,
    var dateLastSeen: Date? = null,
    var datePosted: Date? = null,
    var dateRefreshed: Date? = null,
    var isJobSaved: Boolean = false,
    var arrayJobTypes: ArrayList<String> = ArrayList(),
    var arrayWorkKeys: ArrayList<JobWorkKeyDataModel> = ArrayList(),
    var modelLocation: JobLocationDataModel = JobLocationDataModel(),
    var enumMonsterStatus: UtilsGeneral.Companion.EnumMonsterJobStatus? = UtilsGeneral.Companion.EnumMonsterJobStatus.SAVED
) {

    /**
     * Uses a Gson JsonObject, unlike deserialize, which reads org.json objects; the output has the
     * keys job_id, notes and optionally status.
     */
    fun serializeForMonsterNotes(): String {
        val jsonRequestBody = JsonObject()
        jsonRequestBody.addProperty("job_id", id)
        jsonRequestBody.addProperty("notes", monsterNotes)
        // The status key is left out entirely when enumMonsterStatus is null; with the default
        // SAVED it is always written as its integer form.
        enumMonsterStatus?.let {
            jsonRequestBody.addProperty("status", UtilsGeneral.Companion.EnumMonsterJobStatus.toInt(it))
        }
        return jsonRequestBody.toString()
    }

    /**
     * A null argument changes nothing. Every read is guarded by isKeyAvailable, so absent keys
     * keep the current or default values. A key that is present but of the wrong JSON type still
     * makes the org.json getters throw JSONException.
     */
    fun deserialize(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            if (jsonObject.isKeyAvailable("id")) {
                id = UtilsString.parseString(jsonObject.getString("id"))
            }
            if (jsonObject.isKeyAvailable("dates")) {
                val jsonObjectDates = jsonObject.getJSONObject("dates")
                if (jsonObjectDates.isKeyAvailable("firstseen")) {
                    // All four dates use the same yyyyMMdd format name and a null third argument;
                    // each is overwritten only if its own key is inside "dates".
                    dateFirstSeen = UtilsDate.fromString(
                        UtilsString.parseString(jsonObjectDates.getString("firstseen")),
                        UtilsGeneral.Companion.EnumDateTimeFormat.yyyyMMdd.toString(), null
                    )
                }
                if (jsonObjectDates.isKeyAvailable("lastseen")) {
                    dateLastSeen = UtilsDate.fromString(
                        UtilsString.parseString(jsonObjectDates.getString("lastseen")),
                        UtilsGeneral.Companion.EnumDateTimeFormat.yyyyMMdd.toString(), null
                    )
                }
                if (jsonObjectDates.isKeyAvailable("posted")) {
                    datePosted = UtilsDate.fromString(
                        UtilsString.parseString(jsonObjectDates.getString("posted")),
                        UtilsGeneral.Companion.EnumDateTimeFormat.yyyyMMdd.toString(), null
                    )
                }
                if (jsonObjectDates.isKeyAvailable("refreshed")) {
                    dateRefreshed = UtilsDate.fromString(
                        UtilsString.parseString(jsonObjectDates.getString("refreshed")),
                        UtilsGeneral.Companion.EnumDateTimeFormat.yyyyMMdd.toString(), null
                    )
                }
            }

            // The title, like the description, is nested one level down under a "value" key, not
            // stored as a plain string.
            if (jsonObject.isKeyAvailable("title")) {
                val jsonObjectTitle = jsonObject.getJSONObject("title")
                if (jsonObjectTitle.isKeyAvailable("value")) {
                    title = UtilsString.parseString(jsonObjectTitle.getString("value"))
                }
            }
            if (jsonObject.isKeyAvailable("description")) {
                val jsonObjectDescription = jsonObject.getJSONObject("description")
                if (jsonObjectDescription.isKeyAvailable("value")) {
                    description = UtilsString.parseString(jsonObjectDescription.getString("value"))
                }
            }
            // The occupation label sits two levels deep at occupation.soc.label; if either
            // intermediate object lacks its key, occupation keeps its previous value.
            if (jsonObject.isKeyAvailable("occupation")) {
                val jsonObjectOccupation = jsonObject.getJSONObject("occupation")
                if (jsonObjectOccupation.isKeyAvailable("soc")) {
                    val jsonObjectSoc = jsonObjectOccupation.getJSONObject("soc")
                    if (jsonObjectSoc.isKeyAvailable("label")) {
                        occupation = UtilsString.parseString(jsonObjectSoc.getString("label"))
                    }
                }
            }
            if (jsonObject.isKeyAvailable("function")) {
                val jsonObjectFunction = jsonObject.getJSONObject("function")
                if (jsonObjectFunction.isKeyAvailable("label")) {
                    function = UtilsString.parseString(jsonObjectFunction.getString("label"))
                }
            }
            if (jsonObject.isKeyAvailable("employer")) {
                val jsonObjectEmployer = jsonObject.getJSONObject("employer")
                if (jsonObjectEmployer.isKeyAvailable("name")) {
                    employer = UtilsString.parseString(jsonObjectEmployer.getString("name"))
                }
            }
            if (jsonObject.isKeyAvailable("education")) {
                val jsonObjectEducation = jsonObject.getJSONObject("education")
                if (jsonObjectEducation.isKeyAvailable("label")) {
                    education = UtilsString.parseString(jsonObjectEducation.getString("label"))
                }
            }

            // Labels are appended to the existing arrayJobTypes rather than replacing it, so
            // entries from an earlier deserialize call remain. Array items without a label are
            // skipped.
            if (jsonObject.isKeyAvailable("jobtypes")) {
                val jsonObjectJobTypes = jsonObject.getJSONObject("jobtypes")
                if (jsonObjectJobTypes.isKeyAvailable("jobtype")) {
                    val jsonArrayJobTypes = jsonObjectJobTypes.getJSONArray("jobtype")
                    for (i in 0 until jsonArrayJobTypes.length()) {
                        val jsonObjectJobType = jsonArrayJobTypes.getJSONObject(i)
                        if (jsonObjectJobType.isKeyAvailable("label")) {
                            arrayJobTypes.add(UtilsString.parseString(jsonObjectJobType.getString("label")))
                        }
                    }
                }
            }
            // Work keys are first collected into a local list and then reordered, and the result
            // replaces arrayWorkKeys instead of being appended.
            if (jsonObject.isKeyAvailable("workkeys")) {
                val jsonObjectWorkKeys = jsonObject.getJSONObject("workkeys")
                if (jsonObjectWorkKeys.isKeyAvailable("workkey")) {
                    val workKeys = ArrayList<JobWorkKeyDataModel>()
                    val jsonArrayWorkKeys = jsonObjectWorkKeys.getJSONArray("workkey")
                    for (i in 0 until jsonArrayWorkKeys.length()) {
                        val jsonObjectWorkKey = jsonArrayWorkKeys.getJSONObject(i)
                        val jobWorkKeyDataModel = JobWorkKeyDataModel()
                        jobWorkKeyDataModel.deserialize(jsonObjectWorkKey)
                        workKeys.add(jobWorkKeyDataModel)
                    }
                    // Order: Applied Math, Graphic Literacy, Workplace Documents, then all others
                    val tempAppliedMath = ArrayList<JobWorkKeyDataModel>()
                    // The four passes form a stable partition by label. For example, input [X,
                    // Workplace Documents, Applied Math, Y] becomes [Applied Math, Workplace
                    // Documents, X, Y]. Repeated labels stay together in their original relative
                    // order.
                    for (workModel in workKeys) {
                        if (workModel.label == "Applied Math") {
                            tempAppliedMath.add(workModel)
                        }
                    }
                    val tempGraphicLiteracy = ArrayList<JobWorkKeyDataModel>()
                    for (workModel in workKeys) {
                        if (workModel.label == "Graphic Literacy") {
                            tempGraphicLiteracy.add(workModel)
                        }
                    }
                    val tempWorkplaceDocs = ArrayList<JobWorkKeyDataModel>()
                    for (workModel in workKeys) {
                        if (workModel.label == "Workplace Documents") {
                            tempWorkplaceDocs.add(workModel)
                        }
                    }
                    val tempOthers = ArrayList<JobWorkKeyDataModel>()
                    for (workModel in workKeys) {
                        // This condition must list exactly the three labels matched above;
                        // otherwise an item would be copied twice or dropped.
                        if (workModel.label != "Applied Math" && workModel.label != "Graphic Literacy" && workModel.label != "Workplace Documents") {
                            tempOthers.add(workModel)
                        }
                    }
                    // Assigning a fresh list rather than clearing the old one means any reference
                    // a caller held to the previous list keeps its old contents.
                    arrayWorkKeys = ArrayList<JobWorkKeyDataModel>()
                    arrayWorkKeys.addAll(tempAppliedMath)
                    arrayWorkKeys.addAll(tempGraphicLiteracy)
                    arrayWorkKeys.addAll(tempWorkplaceDocs)
                    arrayWorkKeys.addAll(tempOthers)
                }
            }
            // Only the first source's url is used; an empty source array or a first entry without
            // url leaves sourceLink unchanged.
            if (jsonObject.isKeyAvailable("sources")) {
                val jsonObjectSources = jsonObject.getJSONObject("sources")
                if (jsonObjectSources.isKeyAvailable("source")) {
                    val jsonArraySource = jsonObjectSources.getJSONArray("source")
                    if (jsonArraySource.length() > 0) {
                        val jsonObjectSource = jsonArraySource.getJSONObject(0)
                        if (jsonObjectSource.isKeyAvailable("url")) {
                            sourceLink = UtilsString.parseString(jsonObjectSource.getString("url"))
                        }
                    }
                }
            }

            // The existing modelLocation instance is filled in place, so references to it held
            // elsewhere see the new values.
            if (jsonObject.isKeyAvailable("updatedlocation")) {
                modelLocation.deserialize(jsonObject.getJSONObject("updatedlocation"))
            }

            // OMJDetail carries the user's notes and status, the same two values
            // serializeForMonsterNotes sends back.
            if (jsonObject.isKeyAvailable("OMJDetail")) {
                val jsonObjectOMJDetails = jsonObject.getJSONObject("OMJDetail")
                if (jsonObjectOMJDetails.isKeyAvailable("notes")) {
                    monsterNotes = UtilsString.parseString(jsonObjectOMJDetails.getString("notes"))
                }
                if (jsonObjectOMJDetails.isKeyAvailable("status")) {
                    // getInt throws if the stored value cannot be read as a number; the parsed
                    // integer and a fallback of 0 go to UtilsString.parseInt.
                    val status = UtilsString.parseInt(jsonObjectOMJDetails.getInt("status"), 0)
                    // Replaces the SAVED default with whatever the integer maps to, which may also
                    // be null and then suppresses the status key when serializing.
                    enumMonsterStatus = UtilsGeneral.Companion.EnumMonsterJobStatus.fromInt(status)
                }
            }
        }
    }

    /**
     * Requires a non-null, non-empty id and a valid location; because of short-circuiting,
     * modelLocation.isValid() is not called when the id is missing.
     */
    fun isValid(): Boolean {
        return !id.isNullOrEmpty() && modelLocation.isValid()
    }

    /**
     * Returns only dateRefreshed, so the result is null whenever the response had no "refreshed"
     * date, even if other dates were parsed.
     */
    fun getPrimaryDate(): Date? {
        return dateRefreshed
    }
}
