/*
 * Holds one event location and fills it in place from a JSON object through deserialize. Each
 * field is overwritten only when its key passes isKeyAvailable, so absent keys keep their current
 * values. A null object changes nothing.
 */
package com.ixdefen.onseen.model.event

import com.ixdefen.onseen.model.utils.UtilsString
import com.ixdefen.onseen.model.utils.isKeyAvailable
import org.json.JSONObject

data class EventPlaceDataModel(
    var id: String? = "",
    var eventId: String? = "",
    var title: String? = "",
    var description: String? = "",
    var address: String? = "",
    var markerIconUrl: String? = "", //地点圖示
    var latitude: Double = 0.0, // 緯度
    var longitude: Double = 0.0 // 經度
) {
    /**
     * The JSON key location feeds address and icon_image feeds markerIconUrl. eventId is never
     * read from JSON and keeps the value it was constructed with.
     */
    fun deserialize(jsonObject: JSONObject?) {
        jsonObject ?: return
        if (jsonObject.isKeyAvailable("id")) {
            this.id = UtilsString.parseString(jsonObject.getString("id"))
        }
        if (jsonObject.isKeyAvailable("title")) {
            this.title = UtilsString.parseString(jsonObject.getString("title"))
        }
        if (jsonObject.isKeyAvailable("description")) {
            this.description = UtilsString.parseString(jsonObject.getString("description"))
        }
        if (jsonObject.isKeyAvailable("location")) {
            this.address = UtilsString.parseString(jsonObject.getString("location"))
        }
        if (jsonObject.isKeyAvailable("icon_image")) {
            this.markerIconUrl = UtilsString.parseString(jsonObject.getString("icon_image"))
        }
        // getDouble throws JSONException when the value cannot be read as a number, and nothing
        // here catches it.
        if (jsonObject.isKeyAvailable("lat")) {
            this.latitude = UtilsString.parseDouble(jsonObject.getDouble("lat"), 0.01)
        }
        if (jsonObject.isKeyAvailable("lng")) {
            this.longitude = UtilsString.parseDouble(jsonObject.getDouble("lng"), 0.01)
        }
    }
}
