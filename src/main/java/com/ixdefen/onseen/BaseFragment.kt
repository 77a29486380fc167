/*
 * Base for fragments that share state with their host activity. After DaggerFragment injects the
 * factory, onCreate fetches five view models scoped to the activity rather than the fragment.
 * Every fragment of one activity therefore sees the same instances, as does a BaseActivity host
 * asking for the event or user model. Navigation and back handling are forwarded to the host when
 * it is a MainActivity or, for back, an AuthActivity; any other host makes these calls do nothing.
 * The progress HUD and keyboard helpers mirror BaseActivity but do nothing while the fragment has
 * no activity.
 */
package com.ixdefen.onseen

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixdefen.onseen.di.ViewModelProviderFactory
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.view.custom.KProgressBarHUD
import com.ixdefen.onseen.view.ui.activity.AuthActivity
import com.ixdefen.onseen.view.ui.activity.MainActivity
import com.ixdefen.onseen.viewmodel.AnnouncementViewModel
import com.ixdefen.onseen.viewmodel.AppSetupViewModel
import com.ixdefen.onseen.viewmodel.EventViewModel
import com.ixdefen.onseen.viewmodel.JobViewModel
import com.ixdefen.onseen.viewmodel.UserViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

open class BaseFragment : DaggerFragment() {

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    lateinit var jobViewModel: JobViewModel
    lateinit var eventViewModel: EventViewModel
    lateinit var userViewModel: UserViewModel
    lateinit var appSetupViewModel: AppSetupViewModel
    lateinit var announcementViewModel: AnnouncementViewModel

    private var progressBarHUD: KProgressBarHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModels()
    }

    private fun initViewModels() {
        // Each line throws Exception("Invalid Activity") if no activity is attached. Passing the
        // activity as owner is what makes these instances shared with the host and its other
        // fragments.
        jobViewModel = if (activity!=null) ViewModelProvider(activity!!, providerFactory).get(JobViewModel::class.java) else throw  Exception("Invalid Activity")
        eventViewModel = if (activity!=null) ViewModelProvider(activity!!, providerFactory).get(EventViewModel::class.java) else throw  Exception("Invalid Activity")
        userViewModel = if (activity!=null) ViewModelProvider(activity!!, providerFactory).get(UserViewModel::class.java) else throw  Exception("Invalid Activity")
        appSetupViewModel = if (activity!=null) ViewModelProvider(activity!!, providerFactory).get(AppSetupViewModel::class.java) else throw  Exception("Invalid Activity")
        announcementViewModel = if (activity!=null) ViewModelProvider(activity!!, providerFactory).get(AnnouncementViewModel::class.java) else throw  Exception("Invalid Activity")
    }

    /**
     * Delegates to MainActivity.showFragment; under any other host the request is dropped without
     * error.
     */
    fun showFragment(fragment: Fragment, enumFragment: UtilsGeneral.Companion.EnumFragment, isAddToBackStack: Boolean) {
        if (activity != null && activity is MainActivity) {
            (activity as MainActivity).showFragment(fragment, enumFragment, isAddToBackStack)
        }
    }

    fun gotoLoginFragment() {
        if (activity != null && activity is MainActivity) {
            (activity as MainActivity).gotoLoginFragment()
        }
    }

    /**
     * Only MainActivity and AuthActivity hosts receive the back request; other hosts, or a
     * fragment without an activity, ignore it.
     */
    fun onBackButtonPressed() {
        if (activity != null) {
            if (activity is MainActivity) {
                (activity as MainActivity).onBackButtonPressed()
            } else if (activity is AuthActivity) {
                (activity as AuthActivity).onBackButtonPressed()
            }
        }
    }

    /**
     * The HUD is built once from the activity context and reused, so a later call with a title
     * keeps whatever title the first creation used. Nothing happens without an activity.
     */
    open fun showOrHideProgressBar(isVisible:Boolean) {
        if (activity!=null) {
            if (progressBarHUD==null) {
                progressBarHUD = KProgressBarHUD(activity!!, null)
            }
            if (isVisible) {
                progressBarHUD!!.showKProgressBar()
            } else {
                progressBarHUD!!.dismissKProgressBar()
            }
        }
    }

    open fun showOrHideProgressBar(isVisible:Boolean, title:String) {
        if (activity!=null) {
            if (progressBarHUD==null) {
                progressBarHUD = KProgressBarHUD(activity!!, title)
            }
            if (isVisible) {
                progressBarHUD!!.showKProgressBar()
            } else {
                progressBarHUD!!.dismissKProgressBar()
            }
        }
    }

    /**
     * Show toggles the soft input and ignores view; hide uses view's window token. Exceptions are
     * swallowed.
     */
    open fun showOrHideKeyboard(view: View, isShow: Boolean) {
        if (activity!=null) {
            try{

                if (isShow){
                    val imm = activity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                } else {
                    val imm = activity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }catch (_:Exception){}
        }
    }
}
