/*
 * Holds one scheduled part of an event and fills itself from a server JSON object. deserialize
 * updates the fields in place and reads only available keys, so repeated calls on one instance
 * layer partial replies. Date and time pairs are joined and parsed with UtilsDate, and coordinates
 * and status are read with org.json's number coercion.
 */
package com.ixdefen.onseen.model.event

import com.ixdefen.onseen.model.utils.UtilsDate
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumEventScheduleStatus
import com.ixdefen.onseen.model.utils.UtilsString
import com.ixdefen.onseen.model.utils.isKeyAvailable
import java.util.Date
import org.json.JSONObject

/**
 * One schedule item of an event. Unset coordinates default to 0.01 like EventDataModel's.
 */
data class EventScheduleDataModel(
    var id: String? = "",
    var eventId: String? = "",
    var name: String? = "",
    var address: String? = "",
    var description: String? = "",
    var dateStart: Date? = null,
    var dateEnd: Date? = null,
    var latitude: Double = 0.01,
    var longitude: Double = 0.01,
    var enumStatus: EnumEventScheduleStatus = EnumEventScheduleStatus.NEW
) {
    /**
     * Fields whose key isn't available keep their current values, and a null object changes
     * nothing. eventId is never read from JSON here.
     */
    fun deserialize(jsonObject: JSONObject?) {
        jsonObject ?: return
        if (jsonObject.isKeyAvailable("id")) {
            // getString turns a numeric id into text, so 7 is stored as "7".
            this.id = UtilsString.parseString(jsonObject.getString("id"))
        }
        if (jsonObject.isKeyAvailable("name")) {
            this.name = UtilsString.parseString(jsonObject.getString("name"))
        }
        if (jsonObject.isKeyAvailable("address")) {
            this.address = UtilsString.parseString(jsonObject.getString("address"))
        }
        if (jsonObject.isKeyAvailable("description")) {
            this.description = UtilsString.parseString(jsonObject.getString("description"))
        }
        // Date and time are joined with one space and parsed together, as EventDataModel does. A
        // missing time reads as midnight.
        if (jsonObject.isKeyAvailable("start_date")) {
            val startTime = if (jsonObject.isKeyAvailable("start_time")) jsonObject.getString("start_time") else "00:00"
            // The start and end dates are parsed independently: an end_date with no start_date
            // sets only dateEnd, and nothing checks their order.
            this.dateStart = UtilsDate.fromString("${jsonObject.getString("start_date")} ${startTime}", UtilsGeneral.Companion.EnumDateTimeFormat.yyyyMMdd_HHmm.toString(), null)
        }
        if (jsonObject.isKeyAvailable("end_date")) {
            val endTime = if (jsonObject.isKeyAvailable("end_time")) jsonObject.getString("end_time") else "00:00"
            this.dateEnd = UtilsDate.fromString("${jsonObject.getString("end_date")} ${endTime}", UtilsGeneral.Companion.EnumDateTimeFormat.yyyyMMdd_HHmm.toString(), null)
        }
        if (jsonObject.isKeyAvailable("lat")) {
            // getDouble also reads numeric text, so "39.96" gives 39.96. Any other text throws
            // JSONException and stops deserialize, with the earlier fields already set.
            this.latitude = UtilsString.parseDouble(jsonObject.getDouble("lat"), 0.01)
        }
        if (jsonObject.isKeyAvailable("lng")) {
            this.longitude = UtilsString.parseDouble(jsonObject.getDouble("lng"), 0.01)
        }
        if (jsonObject.isKeyAvailable("status")) {
            // getInt truncates, so a status of 2.7 becomes 2 before fromInt maps it.
            this.enumStatus = EnumEventScheduleStatus.fromInt(UtilsString.parseInt(jsonObject.getInt("status"), 0))
        }
    }
}
