/*
 * Shows the signed-in user's profile and lets them edit job-search preferences, then sends the
 * edits to the server. The fragment observes the user from userViewModel, fills the contact text
 * views and job fields from it, and keeps that user as the base for later updates. Tapping a
 * selectable job field opens a BottomViewDialogFragment listing items that DataManager reads from
 * a JSON file, and the chosen item is written back into the matching field. Save overlays the
 * field and slider values on a copy of the observed user, serializes it, and observes the update
 * request to show a toast or alert and hide the progress bar.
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
import com.ixdefen.onseen.databinding.FragmentProfileBinding
import com.ixdefen.onseen.model.communication.Resource
import com.ixdefen.onseen.model.local_storage.DataManager
import com.ixdefen.onseen.model.user.UserDataModel
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumFragment
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumGeneralItems
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumResourceStatus
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.showAlertDialog
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.showToast
import com.ixdefen.onseen.model.utils.UtilsString

class ProfileFragment : BaseFragment(), View.OnClickListener {

    /**
     * Kept across view recreation: onCreateView inflates and wires listeners only while this is
     * null, so a fragment returning from the back stack reuses the same binding and init does not
     * add its listeners twice.
     */
    private var viewBinding: FragmentProfileBinding? = null

    private var fragmentMgr: FragmentManager? = null
    /**
     * Latest user from the observer, null until the first emission; while it is null, Save sends
     * nothing because validateJobSearchInfoAndBuildParams returns null.
     */
    private var currentUser: UserDataModel? = null

    companion object {
        @JvmStatic
        fun newInstance(): ProfileFragment {
            val args = Bundle()
            val fragment = ProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call onPrepareOptionsMenu is not invoked for this fragment, and the host's
        // menu items would stay visible.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // This screen shows no options menu items
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        if (viewBinding == null) {
            viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)

            init()
        }

        // Runs on every onCreateView, not only on first inflation, because the observer is tied to
        // viewLifecycleOwner, which is new for each view; LiveData then redelivers the latest
        // user, so the fields are filled again.
        subscribeObserver()

        return viewBinding?.root
    }

    /**
     * Single handler for every listener registered in init; clicks from views with other ids fall
     * through and do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_edit -> {
                showFragment(
                    ProfileUpdateFragment.newInstance(),
                    EnumFragment.PROFILE_UPDATE_FRAGMENT, true
                )
            }
            R.id.et_job_function -> {
                showBottomView(EnumGeneralItems.JOB_FUNCTIONS)
            }
            R.id.et_occupation -> {
                showBottomView(EnumGeneralItems.OCCUPATIONS)
            }
            R.id.et_industry -> {
                showBottomView(EnumGeneralItems.INDUSTRIES)
            }
            R.id.et_job_type -> {
                showBottomView(EnumGeneralItems.JOB_TYPES)
            }
            R.id.et_salary -> {
                showBottomView(EnumGeneralItems.SALARIES)
            }
            R.id.et_education_level -> {
                showBottomView(EnumGeneralItems.EDUCATION_LEVEL)
            }
            R.id.btn_save -> {
                // Null when no user has been observed yet or the binding is gone, in which case
                // only the log line runs and no request is made.
                val body = validateJobSearchInfoAndBuildParams()
                Log.d(Constant.TAG, "Body: $body")
                if (body != null) {
                    requestUpdateUserProfileWithDictionary(body)
                }
            }
        }
    }

    private fun init() {
        viewBinding?:return

        // Uses the activity's fragment manager; if the fragment has no activity here, fragmentMgr
        // stays null and showBottomView returns without showing anything.
        activity?.let { activity ->
            fragmentMgr = activity.supportFragmentManager
        }

        viewBinding!!.tvEdit.setOnClickListener(this)
        viewBinding!!.etJobFunction.setOnClickListener(this)
        viewBinding!!.etOccupation.setOnClickListener(this)
        viewBinding!!.etIndustry.setOnClickListener(this)
        viewBinding!!.etJobType.setOnClickListener(this)
        viewBinding!!.etSalary.setOnClickListener(this)
        viewBinding!!.etEducationLevel.setOnClickListener(this)
        viewBinding!!.btnSave.setOnClickListener(this)

        // Update the radius label only while the user drags the slider
        viewBinding!!.slider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                // toInt truncates, so a drag ending at 25.7 shows "25 mi"; the same truncation is
                // applied when the value is saved.
                val str = String.format("%d mi", value.toInt())
                viewBinding!!.tvSearchRadius.text = str
            }
        }

    }

    private fun subscribeObserver() {
        userViewModel.getUserObservable()
            .observe(viewLifecycleOwner) { user ->
                userViewModel.currentUser = user

                // The user is stored both in the view model and locally; a null emission updates
                // both to null but leaves the fields showing the previous values.
                currentUser = user
                user?.let { showUserProfile(user) }
            }
    }


    private fun showUserProfile(user: UserDataModel) {
        viewBinding ?: return

        viewBinding!!.tvName.text = user.fullName
        // The raw phone value is formatted by UtilsString before display rather than shown as
        // stored.
        viewBinding!!.tvPhone.text = UtilsString.beautifyPhoneNumber(user.phone)
        viewBinding!!.tvAddress.text = user.fullAddress
        viewBinding!!.tvEmail.text = user.email

        viewBinding!!.etJobFunction.setText(user.jobFunction)
        viewBinding!!.etOccupation.setText(user.occupation)
        viewBinding!!.etIndustry.setText(user.industry)
        viewBinding!!.etJobType.setText(user.jobType)
        viewBinding!!.etSalary.setText(user.salary)
        viewBinding!!.etEducationLevel.setText(user.education)
        viewBinding!!.etSkill.setText(user.skill)
        viewBinding!!.etCertifications.setText(user.certifications)

        // When radius is null the slider and label keep whatever they showed before; otherwise
        // both are set here, since the change listener ignores programmatic changes.
        user.radius?.let { radius: Int ->
            viewBinding!!.slider.value = radius.toFloat()
            val str = String.format("%d mi", radius)
            viewBinding!!.tvSearchRadius.text = str
        }
    }

    private fun showBottomView(enumItem: EnumGeneralItems) {
        fragmentMgr?: return
        val context = requireContext()

        // Items are reloaded from the JSON file each time a picker opens; nothing is cached
        // between taps.
        val items = DataManager.getGeneralItemFromJsonFile(context, enumItem)

        // The current text of the tapped field is passed as the default item, and the selection
        // callback routes the picked string back through setItemFromBottomView to that same field.
        val bottomViewDialogFragment = BottomViewDialogFragment(
            items, enumItem.title, getDefaultItemForBottomView(enumItem),
            object : BottomViewDialogFragment.OnBottomViewSelected {
                override fun selectItem(item: String) {
                    setItemFromBottomView(enumItem, item)
                }
            }
        )
        bottomViewDialogFragment.show(fragmentMgr!!, "")
    }

    /**
     * Reads the fields through view!!.findViewById rather than the binding, so it must only run
     * while the view exists; enum values other than the six handled here yield an empty string.
     */
    private fun getDefaultItemForBottomView(enumItem: EnumGeneralItems): String{
        return when (enumItem) {
            EnumGeneralItems.JOB_FUNCTIONS -> {
                view!!.findViewById<EditText>(R.id.et_job_function).text.toString()
            }
            EnumGeneralItems.OCCUPATIONS -> {
                view!!.findViewById<EditText>(R.id.et_occupation).text.toString()
            }
            EnumGeneralItems.INDUSTRIES -> {
                view!!.findViewById<EditText>(R.id.et_industry).text.toString()
            }
            EnumGeneralItems.JOB_TYPES -> {
                view!!.findViewById<EditText>(R.id.et_job_type).text.toString()
            }
            EnumGeneralItems.SALARIES -> {
                view!!.findViewById<EditText>(R.id.et_salary).text.toString()
            }
            EnumGeneralItems.EDUCATION_LEVEL -> {
                view!!.findViewById<EditText>(R.id.et_education_level).text.toString()
            }
            else -> {""}
        }
    }

    /**
     * Mirror of getDefaultItemForBottomView: each enum value maps to the same field it was read
     * from, and unhandled values are ignored.
     */
    private fun setItemFromBottomView(enumItem: EnumGeneralItems, item: String) {
        when (enumItem) {
            EnumGeneralItems.JOB_FUNCTIONS -> {
                view!!.findViewById<EditText>(R.id.et_job_function).setText(item)
            }
            EnumGeneralItems.OCCUPATIONS -> {
                view!!.findViewById<EditText>(R.id.et_occupation).setText(item)
            }
            EnumGeneralItems.INDUSTRIES -> {
                view!!.findViewById<EditText>(R.id.et_industry).setText(item)
            }
            EnumGeneralItems.JOB_TYPES -> {
                view!!.findViewById<EditText>(R.id.et_job_type).setText(item)
            }
            EnumGeneralItems.SALARIES -> {
                view!!.findViewById<EditText>(R.id.et_salary).setText(item)
            }
            EnumGeneralItems.EDUCATION_LEVEL -> {
                view!!.findViewById<EditText>(R.id.et_education_level).setText(item)
            }
            else -> {}
        }
    }


    private fun validateJobSearchInfoAndBuildParams(): String? {
        currentUser?: return null
        if (viewBinding == null) return null

        // Builds a new model filled by clone from currentUser, so fields this screen does not
        // edit, such as name and phone, come from the observed user, and the edited values are
        // assigned to the new object rather than to currentUser.
        val user = UserDataModel().apply {
            this.clone(currentUser!!)

            this.jobFunction = viewBinding!!.etJobFunction.text.toString()
            this.occupation = viewBinding!!.etOccupation.text.toString()
            this.industry = viewBinding!!.etIndustry.text.toString()
            this.jobType = viewBinding!!.etJobType.text.toString()
            this.salary = viewBinding!!.etSalary.text.toString()
            this.education = viewBinding!!.etEducationLevel.text.toString()
            this.skill = viewBinding!!.etSkill.text.toString()
            this.certifications = viewBinding!!.etCertifications.text.toString()
            // The float slider value is truncated, e.g. 30.0 becomes 30.
            this.radius = viewBinding!!.slider.value.toInt()
        }

        // The request body is the string from serializeForUpdate, not the model itself.
        return user.serializeForUpdate()
    }

    private fun requestUpdateUserProfileWithDictionary(body: String) {
        showOrHideProgressBar(true)

        // Drops observers left on the previous update request so repeated saves do not stack
        // observers that would each toast or hide the progress bar again.
        userViewModel.profileUpdateObservable?.removeObservers(viewLifecycleOwner)
        userViewModel.requestUpdateUserProfileWithDictionary(body)
            ?.observe(viewLifecycleOwner) { resource: Resource<UserDataModel>? ->
                resource?.let {
                    when (it.status) {
                        EnumResourceStatus.SUCCESS -> {
                            Log.d(Constant.TAG, "Success: requestUserLoginWithMonsterToken")
                            // A success with null data shows no toast, but the progress bar is
                            // still hidden below.
                            if (it.data != null) {
                                showToast(requireContext(), "Profile has been updated successfully.")
                            }
                        }
                        EnumResourceStatus.ERROR -> {
                            Log.d(Constant.TAG, "ERROR: requestUserLoginWithMonsterToken => ${it.message}")

                            // When isPopUpError is null neither a dialog nor a toast appears; the
                            // error is only logged.
                            it.isPopUpError?.let { isPopUpError: Boolean ->
                                if (isPopUpError)
                                    showAlertDialog(requireContext(), null, it.message)
                                else
                                    showToast(requireContext(), it.message)
                            }
                        }
                        else -> {}
                    }

                    // Runs for every non-null resource whatever its status, including statuses not
                    // matched above; a null resource leaves the progress bar shown.
                    showOrHideProgressBar(false)
                }
            }
    }

}
