/*
 * Checks the event model's rules without a live network: which parsed E objects count as valid,
 * how a filter matches county and keyword, and how the view model splits the session's lists into
 * public, private-by-code, upcoming and past. Event JSON takes its dates and times as offsets from
 * the current clock, so each assertion holds on whatever day the test runs. The view model gets a
 * proxy network API that throws on any call, so its answers here come only from the lists stored
 * in the session.
 */
package com.ixdefen.onseen

import org.robolectric.RuntimeEnvironment
import com.ixdefen.onseen.model.communication.NetworkApi
import com.ixdefen.onseen.model.communication.NetworkRepository
import com.ixdefen.onseen.model.event.EventDataModel
import com.ixdefen.onseen.model.event.EventFilterOptionDataModel
import com.ixdefen.onseen.viewmodel.EventViewModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The rules the events jobs rest on: parsing and validity of E, the filters and the local lists. */
@RunWith(RobolectricTestRunner::class)
class EventRulesTest {

    /**
     * Formats the moment offsetMinutes from now as a date and a 24-hour time in the US locale. For
     * example, -90 at 10:15 gives today's date and 08:45. An offset that crosses midnight moves
     * the date as well, and the yesterday case relies on that.
     */
    private fun at(offsetMinutes: Long): Pair<String, String> {
        val d = Date(System.currentTimeMillis() + offsetMinutes * 60_000)
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(d) to SimpleDateFormat("HH:mm", Locale.US).format(d)
    }

    /** An E object as the server sends it, starting [startMin] and ending [endMin] minutes from now. */
    private fun event(id: String, isPublic: Int = 1, code: String? = null, startMin: Long = 60, endMin: Long = 120): EventDataModel {
        val (sd, st) = at(startMin)
        val (ed, et) = at(endMin)
        // The code key is added, with its trailing comma, only when a code is given, so the JSON
        // is well-formed either way. isPublic is written as a bare number.
        val json = JSONObject("""{"id": "$id", "isPublic": $isPublic, ${if (code != null) "\"code\": \"$code\"," else ""}
            "event_detail": {"lat": 39.97, "lng": -83.0, "county": "Franklin County", "start_date": "$sd", "start_time": "$st",
                "end_date": "$ed", "end_time": "$et", "location": "400 N High St", "seatsLeft": "12"},
            "event_contact": {"name": "Dana Whitfield", "title": "Workforce Coordinator", "phone": "614-555-0142"},
            "event_branding": {"name": "Fair $id", "type": "Job Fair", "hashtag": "#Hire"}}""")
        return EventDataModel().apply { deserialize(json) }
    }

    @Test
    fun eventIsValidOnlyWithIdAndBothDatesAndReadsItsFields() {
        // isPublic is 2 here, and the assertion below expects it to read as true, so the flag is
        // not limited to the value 1.
        val e = event("ev-1", isPublic = 2)
        assertTrue(e.isValid())
        assertEquals(true, e.isPublic)
        assertEquals("Fair ev-1", e.eventName)
        assertEquals("400 N High St", e.address)
        assertEquals("12", e.seatsLeft)
        // A second deserialize on the same object acts as an update. updatedSeatsLeft replaces the
        // seats read earlier, and isPublic 0 turns the flag off.
        e.deserialize(JSONObject("""{"updatedSeatsLeft": "7", "isPublic": 0}"""))
        assertEquals("7", e.seatsLeft)
        assertEquals(false, e.isPublic)

        // An empty id alone makes an otherwise full event invalid. An event with an id but no
        // event_detail dates is invalid too.
        assertFalse(event("").isValid())
        assertFalse(EventDataModel().apply { deserialize(JSONObject("""{"id": "ev-2", "event_branding": {"name": "No dates"}}""")) }.isValid())
    }

    @Test
    fun filterMatchesCountyWithoutTheWordCountyAndKeywordsInFiveFieldsOnly() {
        val e = event("ev-1")
        // Wraps the filter call so each case reads as a county and a keyword. The first two cases
        // show that an empty keyword and a null keyword both act as no keyword.
        fun test(county: String?, keyword: String?) = e.testWithFilter(EventFilterOptionDataModel(county, keyword))
        assertTrue(test("FRANKLIN", ""))
        assertTrue(test("franklin county", null))
        // The text Select County is expected to match, as no county choice does.
        assertTrue(test("Select County", ""))
        assertFalse(test("Cuyahoga County", ""))
        assertTrue(test("", "job fair"))            // type
        assertTrue(test("", "#hire"))               // hashtag
        assertTrue(test("", "whitfield"))           // contact name
        assertTrue(test("", "COORDINATOR"))         // contact title
        assertFalse(test("", "High St"))            // the address is not searched
        assertFalse(test("Cuyahoga", "fair"))       // both must match
    }

    @Test
    fun localListsFollowTheirDateAndCodeRules() {
        val session = SessionManager(RuntimeEnvironment.getApplication())
        // A dynamic proxy implements NetworkApi with a handler that throws on every call, so any
        // network use by the view model fails this test.
        val api = Proxy.newProxyInstance(NetworkApi::class.java.classLoader, arrayOf(NetworkApi::class.java)) { _, _, _ ->
            throw UnsupportedOperationException("no network in this test")
        } as NetworkApi
        val model = EventViewModel(session, NetworkRepository(api, session))
        val endedAnHourAgo = event("ended", startMin = -120, endMin = -60)
        val endsInAnHour = event("soon", startMin = -60, endMin = 60)
        // The event starts 30 hours ago and ends 26 hours ago, which puts its end day before today
        // and outside the public list's today-or-later rule.
        val endedYesterday = event("yesterday", startMin = -60 * 30, endMin = -60 * 26)
        val private = event("private", isPublic = 0, code = "PARTNER24")
        val publicWithCode = event("public", code = "OPEN1")
        session.allEventList = arrayListOf(endedAnHourAgo, endsInAnHour, endedYesterday, private, publicWithCode)

        // Public: public, and the end day is today or later.
        val publicIds = model.getPublicEvents()!!.value!!.map { it.id }
        assertTrue(publicIds.containsAll(listOf("soon", "public")))
        assertFalse(publicIds.contains("private"))
        assertFalse(publicIds.contains("yesterday"))

        // Private: trimmed, case-sensitive, private events only.
        assertEquals("private", model.getPrivateEventByCode(" PARTNER24 ")!!.value?.id)
        assertNull(model.getPrivateEventByCode("partner24")!!.value)
        assertNull(model.getPrivateEventByCode("OPEN1")!!.value)

        // Upcoming/past: the end compared with now, to the minute.
        session.myEventList = arrayListOf(endedAnHourAgo, endsInAnHour, endedYesterday)
        // The event that ended an hour ago can share today's end date with soon, so only a
        // comparison down to the minute moves it to past. The past list keeps the session's order.
        assertEquals(listOf("soon"), model.getMyUpcomingEvents().map { it.id })
        assertEquals(listOf("ended", "yesterday"), model.getMyPastEvents().map { it.id })
    }
}
