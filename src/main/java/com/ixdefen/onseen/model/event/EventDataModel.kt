/*
 * Holds one event's data read from a JSON object, together with its messages, schedules and
 * places. deserialize copies known keys into the mutable fields, including keys from the nested
 * "option", "event_detail", "event_contact" and "event_branding" objects. It then builds dateStart
 * and dateEnd from the date and time strings. isValid, isValidLocation and testWithFilter read
 * those fields afterwards, so their answers mean something only after deserialize has run or the
 * fields were set by hand. The three add…IfNeeded methods grow the lists and skip any entry whose
 * id is already present.
 */
package com.ixdefen.onseen.model.event

import com.ixdefen.onseen.model.utils.UtilsDate
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.model.utils.UtilsString
import com.ixdefen.onseen.model.utils.isKeyAvailable
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import org.json.JSONObject

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the three
 * lists; copy is shallow, so a copy shares the same list instances with the original.
 */
data class EventDataModel(
        var id: String? = "",
        var userId: String? = "",
        var monsterEventId: String? = "",
        var code: String? = "",
        var notes: String? = "",
        var county: String? = "",
        var address: String? = "",
        var eventAddress: String? = "",
        var seatsLeft: String? = "N/A",
        var startDate: String? = "",
        var startTime: String? = "",
        var endDate: String? = "",
        var endTime: String? = "",
        var description: String? = "",
        var contactName: String? = "",
        var contactEmail: String? = "",
        var contactPhone: String? = "",
        var contactTitle: String? = "",
        var eventName: String? = "",
        var eventType: String? = "",
        var eventHashtag: String? = "",
        var eventLogoImage: String? = "",
        var eventCoverImage: String? = "",
        var isPublic: Boolean? = true,
        var isMonsterEvent: Boolean? = true,
        var isMonsterUserCalendar: Boolean? = true,
        var isMapEnabled: Boolean? = true,
        var isFeedEnabled: Boolean? = true,
        var isTaskEnabled: Boolean? = true,
        var isScheduleEnabled: Boolean? = true,
        var latitude: Double = 0.01,
        var longitude: Double = 0.01,
        var dateStart: Date? = null,
        var dateEnd: Date? = null,
        var arrayMessages: ArrayList<EventMessageDataModel> = ArrayList(),
        var arraySchedules: ArrayList<EventScheduleDataModel> = ArrayList(),
        var arrayPlaces: ArrayList<EventPlaceDataModel> = ArrayList()) {

    // Each key is read only when it is present, and an absent key leaves its field unchanged.
    // Calling this again with a partial object therefore merges into the existing values instead
    // of resetting them. A null argument does nothing.
    fun deserialize(objDictValue: JSONObject?) {
        if (objDictValue == null) return

        if (objDictValue.isKeyAvailable("id")) {
            id = UtilsString.parseString(objDictValue.getString("id"))
        }

        if (objDictValue.isKeyAvailable("userId")) {
            userId = UtilsString.parseString(objDictValue.getString("userId"))
        }

        // The "eventId" key fills monsterEventId, not id; id comes only from the separate "id"
        // key.
        if (objDictValue.isKeyAvailable("eventId")) {
            monsterEventId = UtilsString.parseString(objDictValue.getString("eventId"))
        }

        if (objDictValue.isKeyAvailable("code")) {
            code = UtilsString.parseString(objDictValue.getString("code"))
        }

        // isPublic is read as an integer: 1 gives true, while 0 or any negative gives false.
        // org.json's getInt throws if the value is not numeric.
        if (objDictValue.isKeyAvailable("isPublic")) {
            isPublic = UtilsString.parseInt(objDictValue.getInt("isPublic"), 0) > 0
        }

        // Unlike isPublic, these two flags are read as strings and passed to parseBool with true
        // as the second argument.
        if (objDictValue.isKeyAvailable("isOMJEvent")) {
            isMonsterEvent = UtilsString.parseBool(objDictValue.getString("isOMJEvent"), true)
        }

        if (objDictValue.isKeyAvailable("OMJUserCalendar")) {
            isMonsterUserCalendar = UtilsString.parseBool(objDictValue.getString("OMJUserCalendar"), true)
        }

        if (objDictValue.isKeyAvailable("notes")) {
            notes = UtilsString.parseString(objDictValue.getString("notes"))
        }

        // The feature switches live in the nested "option" object. A switch missing there keeps
        // its current value, which starts as true.
        if (objDictValue.isKeyAvailable("option")) {
            val dicOption = objDictValue.getJSONObject("option")
            if (dicOption.isKeyAvailable("map")) {
                isMapEnabled = UtilsString.parseBool(dicOption.getBoolean("map"), true)
            }
            if (dicOption.isKeyAvailable("feed")) {
                isFeedEnabled = UtilsString.parseBool(dicOption.getBoolean("feed"), true)
            }
            if (dicOption.isKeyAvailable("tasks")) {
                isTaskEnabled = UtilsString.parseBool(dicOption.getBoolean("tasks"), true)
            }
            if (dicOption.isKeyAvailable("schedule")) {
                isScheduleEnabled = UtilsString.parseBool(dicOption.getBoolean("schedule"), true)
            }
        }

        // In this object, "location" fills address and "event_location" fills eventAddress.
        if (objDictValue.isKeyAvailable("event_detail")) {
            val dicEventDetail = objDictValue.getJSONObject("event_detail")
            if (dicEventDetail.isKeyAvailable("lat")) {
                latitude = UtilsString.parseDouble(dicEventDetail.getDouble("lat"), 0.01)
            }
            if (dicEventDetail.isKeyAvailable("lng")) {
                longitude = UtilsString.parseDouble(dicEventDetail.getDouble("lng"), 0.01)
            }
            if (dicEventDetail.isKeyAvailable("county")) {
                county = UtilsString.parseString(dicEventDetail.getString("county"))
            }
            if (dicEventDetail.isKeyAvailable("start_date")) {
                startDate = UtilsString.parseString(dicEventDetail.getString("start_date"))
            }
            if (dicEventDetail.isKeyAvailable("start_time")) {
                startTime = UtilsString.parseString(dicEventDetail.getString("start_time"))
            }
            if (dicEventDetail.isKeyAvailable("end_date")) {
                endDate = UtilsString.parseString(dicEventDetail.getString("end_date"))
            }
            if (dicEventDetail.isKeyAvailable("end_time")) {
                endTime = UtilsString.parseString(dicEventDetail.getString("end_time"))
            }
            if (dicEventDetail.isKeyAvailable("description")) {
                description = UtilsString.parseString(dicEventDetail.getString("description"))
            }
            if (dicEventDetail.isKeyAvailable("location")) {
                address = UtilsString.parseString(dicEventDetail.getString("location"))
            }
            if (dicEventDetail.isKeyAvailable("event_location")) {
                eventAddress = UtilsString.parseString(dicEventDetail.getString("event_location"))
            }
            if (dicEventDetail.isKeyAvailable("seatsLeft")) {
                seatsLeft = UtilsString.parseString(dicEventDetail.getString("seatsLeft"))
            }

            // This runs whenever "event_detail" exists, even if its date or time keys are missing;
            // in that case the earlier field values are used. The date and the time are joined
            // with one space, and the combined text is parsed with the yyyyMMdd_HHmm format.
            dateStart = UtilsDate.fromString("${startDate} ${startTime}", UtilsGeneral.Companion.EnumDateTimeFormat.yyyyMMdd_HHmm.toString(), null)
            dateEnd = UtilsDate.fromString("${endDate} ${endTime}", UtilsGeneral.Companion.EnumDateTimeFormat.yyyyMMdd_HHmm.toString(), null)
        }

        if (objDictValue.isKeyAvailable("event_contact")) {
            val dicEventContact = objDictValue.getJSONObject("event_contact")
            if (dicEventContact.isKeyAvailable("name")) {
                contactName = UtilsString.parseString(dicEventContact.getString("name"))
            }
            if (dicEventContact.isKeyAvailable("email")) {
                contactEmail = UtilsString.parseString(dicEventContact.getString("email"))
            }
            if (dicEventContact.isKeyAvailable("phone")) {
                contactPhone = UtilsString.parseString(dicEventContact.getString("phone"))
            }
            if (dicEventContact.isKeyAvailable("title")) {
                contactTitle = UtilsString.parseString(dicEventContact.getString("title"))
            }
        }

        if (objDictValue.isKeyAvailable("event_branding")) {
            val dicEventBranding = objDictValue.getJSONObject("event_branding")
            if (dicEventBranding.isKeyAvailable("name")) {
                eventName = UtilsString.parseString(dicEventBranding.getString("name"))
            }
            if (dicEventBranding.isKeyAvailable("type")) {
                eventType = UtilsString.parseString(dicEventBranding.getString("type"))
            }
            if (dicEventBranding.isKeyAvailable("hashtag")) {
                eventHashtag = UtilsString.parseString(dicEventBranding.getString("hashtag"))
            }
            if (dicEventBranding.isKeyAvailable("logo_image")) {
                eventLogoImage = UtilsString.parseString(dicEventBranding.getString("logo_image"))
            }
            if (dicEventBranding.isKeyAvailable("cover_image")) {
                eventCoverImage = UtilsString.parseString(dicEventBranding.getString("cover_image"))
            }
        }

        // This is handled after "event_detail", so a top-level "updatedSeatsLeft" overrides the
        // seatsLeft read there. The current value, or "N/A" if it is null, is passed as the second
        // argument.
        if (objDictValue.isKeyAvailable("updatedSeatsLeft")) {
            seatsLeft = UtilsString.parseString(objDictValue.getString("updatedSeatsLeft"), seatsLeft ?: "N/A")
        }
    }

    // An event is valid only with a non-empty id and both parsed dates, so a missing or unparsable
    // start or end makes it invalid.
    fun isValid(): Boolean {
        return this.id.isNullOrEmpty().not() && this.dateStart != null && this.dateEnd != null
    }

    fun isValidLocation(): Boolean {
        // When both coordinates are within 0.1 of zero, the location counts as unset; this
        // includes the 0.01 defaults. A single coordinate near zero still passes: latitude 0.05
        // with longitude 10.0 returns true.
        if (abs(this.latitude) < 0.1 && abs(this.longitude) < 0.1) return false
        // Otherwise, a latitude outside -90..90 or a longitude outside -180..180 fails. For
        // example, latitude 95.0 with longitude 10.0 returns false, while 40.7 with -74.0 returns
        // true.
        return (this.latitude < -90 || this.latitude > 90 || this.longitude < -180 || this.longitude > 180).not()
    }

    // Both the county test and the keyword test must pass. A filter with an empty county and an
    // empty keyword accepts every event.
    fun testWithFilter(filter: EventFilterOptionDataModel): Boolean {

        // A null, empty or "Select County" filter county matches any event.
        val testCounty = if (filter.county.isNullOrEmpty()) {
            true
        } else if (filter.county == "Select County") {
            true
        } else {
            // Both sides are lower-cased with the default locale and lose " county" together with
            // its leading space, so "Orange County" matches "orange". An event whose county is
            // null never matches in this branch, because the filter county here is non-empty.
            val thisCounty = this.county?.toLowerCase(Locale.getDefault())?.replace(" county", "")
            val filterCounty = filter.county?.toLowerCase(Locale.getDefault())?.replace(" county", "")
            thisCounty == filterCounty
        }

        // The keyword is searched as a lower-cased substring of five fields joined by spaces. It
        // can match part of a word, or span two fields: "fair music" matches the name "Fair"
        // followed by the type "Music".
        val testKeyword = if (filter.keyword.isNullOrEmpty()) {
            true
        } else {
            ("${this.eventName} ${this.eventType} ${this.eventHashtag} ${this.contactName} ${this.contactTitle}").lowercase(Locale.getDefault())
                    .contains(filter.keyword.orEmpty().lowercase(Locale.getDefault()))
        }

        return testCounty && testKeyword
    }

    // Each call scans the whole list for an equal id, so adding n items costs O(n²) overall. The
    // first item with a given id is kept, and later ones are dropped even if their other fields
    // differ.
    fun addMessageIfNeeded(newMessage: EventMessageDataModel) {
        if (arrayMessages.any { it.id == newMessage.id }) return

        arrayMessages.add(newMessage)
    }

    // Uses the same id check as addMessageIfNeeded, applied to schedules.
    fun addScheduleIfNeeded(newSchedule: EventScheduleDataModel) {
        if (arraySchedules.any { it.id == newSchedule.id }) return

        arraySchedules.add(newSchedule)
    }

    // Uses the same id check as addMessageIfNeeded, applied to places.
    fun addPlaceIfNeeded(newPlace: EventPlaceDataModel) {
        if (arrayPlaces.any { it.id == newPlace.id }) return

        arrayPlaces.add(newPlace)
    }

}
