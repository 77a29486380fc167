package com.ixdefen.onseen.model.utils

import java.text.NumberFormat
import java.util.Locale

class UtilsString {

    companion object {

        /**
         * A null value gives the default, so the result can be assigned to a non-null String.
         */
        fun parseString(value: String?, default: String = ""): String = value ?: default

        fun parseBool(value: Boolean?, default: Boolean = false): Boolean = value ?: default

        /**
         * Reads "true"/"false" text in any case, with surrounding blanks ignored. Any other text
         * gives the default.
         */
        fun parseBool(value: String?, default: Boolean): Boolean =
            value?.trim()?.lowercase(Locale.US)?.toBooleanStrictOrNull() ?: default

        fun parseInt(value: Int?, default: Int): Int = value ?: default

        fun parseDouble(value: Double?, default: Double): Double = value ?: default

        /**
         * Groups the thousands of a whole number, so "12345" gives "12,345". Text that is not a
         * whole number is returned unchanged.
         */
        fun beautifyNumber(value: String): String =
            value.trim().toLongOrNull()?.let { NumberFormat.getNumberInstance(Locale.US).format(it) } ?: value

        /**
         * Formats a 10-digit US number as "(614) 555-0100", and an 11-digit one starting with 1 as
         * "+1 (614) 555-0100". Any other text is returned as it is, and null gives "".
         */
        fun beautifyPhoneNumber(value: String?): String {
            value ?: return ""
            val digits = value.filter { it.isDigit() }
            return when {
                digits.length == 10 ->
                    "(${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6)}"
                digits.length == 11 && digits.startsWith("1") ->
                    "+1 (${digits.substring(1, 4)}) ${digits.substring(4, 7)}-${digits.substring(7)}"
                else -> value
            }
        }

        /**
         * Text ready to show: null gives "", and leading and trailing blanks are removed.
         */
        fun beautify(value: String?): String = value?.trim() ?: ""
    }
}
