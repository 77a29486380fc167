/*
 * Holds one job's location, given as city, state, county, address and coordinates, plus a
 * probability enum. deserialize fills it from an org.json object. isSameLocation then compares two
 * instances, and isValid checks the coordinates. The coordinate default of 0.01 falls in the
 * near-zero band that isValid rejects, so an instance whose coordinates were never set reports
 * itself invalid.
 */
package com.ixdefen.onseen.model.job

import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumLocationProbability
import com.ixdefen.onseen.model.utils.UtilsString
import com.ixdefen.onseen.model.utils.isKeyAvailable
import org.json.JSONObject
import kotlin.math.abs

data class JobLocationDataModel(var city: String? = "",
                                var state: String? = "",
                                var county: String? = "",
                                var address: String? = "",
                                var latitude: Double = 0.01,
                                var longitude: Double = 0.01,
                                var enumProbability: EnumLocationProbability = EnumLocationProbability.UNKNOWN)
{
    /**
     * A null object changes nothing, and each field is overwritten only when its key is present,
     * so absent keys keep their current values.
     */
    fun deserialize(jsonObject: JSONObject?) {
        jsonObject?.run {
            if (jsonObject.isKeyAvailable("city")) city = UtilsString.parseString(jsonObject.getString("city"))
            if (jsonObject.isKeyAvailable("state")) state = UtilsString.parseString(jsonObject.getString("state"))
            if (jsonObject.isKeyAvailable("county")) county = UtilsString.parseString(jsonObject.getString("county"))
            if (jsonObject.isKeyAvailable("address")) address = UtilsString.parseString(jsonObject.getString("address"))
            // The fallback of 0.01 matches the constructor default for latitude and longitude.
            if (jsonObject.isKeyAvailable("latitude")) latitude = UtilsString.parseDouble(jsonObject.getDouble("latitude"), 0.01)
            if (jsonObject.isKeyAvailable("longitude")) longitude = UtilsString.parseDouble(jsonObject.getDouble("longitude"), 0.01)
            // The integer under isLocationUpdated is mapped to the probability enum through
            // fromInt, with 0 passed as the fallback.
            if (jsonObject.isKeyAvailable("isLocationUpdated")) enumProbability = EnumLocationProbability.fromInt(UtilsString.parseInt(jsonObject.getInt("isLocationUpdated"), 0))
        }
    }

    /**
     * Inside run, unqualified names refer to the argument. The coordinates are compared by exact
     * equality after both sides are scaled by 1000, and the addresses must also be equal. A null
     * argument gives false.
     */
    fun isSameLocation(location: JobLocationDataModel?): Boolean =
        location?.run {
            latitude * 1000 == this@JobLocationDataModel.latitude * 1000
            && longitude * 1000 == this@JobLocationDataModel.longitude * 1000
            && this@JobLocationDataModel.address == address
        } ?: false

    /**
     * The first branch rejects points where both coordinates are within 0.1 of zero, so the
     * default (0.01, 0.01) is invalid. Latitude 95 fails the second branch, and (45, -200) fails
     * the third.
     */
    fun isValid(): Boolean = when {
        abs(latitude) < 0.1 && abs(longitude) < 0.1 -> false
        latitude < -90 || latitude > 90 -> false
        longitude < -180 || longitude > 180 -> false
        else -> true
    }
}
