/*
 * Builds the JSON body of a report about a job posting, using Gson's JsonObject with snake_case
 * keys. Every field goes in, including the captcha token and answer. A few are reshaped on the
 * way: the summary is shortened, the date is formatted as text, and the type enum becomes an
 * integer.
 */
package com.ixdefen.onseen.model.job

import com.google.gson.JsonObject
import com.ixdefen.onseen.model.utils.UtilsDate
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumDateTimeFormat
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumJobReportType
import java.util.Date

data class JobReportDataModel(var jobId: String? = "",
                              var jobTitle: String? = "",
                              var jobSummary: String? = "",
                              var jobCompanyName: String? = "",
                              var jobCityName: String? = "",
                              var jobStateAbbr: String? = "",
                              var jobPostingUrl: String? = "",
                              var jobWebSource: String? = "",
                              var comments: String? = "",
                              var captchaToken: String? = "",
                              var captchaAnswer: String? = "",
                              var dateJobPosted: Date? = null,
                              var enumType: EnumJobReportType? = EnumJobReportType.OTHER)
{
    /**
     * Nothing is checked before writing, so empty strings are sent as they are, and a null field
     * is written as a JSON null.
     */
    fun serialize(): String {
        val jsonObject = JsonObject()
        jsonObject.addProperty("job_id", jobId)
        jsonObject.addProperty("job_title", jobTitle)
        // take(100) keeps at most the first 100 characters, so a 250-character summary is sent as
        // 100. A null summary stays null.
        jsonObject.addProperty("job_summary", jobSummary?.take(100))
        // With no date the value is null; otherwise the date is formatted with the yyyyMMdd
        // pattern, passing null as the third argument.
        jsonObject.addProperty("posting_date",
                               dateJobPosted?.run {
                                    UtilsDate.toString(this,
                                                       EnumDateTimeFormat.yyyyMMdd.toString(),
                                                       null)
                               })
        jsonObject.addProperty("company_name", jobCompanyName)
        jsonObject.addProperty("city_name", jobCityName)
        jsonObject.addProperty("state_abbr", jobStateAbbr)
        jsonObject.addProperty("posting_url", jobPostingUrl)
        jsonObject.addProperty("web_source", jobWebSource)
        // EnumJobReportType.toInt accepts the nullable enumType, so a null type is passed straight
        // to it.
        jsonObject.addProperty("report_type", EnumJobReportType.toInt(enumType))
        jsonObject.addProperty("comments", comments)
        jsonObject.addProperty("captcha_token", captchaToken)
        jsonObject.addProperty("captcha_answer", captchaAnswer)

        // JsonObject.toString gives the compact JSON text that is returned.
        return jsonObject.toString()
    }
}
