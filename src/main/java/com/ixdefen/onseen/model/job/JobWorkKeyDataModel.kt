/*
 * Holds one work-key entry (id, label, value) filled from a JSON object, then swaps three known
 * label strings for shorter display names. Any other label is kept as it is.
 */
package com.ixdefen.onseen.model.job

import android.annotation.SuppressLint
import com.ixdefen.onseen.model.utils.UtilsString
import com.ixdefen.onseen.model.utils.isKeyAvailable
import org.json.JSONObject

data class JobWorkKeyDataModel(
        var id: String? = "",
        var label: String? = "",
        var value: String? = "")
{
    fun deserialize(jsonObj: JSONObject?)
    {
        if (jsonObj == null)
            return

        // A missing key leaves that field at its current value instead of clearing it. Each key is
        // checked on its own, so a partial object updates only the fields it has.
        if (jsonObj.isKeyAvailable("id"))
            id = UtilsString.parseString(jsonObj.getString("id"))

        if (jsonObj.isKeyAvailable("label"))
            label = UtilsString.parseString(jsonObj.getString("label"))

        if (jsonObj.isKeyAvailable("value"))
            value = UtilsString.parseString(jsonObj.getString("value"))

        // The relabel runs even when "label" was absent from the JSON, so a label set earlier is
        // mapped too.
        label = label?.let { getCorrectWorkKeyLabel(it) }
    }

    /**
     *
     * method correct the work key name label
     *
     */
    @SuppressLint("DefaultLocale")
    fun getCorrectWorkKeyLabel(workKey: String): String
    {
        // Matching is exact and case-sensitive: "Applied Mathematics" becomes "Applied Math", but
        // "applied mathematics" is returned unchanged.
        return when (workKey)
        {
            "Reading for Information" -> "Workplace Documents"
            "Locating Information" -> "Graphic Literacy"
            "Applied Mathematics" -> "Applied Math"

            else -> workKey
        }

    }
}
