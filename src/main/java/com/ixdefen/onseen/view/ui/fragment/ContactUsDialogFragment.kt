/*
 * Shows a contact form in an AlertDialog, prefilled from the user passed to the constructor, and
 * on submit hands the caller a JSON string of the form fields plus device details. onCreateDialog
 * inflates the layout, routes the close and submit buttons to onClick and fills the name, email
 * and phone fields through refreshFields. onClick sends a submit through validateAndBuildParams,
 * which stops at the first empty field with a toast and null. viewBinding is set only inside
 * onCreateDialog, so refreshFields and validateAndBuildParams must not run before it.
 */
package com.ixdefen.onseen.view.ui.fragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.google.gson.JsonObject
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.DialogFragmentContactUsBinding
import com.ixdefen.onseen.model.user.UserDataModel
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.model.utils.UtilsString

class ContactUsDialogFragment(
    private val currentUser: UserDataModel = UserDataModel(),
    private val listener: OnSubmitDetail? = null
) : DialogFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateDialog; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: DialogFragmentContactUsBinding

    /**
     * Receives the JSON text from validateAndBuildParams, and only after every field passed the
     * empty check.
     */
    interface OnSubmitDetail {
        fun submitDetail(data: String)
    }

    // The system recreates this dialog (rotation, process restore) through the no-argument
    // constructor, without its caller's data and listener, so the recreated dialog closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alert = AlertDialog.Builder(requireContext())

        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_fragment_contact_us,
            null,
            false
        )

        alert.setView(viewBinding.root)
        viewBinding.ivClose.setOnClickListener(this)
        viewBinding.btnSubmit.setOnClickListener(this)

        refreshFields()
        return alert.create()
    }

    /**
     * A null view or any id other than btn_submit, such as the close icon, goes straight to
     * dismiss.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            if (v.id == R.id.btn_submit) {
                val params = validateAndBuildParams()
                // Keep the dialog open while the input is invalid
                if (params == null || params.isEmpty()) return
                listener?.submitDetail(params)
            }
        }
        // Also reached after a successful submit, so the dialog closes once the listener has the
        // data.
        dismiss()
    }

    /**
     * Subject and message start empty. The phone field shows the beautifyPhoneNumber text, and
     * that text is what a submit sends.
     */
    fun refreshFields() {
        viewBinding.etFirstName.setText(currentUser.firstName)
        viewBinding.etLastName.setText(currentUser.lastName)
        viewBinding.etEmail.setText(currentUser.email)
        viewBinding.etPhone.setText(UtilsString.beautifyPhoneNumber(currentUser.phone))
    }

    /**
     * Fields are checked top to bottom, and each check uses isEmpty, so text of only spaces
     * passes. With first name "Ann" and an empty last name, the user sees "Please input last
     * name." and gets null, and the later fields are never read.
     */
    fun validateAndBuildParams(): String? {
        val jsonObject = JsonObject()
        val firstName = viewBinding.etFirstName.text.toString()
        if (firstName.isEmpty()) {
            UtilsGeneral.showToast(requireContext(), "Please input first name.")
            return null
        }

        val lastName = viewBinding.etLastName.text.toString()
        if (lastName.isEmpty()) {
            UtilsGeneral.showToast(requireContext(), "Please input last name.")
            return null
        }

        val email = viewBinding.etEmail.text.toString()
        if (email.isEmpty()) {
            UtilsGeneral.showToast(requireContext(), "Please input email address.")
            return null
        }

        val phone = viewBinding.etPhone.text.toString()
        if (phone.isEmpty()) {
            UtilsGeneral.showToast(requireContext(), "Please input phone number.")
            return null
        }

        val subject = viewBinding.etSubject.text.toString()
        if (subject.isEmpty()) {
            UtilsGeneral.showToast(requireContext(), "Please input subject.")
            return null
        }

        val msg = viewBinding.etMessage.text.toString()
        if (msg.isEmpty()) {
            UtilsGeneral.showToast(requireContext(), "Please input message.")
            return null
        }

        jsonObject.addProperty("first_name", firstName)
        jsonObject.addProperty("last_name", lastName)
        jsonObject.addProperty("email", email)
        jsonObject.addProperty("phone", phone)
        jsonObject.addProperty("subject", subject)
        jsonObject.addProperty("message", msg)
        // os_version joins "Android" with the SDK level; device_type joins brand and model with a
        // space.
        jsonObject.addProperty("os_version", "Android ${Build.VERSION.SDK_INT}")
        jsonObject.addProperty("device_type", "${Build.BRAND} ${Build.MODEL}")

        // The result is one flat JSON object with eight string properties.
        return jsonObject.toString()
    }
}
