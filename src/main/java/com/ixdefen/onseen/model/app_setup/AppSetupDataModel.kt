/*
 * Holds app setup details as nullable string properties, each starting as an empty string, and
 * fills them in place from a JSON object by checking each key before reading its value.
 */
package com.ixdefen.onseen.model.app_setup

import com.ixdefen.onseen.model.utils.UtilsString
import com.ixdefen.onseen.model.utils.isKeyAvailable
import org.json.JSONException
import org.json.JSONObject

data class AppSetupDataModel(var name: String? = "",
                             var hashtag: String? = "",
                             var website: String? = "",
                             var fullName: String? = "",
                             var location: String? = "",
                             var logoImageUrl: String? = "",
                             var coverImageUrl: String? = "") {
    /**
     * getString can throw JSONException. A null object returns with no changes. Any field whose
     * key check fails keeps its current value, so calling this twice merges the results rather
     * than resetting them.
     */
    @Throws(JSONException::class)
    fun deserialize(jsonObject: JSONObject?) {
        jsonObject?.apply {
            if (this.isKeyAvailable("name")) {
                name = UtilsString.parseString(getString("name"))
            }
            if (this.isKeyAvailable("hashtag")) {
                hashtag = UtilsString.parseString(getString("hashtag"))
            }
            if (this.isKeyAvailable("website")) {
                website = UtilsString.parseString(getString("website"))
            }
            if (this.isKeyAvailable("fullName")) {
                fullName = UtilsString.parseString(getString("fullName"))
            }
            if (this.isKeyAvailable("location")) {
                location = UtilsString.parseString(getString("location"))
            }
            // The JSON keys here are logo_image and cover_image, which differ from the property
            // names logoImageUrl and coverImageUrl.
            if (this.isKeyAvailable("logo_image")) {
                logoImageUrl = UtilsString.parseString(getString("logo_image"))
            }
            if (this.isKeyAvailable("cover_image")) {
                coverImageUrl = UtilsString.parseString(getString("cover_image"))
            }
        }
    }
}
