/*
 * Holds one announcement and fills it from a JSON object, then reports whether it has not yet
 * expired. deserialize copies each recognised key into its field and leaves fields whose key is
 * absent at their current values, so defaults or earlier values survive a partial object. isValid
 * depends on deserialize or a caller having set the expiry date.
 */
package com.ixdefen.onseen.model.announcement

import com.ixdefen.onseen.model.utils.UtilsDate
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.model.utils.UtilsString
import java.util.Date
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

data class AnnouncementDataModel (
    var id: String? = "",
    var userId: String? = "",
    var fullName: String? = "",
    var description: String? = "",
    var sender: String? = "",
    var isAlert: Boolean? = false,
    var isArchived: Boolean? = false,
    var isUpdated: Boolean? = false,
    var isScheduled: Boolean? = false,
    var isPushNotification: Boolean? = false,
    var isUserArchived: Boolean? = false,
    var dateCreatedOn: Date? = null,
    var dateExpireOn: Date? = null
){
    /**
     * A null object changes nothing; getBoolean throws JSONException when a present key holds a
     * value it cannot read as a boolean, and fields assigned before the throw keep their new
     * values.
     */
    @Throws(JSONException::class)
    fun deserialize(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            if (jsonObject.has("id")) id = UtilsString.parseString(
                jsonObject.getString("id")
            )
            if (jsonObject.has("userId")) userId = UtilsString.parseString(
                jsonObject.getString("userId")
            )
            // The JSON key is lower-case fullname, unlike the field name.
            if (jsonObject.has("fullname")) fullName = UtilsString.parseString(
                jsonObject.getString("fullname")
            )
            if (jsonObject.has("description")) description = UtilsString.parseString(
                jsonObject.getString("description")
            )
            if (jsonObject.has("sender")) sender = UtilsString.parseString(
                jsonObject.getString("sender")
            )
            if (jsonObject.has("alert")) isAlert = UtilsString.parseBool(
                jsonObject.getBoolean("alert"),
                false
            )
            if (jsonObject.has("archived")) isArchived = UtilsString.parseBool(
                jsonObject.getBoolean("archived"),
                false
            )
            if (jsonObject.has("isUpdate")) isUpdated = UtilsString.parseBool(
                jsonObject.getBoolean("isUpdate"),
                false
            )
            if (jsonObject.has("scheduled")) isScheduled = UtilsString.parseBool(
                jsonObject.getBoolean("scheduled"),
                false
            )
            if (jsonObject.has("push_notification")) isPushNotification = UtilsString.parseBool(
                jsonObject.getBoolean("push_notification"),
                false
            )
            // Creation time and expiry use different format entries, both read in UTC.
            if (jsonObject.has("createdOn")) dateCreatedOn = UtilsDate.fromString(
                jsonObject.getString("createdOn"),
                UtilsGeneral.Companion.EnumDateTimeFormat.yyyyMMdd_HHmmss_UTC.toString(),
                TimeZone.getTimeZone("UTC")
            )
            if (jsonObject.has("expire_date")) dateExpireOn = UtilsDate.fromString(
                jsonObject.getString("expire_date"),
                UtilsGeneral.Companion.EnumDateTimeFormat.yyyyMMdd.toString(),
                TimeZone.getTimeZone("UTC")
            )
        }
    }

    /**
     * True only when an expiry is set and still lies after the current instant; with no expiry it
     * is false, and an expiry equal to now also gives false because before is strict.
     */
    fun isValid(): Boolean {
        val dateExpireOn = this.dateExpireOn
        return dateExpireOn != null && Date().before(dateExpireOn)
    }
}
