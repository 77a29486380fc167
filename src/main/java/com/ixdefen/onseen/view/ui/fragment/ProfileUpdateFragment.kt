/*
 * Lets the user edit and save their profile. onCreate reads the current user from the view model
 * that BaseFragment provides, and onCreateView fills the form from it. Taps on the country field
 * or the save button go through onClick. The country field opens a picker dialog built from a
 * country JSON file and writes the choice back into the field. Saving copies the user, overwrites
 * the form fields, serializes the copy and sends it through the view model, then watches the
 * result to show a toast or alert and hide the progress bar.
 */
package com.ixdefen.onseen.view.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.ixdefen.onseen.BaseFragment
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.FragmentProfileUpdateBinding
import com.ixdefen.onseen.model.local_storage.DataManager
import com.ixdefen.onseen.model.user.UserDataModel
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumResourceStatus

import kotlin.jvm.JvmStatic

class ProfileUpdateFragment : BaseFragment(), View.OnClickListener {
    private lateinit var viewBinding: FragmentProfileUpdateBinding
    private var currentUser: UserDataModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabling the options menu is what makes onPrepareOptionsMenu run, which clears the
        // host's menu while this screen is shown.
        setHasOptionsMenu(true)
        // The user is read only here, so later changes in the view model reach the form only if
        // the fragment is created again.
        currentUser = userViewModel.currentUser
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Removes every item, so no menu actions are available on this screen.
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        // The binding must exist before init and showUserInfo run, because both use it.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_update, container, false)
        init()

        // With no current user the form stays empty, and save sends nothing because
        // validatePersonalInfoAndBuildParams returns null.
        currentUser?.also {
            showUserInfo(it)
        }

        return viewBinding.root
    }

    override fun onClick(view: View?) {
        // A null view matches neither id, so the click is ignored.
        if (view?.id == R.id.et_country) {
            // The picker opens only while the fragment is attached to an activity.
            activity?.supportFragmentManager?.also {
                showCountrySelection(it)
            }
        }
        else if (view?.id == R.id.btn_save) {
            val bodyString = validatePersonalInfoAndBuildParams()
            Log.d(Constant.TAG, "Body: $bodyString")
            // A null body means no request is sent and the progress bar is never shown.
            bodyString?.also {
                requestUpdateUserProfileWithDictionary(bodyString)
            }
        }
    }

    private fun init(){
        viewBinding.etCountry.setOnClickListener(this)
        viewBinding.btnSave.setOnClickListener(this)
    }

    private fun showUserInfo(userDataModel: UserDataModel){
        viewBinding.etFirstName.setText(userDataModel.firstName)
        viewBinding.etLastName.setText(userDataModel.lastName)
        viewBinding.etEmail.setText(userDataModel.email)
        viewBinding.etPhone.setText(userDataModel.phone)
        viewBinding.etStreet.setText(userDataModel.address)
        viewBinding.etStreet2.setText(userDataModel.address2)
        viewBinding.etCountry.setText(userDataModel.county)
        viewBinding.etCity.setText(userDataModel.city)
        viewBinding.etState.setText(userDataModel.state)
        viewBinding.etZipCode.setText(userDataModel.zip)
    }

    private fun validatePersonalInfoAndBuildParams(): String? {
        // The clone keeps the fields this form doesn't show; the shown ones are taken from the
        // form. Returns null when there is no current user.
        currentUser?.also {
            val updatedUser = UserDataModel()
            updatedUser.clone(it)

            updatedUser.firstName = viewBinding.etFirstName.text.toString()
            updatedUser.lastName = viewBinding.etLastName.text.toString()
            updatedUser.email = viewBinding.etEmail.text.toString()
            updatedUser.phone = viewBinding.etPhone.text.toString()
            updatedUser.address = viewBinding.etStreet.text.toString()
            updatedUser.address2 = viewBinding.etStreet2.text.toString()
            // This looks up the same et_country view that the binding exposes as etCountry.
            // requireView() throws if there is no view, but onClick only runs while the view
            // exists.
            updatedUser.county = requireView().findViewById<EditText>(R.id.et_country).text.toString()
            updatedUser.city = viewBinding.etCity.text.toString()
            updatedUser.state = viewBinding.etState.text.toString()
            updatedUser.zip = viewBinding.etZipCode.text.toString()

            // The result is the body that onClick logs and sends.
            return updatedUser.serializeForUpdate()
        }
        return null
    }

    private fun showCountrySelection(fragmentManager: FragmentManager){
        // The country list is read from the JSON file again each time the picker opens.
        val countryList = DataManager.getCountryFromJsonFile(requireContext())
        val currentCountry = viewBinding.etCountry.text.toString()

        val bottomViewDialogFragment = BottomViewDialogFragment(countryList, getString(R.string.select_country), currentCountry,
            object : BottomViewDialogFragment.OnBottomViewSelected{
                override fun selectItem(value: String) {
                    // The chosen value only fills the field; it is sent only when Save is tapped.
                    viewBinding.etCountry.setText(value)
                }
            })
        bottomViewDialogFragment.show(fragmentManager,"")
    }

    private fun requestUpdateUserProfileWithDictionary(bodyString: String){
        showOrHideProgressBar(true)
        // Removes this view's observers from the previous request's observable, so repeated saves
        // don't stack result handlers.
        userViewModel.profileUpdateObservable?.removeObservers(viewLifecycleOwner)
        // Because the observer is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed. If the view model returns null, no observer is attached.
        userViewModel.requestUpdateUserProfileWithDictionary(bodyString)?.observe(viewLifecycleOwner, { resource ->
            if(resource != null){
                when(resource.status){
                    EnumResourceStatus.SUCCESS -> {
                        Log.d(Constant.TAG, "Success: requestUserLoginWithMonsterToken")
                        // The success toast is shown only when the response carries data.
                        resource.data?.also{
                            UtilsGeneral.showToast(requireContext(), "Profile has been updated successfully.")
                        }
                    }
                    EnumResourceStatus.ERROR -> {
                        Log.d(Constant.TAG, "ERROR: requestUserLoginWithMonsterToken => ${resource.message}")
                        // When isPopUpError is null, the error is only logged and the user sees
                        // nothing.
                        resource.isPopUpError?.also{
                            if(it){
                                UtilsGeneral.showAlertDialog(requireContext(), null, resource.message)
                            }
                            else UtilsGeneral.showToast(requireContext(), resource.message)
                        }
                    }
                    else ->{}
                }
                // This runs for every non-null resource, including statuses that fall through to
                // the else branch.
                showOrHideProgressBar(false)
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance() = ProfileUpdateFragment().apply {
            // The empty Bundle makes arguments non-null even though no keys are set.
            arguments = Bundle()
        }
    }
}
