/*
 * Opens the platform date picker at dateSelected and hands the chosen day to the listener as a
 * Date. onCreateDialog splits the date into year, month and day through a Calendar in the default
 * locale and time zone. onDateSet rebuilds the day as a month-day-year string and parses it with
 * UtilsDate.
 */
package com.ixdefen.onseen.view.ui.fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import com.ixdefen.onseen.R
import com.ixdefen.onseen.model.utils.UtilsDate
import com.ixdefen.onseen.model.utils.UtilsGeneral

import java.util.Calendar
import java.util.Date

class DatePickerDialogFragment(
    private val dateSelected: Date = Date(),
    private var listener: OnDateSelected? = null
) : DialogFragment(), DatePickerDialog.OnDateSetListener {

    interface OnDateSelected {
        fun dateSelected(date: Date)
    }

    // The system recreates this dialog (rotation, process restore) through the no-argument
    // constructor, without its caller's data and listener, so the recreated dialog closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Calendar.MONTH is zero-based like the picker's month, so it passes through unchanged.
        val c = Calendar.getInstance()
        c.time = dateSelected

        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        return DatePickerDialog(requireActivity(), R.style.DatePickerTheme, this, year, month, day)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // The picker's month is zero-based
        val date = String.format("%d-%d-%d", month + 1, day, year)
        val dateFormat = UtilsGeneral.Companion.EnumDateTimeFormat.MMddyyyy
        // Month index 2, day 5, year y becomes "3-5-y", with no zero padding, before parsing.
        val pickedDate = UtilsDate.fromString(date, dateFormat.toString(), null)
        // When parsing yields null, the listener is not called and nothing is shown to the user.
        if (pickedDate != null) listener?.dateSelected(pickedDate)
    }
}
