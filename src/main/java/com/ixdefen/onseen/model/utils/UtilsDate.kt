/*
 * Converts between dates and strings and does calendar arithmetic and comparisons, all through
 * stateless companion functions. Parsing and formatting build a fresh SimpleDateFormat on each
 * call with Locale.US. When the pattern or time zone argument is null, they fall back to
 * MMddyyyy_hhmma and the device's default zone. Every helper that uses Calendar starts from
 * Calendar.getInstance(), so it works in the default time zone and locale.
 */
package com.ixdefen.onseen.model.utils

import android.text.format.DateUtils
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumDateTimeFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class UtilsDate {

    companion object {

        /**
         * Returns null for a null or empty value. Otherwise, text whose start does not match the
         * pattern makes parse throw ParseException rather than return null.
         */
        fun fromString(value: String?, format: String?, timeZone: TimeZone?): Date? {
            return when {
                value.isNullOrEmpty() -> null
                else -> {
                    // A new formatter on each call keeps calls from sharing a SimpleDateFormat,
                    // which is not thread-safe.
                    val dateFormat = SimpleDateFormat(
                            format
                                    ?: EnumDateTimeFormat.MMddyyyy_hhmma.toString(),
                            Locale.US
                    )
                    // The zone decides which instant the text means: the same clock time read in
                    // UTC and in UTC+5 gives instants five hours apart.
                    dateFormat.timeZone = timeZone ?: TimeZone.getDefault()
                    dateFormat.parse(value)
                }
            }
        }

        /**
         * A null date formats to an empty string, never to null.
         */
        fun toString(dateTime: Date?, format: String?, timeZone: TimeZone?): String {
            return when {
                dateTime == null -> {
                    ""
                }

                else -> {
                    val dateFormat = SimpleDateFormat(
                            format
                                    ?: EnumDateTimeFormat.MMddyyyy_hhmma.toString(),
                            Locale.US
                    )
                    dateFormat.timeZone = timeZone ?: TimeZone.getDefault()
                    dateFormat.format(dateTime)
                }
            }
        }

        /**
         * Counts whole days from firstDate to secondDate and truncates toward zero. Dates 36 hours
         * apart give 1, and a secondDate 36 hours earlier gives -1. If either date is null, the
         * result is 0.
         */
        fun getDaysBetweenTwoDates(firstDate: Date?, secondDate: Date?): Long {
            return when {
                firstDate != null && secondDate != null -> {
                    val diff: Long = secondDate.time - firstDate.time
                    TimeUnit.MILLISECONDS.toDays(diff)
                }

                else -> {
                    0
                }
            }
        }

        /**
         * @param days Number of days to be added
         * @return Date after added days
         *
         * To add number of days to the given date
         */
        fun addDaysToDate(date: Date, days: Int): Date {
            val cal = Calendar.getInstance()
            cal.time = date
            // Calendar.add carries over month and year boundaries, so Jan 30 plus 3 days is Feb 2.
            // A negative count subtracts.
            cal.add(Calendar.DAY_OF_MONTH, days)
            return cal.time
        }

        /**
         * @param hours Number of hours to be added
         * @return Date after added hours
         *
         * To add number of hours to the given date
         */
        fun addHoursToDate(date: Date, hours: Int): Date {
            val cal = Calendar.getInstance()
            cal.time = date
            // Crossing midnight moves the date: 22:00 plus 5 hours is 03:00 the next day.
            cal.add(Calendar.HOUR, hours)
            return cal.time
        }

        fun isToday(date: Date?): Boolean {
            return when {
                date == null -> {
                    false
                }
                else -> {
                    DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS)
                }
            }
        }

        fun isYesterday(date: Date?): Boolean {
            return when {
                date == null -> {
                    false
                }
                else -> {
                    var isYesterday = false
                    val today = Calendar.getInstance()
                    today.add(Calendar.DAY_OF_YEAR, -1)
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    if (today[Calendar.YEAR] == calendar[Calendar.YEAR]) {
                        isYesterday = calendar[Calendar.DAY_OF_YEAR] > today[Calendar.DAY_OF_YEAR]
                    }
                    isYesterday
                }
            }
        }

        /**
         * Returns false unless both dates are non-null. Two dates match when their year and
         * day-of-year agree in the default zone, so 23:59 and 00:01 the next morning do not match.
         */
        fun isSameDate(date1: Date?, date2: Date?): Boolean {

            var isSameDate = false

            if (date1 != null && date2 != null) {
                val calendar1 = Calendar.getInstance()
                val calendar2 = Calendar.getInstance()
                calendar1.time = date1
                calendar2.time = date2

                // compare
                if (calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR] && calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR]) {
                    isSameDate = true
                }
            }

            return isSameDate
        }

        /**
         * To get day from date
         */
        fun getDayFromDate(date: Date): Int {
            val cal = Calendar.getInstance()
            cal.time = date
            // Day of the month, from 1 to 31, in the default time zone.
            return cal[Calendar.DAY_OF_MONTH]
        }

        /**
         * To get all the dates for the month of the given date
         */
        fun getSelectedMonthAllDates(date: Date): List<Date> {

            val start = Calendar.getInstance()
            start.time = date
            start[Calendar.DAY_OF_MONTH] = 1

            val end = Calendar.getInstance()
            end.time = date
            // Adding the month before setting day 1, then stepping back one day, lands on the last
            // day of the month. From Jan 31, 2024, the add gives Feb 29, day 1 gives Feb 1, and
            // minus one gives Jan 31.
            end.add(Calendar.MONTH, 1)
            end[Calendar.DAY_OF_MONTH] = 1
            end.add(Calendar.DAY_OF_MONTH, -1)

            val list: MutableList<Date> = ArrayList()

            // The bound is inclusive, so the last day is included. Because start and end share the
            // time of day, the loop stops right after that day.
            while (!start.after(end)) {
                // start.time returns a new Date each time, so stored entries do not change as
                // start advances.
                list.add(start.time)
                start.add(Calendar.DATE, 1)
            }

            return list
        }
    }
}
