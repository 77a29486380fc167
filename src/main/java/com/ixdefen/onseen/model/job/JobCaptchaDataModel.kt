/*
 * Holds a captcha for a job. deserialize copies captcha_token and image_base64 from JSON into this
 * instance and leaves jobId untouched, along with the field of any absent key.
 */
package com.ixdefen.onseen.model.job

import com.ixdefen.onseen.model.utils.UtilsString
import com.ixdefen.onseen.model.utils.isKeyAvailable
import org.json.JSONObject

data class JobCaptchaDataModel(
    var jobId: String? = "",
    var captchaToken: String? = "", // captcha_token
    var imageBase64: String? = "" // image_base64
) {
    fun deserialize(jsonObject: JSONObject?) {
        jsonObject ?: return
        if (jsonObject.isKeyAvailable("captcha_token")) {
            this.captchaToken = UtilsString.parseString(jsonObject.getString("captcha_token"))
        }
        if (jsonObject.isKeyAvailable("image_base64")) {
            this.imageBase64 = UtilsString.parseString(jsonObject.getString("image_base64"))
        }
    }
}
