/*
 * Checks, with no screen involved, the model rules the job screens rely on: when a location and a
 * job count as valid, the JSON bodies that the filter, report and notes models build, and how a
 * nested job object is read into JobDataModel. Each test builds models directly, runs serialize or
 * deserialize through org.json, and asserts on exact keys, strings and enum codes. A renamed key,
 * a changed clamp or a changed code therefore fails here before any UI test runs. The Robolectric
 * runner makes org.json, an Android framework class, usable in a local test.
 */
package com.ixdefen.onseen

import com.ixdefen.onseen.model.job.JobDataModel
import com.ixdefen.onseen.model.job.JobFilterOptionDataModel
import com.ixdefen.onseen.model.job.JobLocationDataModel
import com.ixdefen.onseen.model.job.JobReportDataModel
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumJobReportType
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumLocationProbability
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumMonsterJobStatus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.GregorianCalendar

/** The rules the job screens rest on: which jobs are kept (isValid), how B3/B8 bodies are built, how a J object is read. */
@RunWith(RobolectricTestRunner::class)
class JobRulesTest {

    /** Only jobs with an id and a set, in-range location are listed (B3/B4 drop the others). */
    @Test
    fun jobsNeedAnIdAndASetLocation() {
        // ohio is reused as the valid location in the JobDataModel cases below, so only the id
        // varies there.
        val ohio = JobLocationDataModel(latitude = 39.96, longitude = -83.0)
        assertTrue(ohio.isValid())
        // A default-constructed location counts as unset and is rejected.
        assertFalse(JobLocationDataModel().isValid())
        // A point within 0.05 of both zero axes is rejected. The next line accepts a negative
        // longitude far from zero, so the rejection does not depend on the sign.
        assertFalse(JobLocationDataModel(latitude = 0.05, longitude = -0.05).isValid())
        assertTrue(JobLocationDataModel(latitude = 34.05, longitude = -118.24).isValid())
        // Latitude 91 is past ±90 and, on the next line, longitude 181 is past ±180; each is
        // rejected on its own while the other coordinate stays valid.
        assertFalse(JobLocationDataModel(latitude = 91.0, longitude = -83.0).isValid())
        assertFalse(JobLocationDataModel(latitude = 39.96, longitude = 181.0).isValid())
        // An empty id fails even with a valid location, so a job needs both a non-empty id and a
        // valid location.
        assertFalse(JobDataModel(id = "", modelLocation = ohio).isValid())
        assertTrue(JobDataModel(id = "OH-1", modelLocation = ohio).isValid())
    }

    /** B3 body: radius clamped to 20..50, keyword/employer in doubled apostrophes, empty fields left out, page index at least 1. */
    @Test
    fun searchBodyClampsRadiusAndQuotesText() {
        // One body hits every rule at once: an empty city and a null employer should be dropped,
        // radius 10 is under the floor, and pageIndex 0 is under 1.
        val body = JSONObject(JobFilterOptionDataModel(keyword = "nurse", city = "", county = "Franklin County",
            employerName = null, radius = 10, pageIndex = 0).serialize())
        // page_size appears although it was never passed, so it comes from a default; city and
        // employer_name are missing because they were empty or null.
        assertEquals(setOf("keyword", "county", "radius", "page_index", "page_size"), body.keys().asSequence().toSet())
        assertEquals("''nurse''", body.getString("keyword"))
        // Radius and page index are written as strings: 10 becomes "20", and 0 becomes "1" on the
        // next line.
        assertEquals("20", body.getString("radius"))
        assertEquals("1", body.getString("page_index"))
        // 80 is cut down to 50, while 35 on the next line is inside 20..50 and passes unchanged.
        assertEquals("50", JSONObject(JobFilterOptionDataModel(radius = 80).serialize()).getString("radius"))
        assertEquals("35", JSONObject(JobFilterOptionDataModel(radius = 35).serialize()).getString("radius"))
        // employer_name gets the same doubled-apostrophe wrapping as keyword.
        assertEquals("''Acme''", JSONObject(JobFilterOptionDataModel(employerName = "Acme").serialize()).getString("employer_name"))
    }

    /** A J object: nested fields, the pin's probability, work keys renamed and ordered, saved-job notes and status. */
    @Test
    fun jobObjectIsReadWithOrderedWorkKeys() {
        val job = JobDataModel()
        // Fields are read from nested objects: title.value, employer.name, the first entry of
        // sources.source, and updatedlocation for the coordinates.
        job.deserialize(JSONObject("""{"id": "OH-9", "title": {"value": "Welder"}, "employer": {"name": "Acme"},
            "dates": {"refreshed": "2026-03-05"},
            "sources": {"source": [{"url": "https://a.example/1"}, {"url": "https://b.example/2"}]},
            "updatedlocation": {"city": "Lima", "address": "1 Main St", "latitude": 40.7, "longitude": -84.1, "isLocationUpdated": 1},
            "workkeys": {"workkey": [{"label": "Teamwork", "value": "Level 2"}, {"label": "Reading for Information", "value": "Level 5"},
                {"label": "Locating Information", "value": "Level 4"}, {"label": "Applied Mathematics", "value": "Level 3"}]},
            "OMJDetail": {"notes": "Call back", "status": 3}}"""))
        // sourceLink takes only the first source URL and ignores the second.
        assertEquals(listOf("OH-9", "Welder", "Acme", "https://a.example/1"), listOf(job.id, job.title, job.employer, job.sourceLink))
        // Calendar months count from zero, so month index 2 matches the "03" in the refreshed
        // string.
        assertEquals(GregorianCalendar(2026, 2, 5).time, job.dateRefreshed)
        // isLocationUpdated set to 1 gives the CORRECT probability.
        assertEquals(EnumLocationProbability.CORRECT, job.modelLocation.enumProbability)
        assertTrue(job.isValid())
        // Three input labels are renamed and the keys are put in a fixed order (Applied Math,
        // Graphic Literacy, Workplace Documents, then Teamwork), whatever order the input uses.
        assertEquals(listOf("Applied Math: Level 3", "Graphic Literacy: Level 4", "Workplace Documents: Level 5", "Teamwork: Level 2"),
            job.arrayWorkKeys.map { "${it.label}: ${it.value}" })
        // notes and status come from OMJDetail, and status code 3 maps to HIRED.
        assertEquals("Call back", job.monsterNotes)
        assertEquals(EnumMonsterJobStatus.HIRED, job.enumMonsterStatus)
    }

    /** B8 and B9 bodies: summary cut to 100 characters, posting date, reason and status codes. */
    @Test
    fun reportAndNotesBodies() {
        // A 150-character summary tests the cut to 100 characters.
        val report = JSONObject(JobReportDataModel(jobId = "OH-9", jobSummary = "x".repeat(150),
            dateJobPosted = GregorianCalendar(2026, 2, 5).time, enumType = EnumJobReportType.SCAM_FRAUD).serialize())
        assertEquals(100, report.getString("job_summary").length)
        // posting_date is written in year-month-day form with zero-padded fields.
        assertEquals("2026-03-05", report.getString("posting_date"))
        // Report type codes: SCAM_FRAUD gives 4, and OTHER on the next line gives 10.
        assertEquals(4, report.getInt("report_type"))
        assertEquals(10, JSONObject(JobReportDataModel(enumType = EnumJobReportType.OTHER).serialize()).getInt("report_type"))
        // With no posting date set, isNull passes whether the key is absent or holds JSON null.
        assertTrue(JSONObject(JobReportDataModel().serialize()).isNull("posting_date"))

        // Empty notes are still written as an empty string, and NOT_HIRED is written as status 4.
        val notes = JSONObject(JobDataModel(id = "OH-9", monsterNotes = "", enumMonsterStatus = EnumMonsterJobStatus.NOT_HIRED).serializeForMonsterNotes())
        assertEquals(listOf("OH-9", "", 4), listOf(notes.getString("job_id"), notes.getString("notes"), notes.getInt("status")))
    }
}
