/*
 * Fills an event message from a JSON object in place, one property per key. Each key is read only
 * when isKeyAvailable reports it, so absent keys keep the defaults or earlier values, and eventId
 * is never set here.
 */
package com.ixdefen.onseen.model.event

import com.ixdefen.onseen.model.utils.UtilsDate
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumDateTimeFormat
import com.ixdefen.onseen.model.utils.UtilsString
import com.ixdefen.onseen.model.utils.isKeyAvailable
import org.json.JSONObject
import java.util.Date
import java.util.TimeZone

data class EventMessageDataModel(
    var id: String? = "",
    var eventId: String? = "",
    var message: String? = "",
    var isArchived: Boolean? = false,
    var isUpdate: Boolean? = false,
    var isScheduled: Boolean? = false,
    var isAlert: Boolean? = false,
    var dateCreatedOn: Date? = null)
{
    /**
     * A null argument changes nothing, and calling this on a filled instance overwrites only the
     * keys present in the new JSON.
     */
    fun deserialize(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            if (jsonObject.isKeyAvailable("id")) {
                this.id = UtilsString.parseString(jsonObject.getString("id"))
            }
            if (jsonObject.isKeyAvailable("message")) {
                this.message = UtilsString.parseString(jsonObject.getString("message"))
            }

            // The JSON names archived, scheduled and post_alert differ from the properties they
            // fill.
            if (jsonObject.isKeyAvailable("archived")) {
                // getBoolean throws JSONException for a value that is neither a boolean nor the
                // string true or false, so parseBool's false fallback is not reached then.
                this.isArchived = UtilsString.parseBool(jsonObject.getBoolean("archived"), false)
            }
            if (jsonObject.isKeyAvailable("isUpdate")) {
                this.isUpdate = UtilsString.parseBool(jsonObject.getBoolean("isUpdate"), false)
            }
            if (jsonObject.isKeyAvailable("scheduled")) {
                this.isScheduled = UtilsString.parseBool(jsonObject.getBoolean("scheduled"), false)
            }
            if (jsonObject.isKeyAvailable("post_alert")) {
                this.isAlert = UtilsString.parseBool(jsonObject.getBoolean("post_alert"), false)
            }

            if(jsonObject.isKeyAvailable("createdOn")){
                // The pattern and zone are both UTC, so the stored Date is the same instant
                // whatever the device's zone is.
                this.dateCreatedOn = UtilsDate.fromString(
                    jsonObject.getString("createdOn"),
                    EnumDateTimeFormat.yyyyMMdd_HHmmss_UTC.toString(),
                    TimeZone.getTimeZone("UTC"))
            }

        }
    }
}
