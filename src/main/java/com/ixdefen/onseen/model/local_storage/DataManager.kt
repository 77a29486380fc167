/*
 * Builds string lists for the app. Two functions read JSON files from the app's assets. One
 * collects "title" values from a named array, and the other collects county names for the state
 * "Ohio". Two more return fixed, ordered lists of job report types and job note statuses. Both
 * asset readers go through loadJSONFromAsset. If it returns null, they return an empty list. If a
 * JSON error occurs, they keep the items gathered so far. Every function sits in the companion
 * object and holds no state between calls.
 */
package com.ixdefen.onseen.model.local_storage

import android.content.Context
import android.util.Log
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumGeneralItems
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumJobReportType
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumMonsterJobStatus
import com.ixdefen.onseen.model.utils.UtilsString.Companion.parseString
import com.ixdefen.onseen.model.utils.isKeyAvailable
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset

class DataManager
{
    companion object
    {
        // Opens the asset named by enumItem.fileName and reads the top-level array under
        // enumItem.fieldName. It adds each element's "title" and skips elements that have none.
        // For example, {"x":[{"title":"A"},{}]} with fieldName "x" yields ["A"].
        fun getGeneralItemFromJsonFile(context: Context,
                                       enumItem: EnumGeneralItems): List<String>
        {
            val arrayItems = ArrayList<String>()

            val fileName = enumItem.fileName
            val itemName = enumItem.fieldName

            val jsonStr = loadJSONFromAsset(context, fileName)

            if (jsonStr != null)
                try
                {
                    // Logs the whole file content at debug level on every call.
                    Log.d(Constant.TAG, "JSON => $jsonStr")

                    val jsonObject = JSONObject(jsonStr)
                    if (jsonObject.isKeyAvailable(itemName))
                    {
                        val jsonObjNameArray = jsonObject.getJSONArray(itemName)

                        for (i in 0 until jsonObjNameArray.length())
                        {
                            val jsonObj = jsonObjNameArray.getJSONObject(i)

                            if (jsonObj.isKeyAvailable("title"))
                            {
                                val itemNameJson = parseString(jsonObj.getString("title"))
                                arrayItems.add(itemNameJson)
                            }
                        }
                    }
                }
                catch (e: JSONException)
                {
                    // A malformed element stops the loop, but items added before it are still
                    // returned.
                    e.printStackTrace()
                }

            return arrayItems
        }

        // Reads the COUNTRY asset but keeps only entries whose state_name parses to exactly "Ohio"
        // and that have a "counties" array. If several entries match, all their counties are
        // appended in order. Every other state is ignored.
        fun getCountryFromJsonFile(context: Context): List<String>
        {
            val arrayCounty = ArrayList<String>()
            val fileName = EnumGeneralItems.COUNTRY.fileName
            val jsonStr = loadJSONFromAsset(context, fileName)

            if (jsonStr != null)
                try
                {
                    Log.d(Constant.TAG, "JSON => $jsonStr")

                    val jsonObject = JSONObject(jsonStr)

                    if (jsonObject.isKeyAvailable("states"))
                    {
                        val jsonObjNameArray = jsonObject.getJSONArray("states")

                        for (i in 0 until jsonObjNameArray.length())
                        {
                            val jsonObj = jsonObjNameArray.getJSONObject(i)

                            if (jsonObj.isKeyAvailable("state_name") &&
                                    parseString(jsonObj.getString("state_name")) == "Ohio" &&
                                    jsonObj.isKeyAvailable("counties"))
                            {

                                val countyJsonArray = jsonObj.getJSONArray("counties")

                                for (j in 0 until countyJsonArray.length())
                                    // Each county entry is read with getString, so it must be a
                                    // string or a value convertible to one.
                                    arrayCounty.add(countyJsonArray.getString(j))

                            }
                        }
                    }
                }
                catch (e: JSONException)
                {
                    e.printStackTrace()
                }

            return arrayCounty
        }

        // The order of the adds sets the order of the returned list, here five report types.
        fun getJobReportTypes(): List<String>
        {
            val arrayItems = ArrayList<String>()

            arrayItems.add(EnumJobReportType.DISCRIMINATION.value)
            arrayItems.add(EnumJobReportType.OFFENSIVE_CONTENT.value)
            arrayItems.add(EnumJobReportType.UPFRONT_PAYMENT_REQUIRED.value)
            arrayItems.add(EnumJobReportType.SCAM_FRAUD.value)
            arrayItems.add(EnumJobReportType.OTHER.value)

            return arrayItems
        }

        /**
         *
         *  get the job note status
         *
         */

        fun getJobNoteStatus(): List<String>
        {
            // Returns the five job statuses in a fixed order, from SAVED through NOT_HIRED.
            val arrayItems = ArrayList<String>()

            arrayItems.add(EnumMonsterJobStatus.SAVED.value)
            arrayItems.add(EnumMonsterJobStatus.APPLIED.value)
            arrayItems.add(EnumMonsterJobStatus.INTERVIEWED.value)
            arrayItems.add(EnumMonsterJobStatus.HIRED.value)
            arrayItems.add(EnumMonsterJobStatus.NOT_HIRED.value)

            return arrayItems
        }

        // Sizes the buffer from available(), does one read into it, and decodes the bytes as
        // UTF-8. Returns null if opening or reading throws an IOException, and callers then treat
        // the file as empty.
        private fun loadJSONFromAsset(context: Context, fileName: String): String?
        {
            var json: String? = null
            try
            {
                val asset = context.assets.open(fileName)
                val size = asset.available()
                val buffer = ByteArray(size)
                asset.read(buffer)
                asset.close()
                val charset = Charset.forName("UTF-8")
                json = String(buffer, charset)
            }
            catch (ex: IOException)
            {
                ex.printStackTrace()
                return null
            }

            return json
        }
    }
}
