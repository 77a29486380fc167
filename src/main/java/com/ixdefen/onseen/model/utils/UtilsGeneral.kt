/*
 * Holds the app-wide enums and a few UI and config helpers, all reached statically through the
 * companion object. Most enums map server or storage values (strings or ints) to app constants,
 * and their lookup functions fall back to a default when nothing matches. The URL and key getters
 * choose by UtilsConfig.appEnvironment. The dialog helpers build AlertDialogs, and
 * OnClickDialogButton carries the yes/no choice back to the caller.
 */
package com.ixdefen.onseen.model.utils

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.ixdefen.onseen.R
import com.ixdefen.onseen.model.nav_drawer.DrawerItem

class UtilsGeneral {

    companion object {
        enum class EnumAppEnvironment {
            SANDBOX,
            PRODUCTION
        }

        //region enums
        enum class EnumUserRole(val value: String) {
            SUPER_ADMIN("superadmin"),
            STATE_ADMIN("admin"),
            COUNTY_ADMIN("admin-county"),
            EMPLOYER("employee"),
            JOB_SEEKER("user");

            companion object {
                /**
                 * The match is exact and case-sensitive, and anything unmatched becomes
                 * JOB_SEEKER. For example "admin-county" gives COUNTY_ADMIN, while "Admin" or
                 * "guest" gives JOB_SEEKER, so an unknown role gets the least privileged constant
                 * rather than an error.
                 */
                fun fromString(value: String): EnumUserRole
                    = values().find { it.value == value } ?: JOB_SEEKER
            }
        }

        /**
         * HELP (5) is declared here, but getNavigationDrawerItems builds no entry for it.
         */
        enum class EnumNavDrawerType(val value: Int) {
            HOME(0),
            PROFILE(1),
            JOBS(2),
            EVENTS(3),
            MESSAGE(4),
            HELP(5)
        }

        enum class EnumToolbarType {
            UNKNOWN,
            TOOLBAR_NAV_DRAWER,                     // side menu icon with no-title toolbar
            TOOLBAR_NAV_DRAWER_WITH_JOB_SEARCH,     // side menu icon with job search menu
            TOOLBAR_NAV_DRAWER_WITH_EVENT_MENU,     // side menu icon with no-title toolbar
            TOOLBAR_NAV_DRAWER_WITH_NO_ELEVATION,   // side menu icon with no-title toolbar as no elevation
            TOOLBAR_BACK_BUTTON,                    // back button icon with title
            TOOLBAR_BACK_BUTTON_WITH_NO_ELEVATION   // back button icon with title as no elevation
        }

        /**
         * title is a var on a shared enum constant. Assigning it changes the title for every
         * holder of that constant for the rest of the process. tag is the key that fromString
         * searches.
         */
        enum class EnumFragment(var title: String, val tag: String) {
            SPLASH_FRAGMENT("Splash", "Splash Fragment"),
            LOGIN_FRAGMENT("Login", "Login Fragment"),
            HOME_FRAGMENT("Home", "Home Fragment"),
            PROFILE_FRAGMENT("Profile", "Profile Fragment"),
            JOB_LIST_FRAGMENT("Jobs", "Job List Fragment"),
            EVENT_LIST_FRAGMENT("Calendar", "Event List Fragment"),
            MESSAGE_LIST_FRAGMENT("Message Boards", "Message List Fragment"),
            ANNOUNCEMENT_LIST_FRAGMENT("Announcements", "Announcement List Fragment"),

            PROFILE_UPDATE_FRAGMENT("Edit Profile", "Profile Update Fragment"),
            JOB_DETAIL_FRAGMENT("Job's Detail", "Job Detail Fragment"),
            JOB_REPORT_FRAGMENT("Report Job", "Report Job Fragment"),
            EVENT_DETAIL_FRAGMENT("Event Details", "Event Detail Fragment"),
            EVENT_USER_FRAGMENT("My Event", "Event User Fragment"),
            MESSAGE_DETAIL_FRAGMENT("Messages", "Message Detail Fragment");

            companion object {
                /**
                 * The lookup compares tag, not title, and returns null when nothing matches. For
                 * example "Job List Fragment" gives JOB_LIST_FRAGMENT, but "Jobs" gives null.
                 */
                fun fromString(value: String): EnumFragment? = values().find { it.tag == value }
            }
        }

        enum class EnumJobReportType(val value: String) {
            DISCRIMINATION("Discrimination"),
            OFFENSIVE_CONTENT("Offensive Content"),
            UPFRONT_PAYMENT_REQUIRED("Upfront Payment Required"),
            SCAM_FRAUD("Scam or Fraud"),
            OTHER("Other");

            companion object {
                fun fromString(value: String): EnumJobReportType = values().find { it.value == value } ?: OTHER
                /**
                 * The codes are 1 to 4 for the named reasons. OTHER and null both give 10. Because
                 * fromString falls back to OTHER, an unknown label such as "Spam" also ends up as
                 * 10.
                 */
                fun toInt(value: EnumJobReportType?) = when(value) {
                    DISCRIMINATION -> 1
                    OFFENSIVE_CONTENT -> 2
                    UPFRONT_PAYMENT_REQUIRED -> 3
                    SCAM_FRAUD -> 4
                    else -> 10
                }
            }
        }

        enum class EnumLocationProbability(val value: Int) {
            UNKNOWN(0), CORRECT(1), WRONG(2);
            companion object {
                /**
                 * Any int outside 0 to 2 gives UNKNOWN. For example 5 gives UNKNOWN.
                 */
                fun fromInt(value: Int): EnumLocationProbability = values().find { it.value == value } ?: UNKNOWN
            }
        }

        enum class EnumEventScheduleStatus(val value: Int) {
            NEW(0), CHECK_IN(1), CHECK_OUT(2);
            companion object {
                /**
                 * A status other than 0, 1 or 2 is read as NEW, so an unexpected server value
                 * shows up as not yet checked in.
                 */
                fun fromInt(value: Int): EnumEventScheduleStatus = values().find { it.value == value } ?: NEW
            }
        }

            enum class EnumMonsterJobStatus(val value: String) {
            SAVED("Saved"),
            APPLIED("Applied"),
            INTERVIEWED("Interviewed"),
            HIRED("Hired"),
            NOT_HIRED("Not Hired");

            companion object {
                fun fromString(value: String): EnumMonsterJobStatus = values().find { it.value == value } ?: SAVED
                /**
                 * This inverts toInt by trying each constant in turn, so the two always agree. For
                 * example 3 gives HIRED, and 7 or -1 gives SAVED.
                 */
                fun fromInt(value: Int): EnumMonsterJobStatus = values().find { value == toInt(it) } ?: SAVED
                /**
                 * The when has no else branch, so adding a constant does not compile until it gets
                 * a code here. fromInt then picks up the new code automatically.
                 */
                fun toInt(value: EnumMonsterJobStatus) = when(value) {
                    SAVED -> 0
                    APPLIED -> 1
                    INTERVIEWED -> 2
                    HIRED -> 3
                    NOT_HIRED -> 4
                }
            }
        }

        enum class EnumJobViewMode { CARD, LIST, MAP }
        enum class EnumJobsFilterType { NONE, ALL, SAVED, LOCAL }
        enum class EnumJobsSingleViewType { JOB_CARD, JOB_LIST, JOB_CLUSTER }
        enum class EnumAnnouncementsSingleViewType { ANNOUNCEMENT_CARD, ANNOUNCEMENT_LIST }
        enum class EnumEventsSingleViewType { ALL_EVENTS, USER_EVENTS }
        enum class EnumMessagesSingleViewType { ALL_EVENT_MESSAGE, USER_EVENT_MESSAGE }
        enum class EnumPagerViewEventScreen(val value: Int) { ABOUT(0), SCHEDULES(1), MAP(2), MESSAGES(3) }
        enum class EnumResourceStatus { SUCCESS, ERROR }
        /**
         * The values 0, 1, 2 and 4 do not overlap bitwise, so the nonzero ones can be OR-ed into
         * one Int and tested separately.
         */
        enum class EnumNetworkAuthOptions(val value: Int) {
            AUTH_NONE(0),                           // Nothing is required for header authentication
            AUTH_API_KEY_REQUIRED(1),               // API Key required to get a token
            AUTH_OMJ_AUTHTOKEN_REQUIRED(2),         // OMJ AuthToken required to get data for APIs
            AUTH_MONSTER_AUTHTOKEN_REQUIRED(4)      // Monster AuthToken required to get data for Monster APIs
        }
        enum class EnumNetworkMethods { POST, GET, PUT, DELETE }
        enum class EnumActionBeforeLogin {
            NONE,
            PRESSED_SIDE_MENU_HOME,
            PRESSED_SIDE_MENU_PROFILE,
            PRESSED_SIDE_MENU_MESSAGES,
            PRESSED_LOGOUT_BUTTON,
            PRESSED_SAVED_JOBS,
            PRESSED_LOCAL_JOBS,
            PRESSED_SAVE_JOB_BUTTON,
            PRESSED_REPORT_JOB_BUTTON,
            PRESSED_WRITE_EVENT_NOTES,
            PRESSED_SCHEDULE_TAB,
            PRESSED_MAP_TAB,
            PRESSED_MESSAGES_TAB,
            PRESSED_REGISTER_EVENTS,
            PRESSED_MY_EVENTS_TAB
        }
        enum class EnumGeneralItems(val fileName: String, val fieldName: String, val title: String) {
            OCCUPATIONS("occupations.json", "occupations", "Select Occupation"),
            JOB_FUNCTIONS("job_functions.json", "job_functions", "Select Job Function"),
            INDUSTRIES("industries.json", "industries", "Select Industry"),
            JOB_TYPES("job_types.json", "job_types", "Select Job Type"),
            SALARIES("salaries.json", "salaries", "Select Salary"),
            EDUCATION_LEVEL("education_levels.json", "education_levels", "Select Education Level"),
            COUNTRY("states.json", "", "Select Country")
        }
        /**
         * Values 0 to 3 match tab positions in order. An out-of-range position falls back to
         * ABOUT.
         */
        enum class EnumEventDetailsTabType(val value: Int) {
            ABOUT(0), SCHEDULES(1), MAP(2), MESSAGES(3);
            companion object {
                fun fromInt(value: Int): EnumEventDetailsTabType = values().find { it.value == value } ?: ABOUT
            }
        }
        enum class EnumMessageBoardTabType(val value: Int) {
            UPCOMING(0), PAST(1);
            companion object {
                /**
                 * Any position other than 0 or 1 gives UPCOMING.
                 */
                fun fromInt(value: Int): EnumMessageBoardTabType = values().find { it.value == value } ?: UPCOMING
            }
        }

        enum class EnumMessageTabType(val value: Int) {
            ALL(0), POSTS(1), ALERTS(2);
            companion object {
                /**
                 * Any position outside 0 to 2 gives ALL.
                 */
                fun fromInt(value: Int): EnumMessageTabType = values().find { it.value == value } ?: ALL
            }
        }

        /**
         * Each constant's toString returns a pattern in java.text.SimpleDateFormat syntax, so
         * callers pass the string form, not the constant name. In the UTC patterns 'Z' is a quoted
         * literal letter, not a zone offset, so the formatter's time zone must be set to UTC
         * separately. MMMddyyyy_hhmma contains a newline, so its output spans two lines. MM yields
         * the full month name pattern MMMM.
         */
        enum class EnumDateTimeFormat {
            yyyyMMdd_HHmmss_UTC { override fun toString(): String = "yyyy-MM-dd'T'HH:mm:ss.SSS\'Z\'"},
            yyyyMMdd_HHmmss_UTC_NO_DECIMAL { override fun toString(): String = "yyyy-MM-dd'T'HH:mm:ss\'Z\'"},
            yyyyMMdd_HHmm { override fun toString(): String = "yyyy-MM-dd HH:mm"},
            yyyyMMdd_HHmmss_sss { override fun toString(): String = "yyyy-MM-dd-HH-mm-ss-SSS"},
            yyyyMMdd_HHmmss { override fun toString(): String = "yyyy-MM-dd'T'HH:mm:ss"},
            yyyyMMdd { override fun toString(): String = "yyyy-MM-dd"},
            MMddyyyy_hhmma { override fun toString(): String = "MM-dd-yyyy hh:mm a"},
            MMMddyyyy_hhmma { override fun toString(): String = "MMM dd, yyyy\nhh:mm a"},
            MMddyyyy { override fun toString(): String = "MM-dd-yyyy"},
            MMdd { override fun toString(): String = "MM/dd"},
            EEEEMMMMdyyyy { override fun toString(): String = "EEEE, MMMM d, yyyy"},
            MMMdyyyy { override fun toString(): String = "MMM d, yyyy"},
            MMMMdd { override fun toString(): String = "MMMM dd"},
            hhmma { override fun toString(): String = "hh:mm a"},
            hhmma_MMMd { override fun toString(): String = "hh:mm a, MMM d"},
            MM { override fun toString(): String = "MMMM"},
            YYYY { override fun toString(): String = "yyyy"},
            dd { override fun toString(): String = "dd"},
            EEE { override fun toString(): String = "EEE"}
        }
        //endregion

        fun getApiBaseUrl(): String {
            // The system property "onseen.server" (a local test server) overrides the host.
            System.getProperty("onseen.server")?.let { return it }
            // If the property is absent, only PRODUCTION picks the first host. SANDBOX and any
            // constant added later fall into the else branch.
            return when(UtilsConfig.appEnvironment) {
                EnumAppEnvironment.PRODUCTION -> "https://service.example"
                else -> "https://test-service.example"
            }
        }
        // Same URL for every environment
        fun getMonsterBaseURL(): String {
            // The system property "onseen.server" (a local test server) overrides the host.
            System.getProperty("onseen.server")?.let { return it }
            // The only branch is else, so the environment does not affect the result. Only the
            // system property can change it.
            return when(UtilsConfig.appEnvironment) {
                else -> "https://jobs-portal.example"
            }
        }
        // Same key for every environment
        fun getApiKey(): String {
            // Unlike the two URL getters, this one has no system-property override.
            return when(UtilsConfig.appEnvironment) {
                else -> "YOUR_API_KEY"
            }
        }
        /**
         * Each call builds a new list of five items in fixed order: home, profile, jobs, events,
         * message. Labels are read from the passed context, so they follow that context's locale
         * and resources.
         */
        fun getNavigationDrawerItems(context: Context): List<DrawerItem> {
            val list = mutableListOf<DrawerItem>()
            list.add(DrawerItem(R.drawable.ic_menu_home, context.getString(R.string.home), EnumNavDrawerType.HOME))
            list.add(DrawerItem(R.drawable.ic_menu_profile, context.getString(R.string.profile), EnumNavDrawerType.PROFILE))
            list.add(DrawerItem(R.drawable.ic_menu_jobs, context.getString(R.string.jobs), EnumNavDrawerType.JOBS))
            list.add(DrawerItem(R.drawable.ic_menu_events, context.getString(R.string.events), EnumNavDrawerType.EVENTS))
            list.add(DrawerItem(R.drawable.ic_menu_message, context.getString(R.string.message), EnumNavDrawerType.MESSAGE))
            return list
        }
        fun showToast(context: Context, message: String?) {
            // A null message shows nothing. An empty string still shows an empty toast, whereas
            // showAlertDialog skips empty messages.
            message?.let {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
        fun promptDialogWithTitle(context: Context, title: String, message: String, listener: OnClickDialogButton) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(message)
            builder.setTitle(title)
            // Each button runs its listener method, and AlertDialog then dismisses the dialog
            // itself. Closing the dialog with back or an outside tap calls neither listener
            // method, because no cancel listener is set.
            builder.setPositiveButton(context.getString(R.string.dialog_btn_yes), { dialog, id -> listener.clickPositiveButton() })
            builder.setNegativeButton(context.getString(R.string.dialog_btn_no), { dialog, id -> listener.clickNegativeButton() })

            val dialog = builder.create()
            // getButton returns null until the dialog has been shown. The recolouring therefore
            // has to come after show(), or it would throw.
            dialog.show()
            val color = ContextCompat.getColor(context, R.color.blue)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color)
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color)
        }
        fun showAlertDialog(context: Context, title: String?, message: String?) {
            // Returns before building anything when the message is null or empty. A null title
            // just leaves the title row out.
            if (message == null || message.isEmpty())
                return
            val builder = AlertDialog.Builder(context)
            title?.let { builder.setTitle(it) }
            builder.setMessage(message)
            // The click handler does nothing, so OK only closes the dialog.
            builder.setPositiveButton(context.getString(R.string.ok), { dialog, id -> {} })
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }

    /**
     * The callback for promptDialogWithTitle. The caller supplies one method per button, and each
     * is called once when its button is tapped.
     */
    interface OnClickDialogButton {
        fun clickPositiveButton()
        fun clickNegativeButton()
    }
}
