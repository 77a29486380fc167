/*
 * Base for activities: after Dagger injects the view-model factory, onCreate binds the event and
 * user view models to this activity's store, and subclasses reuse its progress HUD and keyboard
 * helpers. The HUD is created on first use and kept for the activity's lifetime, so the first call
 * fixes its title.
 */
package com.ixdefen.onseen

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.ixdefen.onseen.di.ViewModelProviderFactory
import com.ixdefen.onseen.view.custom.KProgressBarHUD
import com.ixdefen.onseen.viewmodel.EventViewModel
import com.ixdefen.onseen.viewmodel.UserViewModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

open class BaseActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    lateinit var eventViewModel: EventViewModel
    lateinit var userViewModel: UserViewModel

    private var progressBarHUD: KProgressBarHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate must run first because DaggerAppCompatActivity performs injection there,
        // which sets providerFactory. The activity is the store owner, so fragments that ask this
        // activity for these classes get the same instances.
        eventViewModel = ViewModelProvider(this, providerFactory).get(EventViewModel::class.java)
        userViewModel = ViewModelProvider(this, providerFactory).get(UserViewModel::class.java)
    }

    open fun showOrHideProgressBar(isVisible:Boolean) {
        if (progressBarHUD==null) {
            progressBarHUD = KProgressBarHUD(this, null)
        }
        if (isVisible) {
            progressBarHUD!!.showKProgressBar()
        } else {
            progressBarHUD!!.dismissKProgressBar()
        }
    }

    open fun showOrHideProgressBar(isVisible:Boolean, title:String) {
        if (progressBarHUD==null) {
            progressBarHUD = KProgressBarHUD(this, title)
        }
        if (isVisible) {
            progressBarHUD!!.showKProgressBar()
        } else {
            progressBarHUD!!.dismissKProgressBar()
        }
    }

    /**
     * Showing toggles the soft input and does not use view; only hiding uses view's window token.
     * Any exception is swallowed, so failures are silent.
     */
    open fun showOrHideKeyboard(view: View, isShow: Boolean) {
        try{

            if (isShow){
                val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            } else {
                val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }catch (_:Exception){}

    }
}
