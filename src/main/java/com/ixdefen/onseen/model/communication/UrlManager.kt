/*
 * Builds the full URLs the app calls: single sign-on login and logout addresses on
 * UtilsGeneral.getMonsterBaseURL(), and feature-grouped API endpoints made by putting
 * UtilsGeneral.getApiBaseUrl() in place of "%s". Every builder reads its base URL when called, so
 * a changed base takes effect on the next call. The only mutable state is MonsterUrl.state, which
 * each getLoginEndPoints call replaces.
 */
package com.ixdefen.onseen.model.communication

import com.ixdefen.onseen.model.utils.UtilsGeneral
import java.util.UUID

/**
 * Holds no state itself; it only namespaces the nested endpoint objects.
 */
class UrlManager {
    object MonsterUrl{
        /** The state of the latest login URL; UserViewModel.fetchAuthToken takes only a redirect carrying it. */
        var state: String? = null

        /**
         * Because each call replaces state, a second login URL built before the first redirect
         * arrives makes that first redirect's state no longer match.
         */
        fun getLoginEndPoints():String {
            // The query is already percent-encoded (%20 for spaces), so it must not be encoded
            // again. State and nonce are new random values on every call.
            state = UUID.randomUUID().toString()
            return  "${UtilsGeneral.getMonsterBaseURL()}/sSOLogin.aspx?source=onseen" +
                    "&client_id=YOUR_CLIENT_ID"+"&response_type=id_token%20token&scope="+
                    "openid%20profile%20email%20OnSeenApi&state=$state"+
                    "&nonce=${UUID.randomUUID()}"
        }

        fun getLogoutEndPoints():String {
            // The redirect_uri is percent-encoded, and the nonce is a fixed literal.
            return  "${UtilsGeneral.getMonsterBaseURL()}/sSOLogout?client_id=YOUR_CLIENT_ID"+
                    "&redirect_uri=monster%3A%2F%2Flogin.app.example%2FOnSeen.client"+
                    "&nonce=2fe5599c-60ad-464b-998f-93aa923d1e04"
        }
    }

    /**
     * Each call formats the path again, so these return the current base rather than a stored
     * string.
     */
    object User{
        fun getUserProfile() =  "%s/jobs/v2/getAccountProfile".format(UtilsGeneral.getApiBaseUrl())
        fun updateUserProfile() = "%s/accounts/v2/edit".format(UtilsGeneral.getApiBaseUrl())
    }

    object Job{
        fun searchJobs() =  "%s/jobs/v2/getJobsFromWanted".format(UtilsGeneral.getApiBaseUrl())
        fun getSavedJobs() = "%s/jobs/v2/getSavedJobsFromOMJ".format(UtilsGeneral.getApiBaseUrl())
        fun saveJob() = "%s/jobs/v2/pushJobToOMJ".format(UtilsGeneral.getApiBaseUrl())
        fun deleteSavedJob() = "%s/jobs/v2/deleteSavedJobFromOMJ".format(UtilsGeneral.getApiBaseUrl())
        fun getJobCaptcha()="%s/aws/v2/getOMJCaptcha".format(UtilsGeneral.getApiBaseUrl())
        fun reportJob()="%s/aws/v2/reportOMJJob".format(UtilsGeneral.getApiBaseUrl())
        fun updateMonsterNotesForJob()="%s/aws/v2/updateJobToOMJ".format(UtilsGeneral.getApiBaseUrl())
    }

    object AppSetup{
        fun getAppSetup() =  "%s/appsetup/v2/home".format(UtilsGeneral.getApiBaseUrl())
        fun sendContact() = "%s/appsetup/v2".format(UtilsGeneral.getApiBaseUrl())
    }

    object Contact

    object Announcement{
        fun getAllAnnouncements() =  "%s/announcements/v2/getAll".format(UtilsGeneral.getApiBaseUrl())
    }

    object Event{
        fun getPublicEvents() =  "%s/events/v2/all".format(UtilsGeneral.getApiBaseUrl())
        fun getMyEvents() = "%s/jobs/v2/getMyEvents".format(UtilsGeneral.getApiBaseUrl())
        fun followEvent() = "%s/jobs/v2/followEvent".format(UtilsGeneral.getApiBaseUrl())
        fun unFollowEvent() = "%s/jobs/v2/unfollowEvent".format(UtilsGeneral.getApiBaseUrl())
        /**
         * Returns the same URL as deleteEventNotes, so the caller's request, not this path, tells
         * an update from a delete.
         */
        fun updateEventNotes() = "%s/aws/v2/eventnotes".format(UtilsGeneral.getApiBaseUrl())
        fun deleteEventNotes() = "%s/aws/v2/eventnotes".format(UtilsGeneral.getApiBaseUrl())
        fun getEventMessages()="%s/jobs/v2/getEventMessages".format(UtilsGeneral.getApiBaseUrl())
        fun getEventSchedules() ="%s/events/v2/getEventSchedules".format(UtilsGeneral.getApiBaseUrl())
        fun getEventPlaces() ="%s/events/v2/getEventMaps".format(UtilsGeneral.getApiBaseUrl())
        /**
         * This check-in update goes to the users timelog path, not under events.
         */
        fun updateEventScheduleCheckInStatus()="%s/users/v2/timelog".format(UtilsGeneral.getApiBaseUrl())
    }
}
