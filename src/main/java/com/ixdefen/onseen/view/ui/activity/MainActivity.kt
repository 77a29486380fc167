/*
 * MainActivity is the app's main screen: a navigation drawer plus one fragment container whose
 * toolbar is kept in step with whichever fragment is showing. Drawer taps and other fragments'
 * requests go through showNavDrawerFragment or showFragment; both replace the container and then
 * call updateToolbar. A guest who picks a drawer screen that needs login is sent to AuthActivity.
 * The screen is remembered in enumLastAction and replayed when the user LiveData next emits. Once
 * an auth token with an access token arrives, the activity logs the user in and then fetches that
 * user's events. Back presses rebuild the toolbar from the visible fragment's tag.
 */
package com.ixdefen.onseen.view.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixdefen.onseen.BaseActivity
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.ActivityMainBinding
import com.ixdefen.onseen.model.communication.UrlManager
import com.ixdefen.onseen.model.nav_drawer.DrawerItem
import com.ixdefen.onseen.model.user.UserDataModel
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumActionBeforeLogin
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumFragment
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumNavDrawerType
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumResourceStatus
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumToolbarType
import com.ixdefen.onseen.view.adapter.DrawerItemAdapter
import com.ixdefen.onseen.view.adapter.DrawerItemAdapter.OnClickDrawerItem
import com.ixdefen.onseen.view.ui.fragment.EventListFragment
import com.ixdefen.onseen.view.ui.fragment.HomeFragment
import com.ixdefen.onseen.view.ui.fragment.JobListFragment
import com.ixdefen.onseen.view.ui.fragment.MessageBoardFragment
import com.ixdefen.onseen.view.ui.fragment.ProfileFragment

class MainActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned first in onCreate; every other method reads views through it, so nothing may run
     * before setContentView.
     */
    private lateinit var viewBinding: ActivityMainBinding


    /**
     * Set each time showNavDrawerFragment runs, to the fragment it was asked to show.
     */
    private var enumCurrentFragment: EnumFragment? = null

    /**
     * What a guest pressed before being sent to login. It is replayed and reset to NONE by
     * handleUserActionBeforeLogin on the next user emission.
     */
    private var enumLastAction = EnumActionBeforeLogin.NONE


    //current logged in user
    private var user: UserDataModel? = null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding must exist before init and subscribeObserver, since both touch its views.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)


        init()
        // Observers are attached after init, so their visibility changes to the logout button
        // override the default GONE that init sets.
        subscribeObserver()

        // The result is only logged here; nothing on this screen is built from it.
        requestGetAllEvents()
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.tootlbar_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_menu_hamburger -> {
                openNavDrawer() }
            R.id.iv_back_up_btn -> {
                onBackPressed()
            }
            R.id.iv_close_drawer -> {
                closeNavDrawer()
            }
            R.id.tv_logout -> {
                // Recorded before logging out so that the next user emission sends the screen back
                // to the job list.
                enumLastAction = EnumActionBeforeLogin.PRESSED_LOGOUT_BUTTON
                logoutUser()
            }
        }
    }



    override fun onBackPressed() {

        //close nav drawer if its currently open
        if(viewBinding.drawerLayout.isDrawerOpen(GravityCompat.START)){
            closeNavDrawer()
            return
        }

        // Pops the back stack. With nothing on the stack this finishes the activity, as drawer
        // screens are never added to it.
        super.onBackPressed()

        // Logged after the pop, so the count already excludes the entry just removed.
        Log.d(Constant.TAG,"Back Stack Entry: ${supportFragmentManager.backStackEntryCount}")

        //after pressing back button, set current toolbar to current visible fragment
        supportFragmentManager.findFragmentById(R.id.container_fragment)?.tag?.let { fragmentTag ->
            EnumFragment.fromString(fragmentTag)?.let { enumFragment ->
                updateToolbar(
                    getToolbarType(enumFragment),
                    enumFragment.title
                )
            }
        }

    }



    /***
     * Do all initialization here
     ***/
    private fun init(){

        //setup toolbar and nav drawer
        setupToolBar()
        // Runs after setupToolBar because it may call updateToolbar on the toolbar views that step
        // configures.
        setupNavDrawer()


        //hide log out button when user can't view it
        viewBinding.tvLogout.visibility = View.GONE


        //add listener
        viewBinding.layoutContentMain.ivMenuHamburger.setOnClickListener(this)
        // All four click targets share the onClick dispatcher, which tells them apart by view id.
        viewBinding.layoutContentMain.ivBackUpBtn.setOnClickListener(this)
        viewBinding.ivCloseDrawer.setOnClickListener(this)
        viewBinding.tvLogout.setOnClickListener(this)

    }


    /***
     * Subscribe all livedata in here
     ***/
    private fun subscribeObserver(){


        //subscribe for authToken observer
        userViewModel.getAuthTokenObservable().observe(this, Observer {authToken ->

            if(authToken != null && authToken.accessToken != null){

                /***
                 *** If authToken is not null, then request userLogin using monster token
                 ***/
                requestUserLoginWithMonsterToken()
            }

        })


        //subscribe for User observer
        userViewModel.getUserObservable().observe(this, Observer {userDataModel ->
            if(userDataModel != null){
                Log.d(Constant.TAG,"MainActivity => subscribeObserver() User ID: ${userDataModel.id}")

                user = userDataModel
                //show log out button for logged in user
                viewBinding.tvLogout.visibility = View.VISIBLE
            } else
            {
                user = null
                //hide log out button when user can't view it
                viewBinding.tvLogout.visibility = View.GONE
            }


            //check last user decision
            handleUserActionBeforeLogin()
        })



    }


    /***
     *** setup toolbar
     ***/
    private fun setupToolBar(){

        // The title is set through tvTitle in updateToolbar, so the action bar's own title is
        // switched off.
        setSupportActionBar(viewBinding.layoutContentMain.toolbar)

        //enable set title manually
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val toggle = ActionBarDrawerToggle(this, viewBinding.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        viewBinding.drawerLayout.addDrawerListener(toggle)
        // syncState aligns the toggle with the drawer's current open or closed state.
        toggle.syncState()
    }


    /***
     *** Setup nav drawer
     ***/
    private fun setupNavDrawer(){

        // JOBS is both the highlighted drawer item and the screen shown on a fresh start.
        val enumNavDrawerType = EnumNavDrawerType.JOBS

        //setup recyclerview
        val adapter = DrawerItemAdapter(UtilsGeneral.getNavigationDrawerItems(this),enumNavDrawerType,object: OnClickDrawerItem{
            override fun clickItem(drawerItem: DrawerItem) {

                // This overload shows the chosen screen; it does not open the drawer.
                openNavDrawer(drawerItem.enumType)
            }

            override fun closeDrawer() {

                closeNavDrawer()
            }

        })

        viewBinding.rvDrawerItems.apply {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(viewBinding.rvDrawerItems.context)
            this.setHasFixedSize(true)
        }
        //disable change animations on item updates
        (viewBinding.rvDrawerItems.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false


        // A recreated activity keeps the screen its fragment manager restored, with its toolbar.
        val restored = supportFragmentManager.findFragmentById(R.id.container_fragment)
        // After recreation the fragment manager has already restored the container, so replacing
        // it here would discard that state. Only the toolbar, which is not restored, is rebuilt
        // from the fragment's tag.
        if (restored == null) openNavDrawer(enumNavDrawerType)
        else EnumFragment.fromString(restored.tag ?: "")?.let { updateToolbar(getToolbarType(it), it.title) }
    }

    /***
     *** This function will show certain fragment when pressed from side menu
     *** But this function will send user to login fragment if he is not logged in and pressed home, profile or message fragment
     ***/
    private fun openNavDrawer(drawerEnumType: EnumNavDrawerType) {


        //if the user not logged in and clicks on home, profile or message fragment, he will go to login fragment
        if(user == null && (drawerEnumType != EnumNavDrawerType.JOBS && drawerEnumType != EnumNavDrawerType.EVENTS)){

            when(drawerEnumType){
                EnumNavDrawerType.HOME -> {
                    enumLastAction = EnumActionBeforeLogin.PRESSED_SIDE_MENU_HOME
                }
                EnumNavDrawerType.PROFILE -> {
                    enumLastAction = EnumActionBeforeLogin.PRESSED_SIDE_MENU_PROFILE
                }
                EnumNavDrawerType.MESSAGE -> {
                    enumLastAction = EnumActionBeforeLogin.PRESSED_SIDE_MENU_MESSAGES
                }
                else -> {}
            }


            gotoLoginFragment()
            return
        }


        // Reached for any logged-in user, or for JOBS and EVENTS; other drawer types do nothing.
        when(drawerEnumType){

            EnumNavDrawerType.HOME -> {
                showNavDrawerFragment(EnumFragment.HOME_FRAGMENT)
            }
            EnumNavDrawerType.PROFILE -> {
                showNavDrawerFragment(EnumFragment.PROFILE_FRAGMENT)
            }
            EnumNavDrawerType.MESSAGE -> {
                showNavDrawerFragment(EnumFragment.MESSAGE_LIST_FRAGMENT)
            }

            EnumNavDrawerType.JOBS -> {
                showNavDrawerFragment(EnumFragment.JOB_LIST_FRAGMENT)
            }

            EnumNavDrawerType.EVENTS -> {
                showNavDrawerFragment(EnumFragment.EVENT_LIST_FRAGMENT)
            }

            else -> {}
        }

    }

    private fun openNavDrawer() {
        viewBinding.drawerLayout.openDrawer(GravityCompat.START)
    }

    private fun closeNavDrawer() {
        viewBinding.drawerLayout.closeDrawer(GravityCompat.START)
    }


    /***
     *** Will show corresponding fragment from side menu navigation
     ***/


    private fun showNavDrawerFragment(enumFragment: EnumFragment){

        // The toolbar chosen for each fragment must match getToolbarType, which rebuilds it after
        // a back press.
        var enumToolbarType = EnumToolbarType.TOOLBAR_NAV_DRAWER
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(R.anim.fade_in,R.anim.fade_out)
        enumCurrentFragment = enumFragment

        var fragment: Fragment? = null

        // A fragment not listed leaves fragment null: the title and toolbar change, but the
        // container is not touched.
        when(enumFragment){
            EnumFragment.HOME_FRAGMENT -> {
                fragment =  HomeFragment()
                enumToolbarType = EnumToolbarType.TOOLBAR_NAV_DRAWER
            }

            EnumFragment.PROFILE_FRAGMENT -> {
                fragment =  ProfileFragment()
                enumToolbarType = EnumToolbarType.TOOLBAR_NAV_DRAWER
            }

            EnumFragment.JOB_LIST_FRAGMENT -> {
                fragment =  JobListFragment()
                enumToolbarType = EnumToolbarType.TOOLBAR_NAV_DRAWER_WITH_JOB_SEARCH
            }

            EnumFragment.EVENT_LIST_FRAGMENT -> {
                fragment =  EventListFragment()
                enumToolbarType = EnumToolbarType.TOOLBAR_NAV_DRAWER_WITH_EVENT_MENU
            }

            EnumFragment.MESSAGE_LIST_FRAGMENT -> {
                fragment =  MessageBoardFragment()
                enumToolbarType = EnumToolbarType.TOOLBAR_NAV_DRAWER_WITH_NO_ELEVATION
            }

            else -> {}

        }

        // The toolbar updates at once, while the commit is applied later by the fragment manager.
        updateToolbar(enumToolbarType,enumFragment.title)

        fragment?.let {
            // Nothing is added to the back stack, so drawer screens replace each other and back
            // leaves the activity. The tag lets onBackPressed and setupNavDrawer map the fragment
            // back to its EnumFragment.
            fragmentTransaction.replace(viewBinding.layoutContentMain.containerFragment.id,it,enumFragment.tag)
            fragmentTransaction.commit()
        }


    }


    /***
     *** Update toolbar
     ***/
    private fun updateToolbar(enumToolbarType: EnumToolbarType,title: String){


        viewBinding.layoutContentMain.tvTitle.text = title
        // Elevation is reset on every call so that a zero set for an earlier no-elevation screen
        // does not carry over.
        viewBinding.layoutContentMain.toolbar.elevation = 12f

        when(enumToolbarType){

            EnumToolbarType.TOOLBAR_NAV_DRAWER -> {
                    viewBinding.layoutContentMain.ivMenuHamburger.visibility = View.VISIBLE
                    viewBinding.layoutContentMain.ivBackUpBtn.visibility = View.GONE
            }

            EnumToolbarType.TOOLBAR_NAV_DRAWER_WITH_JOB_SEARCH -> {

                viewBinding.layoutContentMain.ivMenuHamburger.visibility = View.VISIBLE
                viewBinding.layoutContentMain.ivBackUpBtn.visibility = View.GONE

            }

            EnumToolbarType.TOOLBAR_NAV_DRAWER_WITH_EVENT_MENU -> {

                viewBinding.layoutContentMain.ivMenuHamburger.visibility = View.VISIBLE
                viewBinding.layoutContentMain.ivBackUpBtn.visibility = View.GONE

            }

            EnumToolbarType.TOOLBAR_NAV_DRAWER_WITH_NO_ELEVATION -> {
                viewBinding.layoutContentMain.toolbar.elevation = 0f

                viewBinding.layoutContentMain.ivMenuHamburger.visibility = View.VISIBLE
                viewBinding.layoutContentMain.ivBackUpBtn.visibility = View.GONE
            }

            EnumToolbarType.TOOLBAR_BACK_BUTTON,
            EnumToolbarType.TOOLBAR_BACK_BUTTON_WITH_NO_ELEVATION -> {

                if(enumToolbarType == EnumToolbarType.TOOLBAR_BACK_BUTTON_WITH_NO_ELEVATION){
                    viewBinding.layoutContentMain.toolbar.elevation = 0f
                }

                viewBinding.layoutContentMain.ivMenuHamburger.visibility = View.GONE
                viewBinding.layoutContentMain.ivBackUpBtn.visibility = View.VISIBLE
            }

            EnumToolbarType.UNKNOWN -> {
                // Only the toolbar's visibility changes; the hamburger and back buttons keep their
                // previous state.
                viewBinding.layoutContentMain.toolbar.visibility = View.VISIBLE
            }

            else -> {}

        }
    }

    /**
     * Maps a fragment to the toolbar it was first shown with, so a back press restores the same
     * look. Null and unlisted fragments get the plain back-button toolbar.
     */
    private fun getToolbarType(enumFragment: EnumFragment?) : EnumToolbarType {

        return when(enumFragment){

            EnumFragment.HOME_FRAGMENT, EnumFragment.PROFILE_FRAGMENT -> {
                EnumToolbarType.TOOLBAR_NAV_DRAWER
            }

            EnumFragment.JOB_LIST_FRAGMENT -> {
                EnumToolbarType.TOOLBAR_NAV_DRAWER_WITH_JOB_SEARCH
            }

            EnumFragment.EVENT_LIST_FRAGMENT -> {
                EnumToolbarType.TOOLBAR_NAV_DRAWER_WITH_EVENT_MENU
            }

            EnumFragment.MESSAGE_LIST_FRAGMENT -> {
                EnumToolbarType.TOOLBAR_NAV_DRAWER_WITH_NO_ELEVATION
            }

            EnumFragment.EVENT_DETAIL_FRAGMENT, EnumFragment.EVENT_USER_FRAGMENT, EnumFragment.MESSAGE_DETAIL_FRAGMENT -> {
                EnumToolbarType.TOOLBAR_BACK_BUTTON_WITH_NO_ELEVATION
            }

            else -> {
                EnumToolbarType.TOOLBAR_BACK_BUTTON
            }

        }
    }




    /***
     *** ************* Communication with user  ***************
     ***/

    /***
     *** Function to logout user
     ***/
    private fun logoutUser(){
        // Starts AuthActivity without extras and leaves this activity in place underneath it.
        val intent = Intent(this, AuthActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_top)

        // Called after the transition starts. The user observer's next emission then replays
        // PRESSED_LOGOUT_BUTTON.
        userViewModel.logoutUser()
        closeNavDrawer()
    }


    /***
     *** This function will check what did user press last to perform the same function again and
     *** go back to the same fragment he was and perform the same event
     ***/
    private fun handleUserActionBeforeLogin() {


        // Each pending action maps to the screen the user asked for; logout maps to the job list.
        // NONE does nothing.
        when(enumLastAction) {

            EnumActionBeforeLogin.PRESSED_SIDE_MENU_HOME -> {
                showNavDrawerFragment(EnumFragment.HOME_FRAGMENT)
            }

            EnumActionBeforeLogin.PRESSED_SIDE_MENU_PROFILE -> {
                showNavDrawerFragment(EnumFragment.PROFILE_FRAGMENT)
            }

            EnumActionBeforeLogin.PRESSED_SIDE_MENU_MESSAGES -> {
                showNavDrawerFragment(EnumFragment.MESSAGE_LIST_FRAGMENT)
            }

            EnumActionBeforeLogin.PRESSED_LOGOUT_BUTTON -> {
                showNavDrawerFragment(EnumFragment.JOB_LIST_FRAGMENT)
            }

            else -> {}

        }

        // Cleared after every run, so an action is replayed at most once.
        enumLastAction = EnumActionBeforeLogin.NONE
    }






    /***
     *** Lets fragments trigger the activity's back navigation
     ***/
    fun onBackButtonPressed() {
        // Fragments use this to get the same drawer-first back handling as the system back key.
        onBackPressed()
    }

    /***
     *** This function will show next fragment, from one fragment
     ***/
    fun showFragment(fragment: Fragment, enumFragment: EnumFragment, isAddToBackStack: Boolean) {

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The last two animations play when this transaction is popped from the back stack.
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        // The tag must be a value EnumFragment.fromString accepts, or the toolbar will not be
        // restored after a back press.
        fragmentTransaction.replace(viewBinding.layoutContentMain.containerFragment.id, fragment,enumFragment.tag)
        if(isAddToBackStack){
            // When isAddToBackStack is false, back will not return to the screen this one
            // replaced.
            fragmentTransaction.addToBackStack(enumFragment.tag)
        }
        fragmentTransaction.commit()

        var enumToolbarType = EnumToolbarType.TOOLBAR_BACK_BUTTON
        // Same choice as getToolbarType: detail and user screens get a back button with no
        // elevation, and all others a plain back button.
        if(enumFragment == EnumFragment.EVENT_DETAIL_FRAGMENT || enumFragment == EnumFragment.EVENT_USER_FRAGMENT || enumFragment == EnumFragment.MESSAGE_DETAIL_FRAGMENT ){
            enumToolbarType = EnumToolbarType.TOOLBAR_BACK_BUTTON_WITH_NO_ELEVATION
        }

        updateToolbar(enumToolbarType,enumFragment.title)
    }

    /***
     *** This function will goto login fragment
     ***/
    fun gotoLoginFragment() {

        val intent = Intent(this, AuthActivity::class.java)
        // These extras tell AuthActivity which fragment to open and which endpoint to use;
        // logoutUser sends neither.
        intent.putExtra(AuthActivity.EXTRA_FRAGMENT_TAG,EnumFragment.LOGIN_FRAGMENT.tag)
        intent.putExtra(AuthActivity.EXTRA_AUTH_URL, UrlManager.MonsterUrl.getLoginEndPoints())
        startActivity(intent)
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_top)
    }


    /***
     *** ************* Communication with event server ***************
     ***/
    private fun requestGetAllEvents() {


        //remove existing observers of allEvents observable
        eventViewModel.allEventsObservable?.removeObservers(this)

        //get all events
        eventViewModel.requestGetAllEvents()?.observe(this, Observer {resource ->


            resource?.let {
                // Only the number of events is logged; data may be null, which prints null.
                Log.d(Constant.TAG,"MainActivity => requestGetAllEvents() = ${resource.data?.size}")
            }
        })
    }


    /***
     *** ************* Communication with user server ***************
     ***/
    private fun requestUserLoginWithMonsterToken(){

        // Shown before the request and hidden once a non-null resource arrives, after its status
        // is handled.
        showOrHideProgressBar(true)

        //remove existing observers of userProfile observable
        userViewModel.userProfileObservable?.removeObservers(this)

        //request user login with the monster token
        userViewModel.requestUserLoginWithMonsterToken()?.observe(this,Observer { resource ->


            if(resource != null){


                when(resource.status){

                    EnumResourceStatus.SUCCESS -> {

                        Log.d(Constant.TAG,"Success: requestUserLoginWithMonsterToken")

                        // The user's events are fetched only after a successful login that
                        // returned data; success without data does nothing further.
                        resource.data?.let { user ->

                            /***
                             *** Once user is logged in, we will request his monster events
                             **/
                            requestGetMyEvents()

                        }



                    }

                    EnumResourceStatus.ERROR -> {
                        Log.d(Constant.TAG,"ERROR: requestUserLoginWithMonsterToken => ${resource.message}")
                        // The flag chooses a dialog or a toast. If the flag is null, the error is
                        // only logged.
                        resource.isPopUpError?.let{isPopUpError ->

                            if(isPopUpError){
                                UtilsGeneral.showAlertDialog(this, null, resource.message)
                            } else {
                                UtilsGeneral.showToast(this, resource.message)
                            }
                        }

                    }

                    else -> {}


                }

                //stop progressbar
                showOrHideProgressBar(false)

            }

        })




    }


    /**
     * This function will return all events this user registered to
     **/
    private fun requestGetMyEvents(){


        //remove existing observers of myEvents observable
        eventViewModel.myEventsResourceObservable?.removeObservers(this)

        eventViewModel.requestGetMyEvents()?.observe(this, Observer { resource ->

            resource?.let {


                // Every non-null resource, whatever its status, triggers a refresh of the
                // my-events LiveData through eventViewModel.
                Log.d(Constant.TAG,"MainActivity => requestGetMyEvents() = ${resource.data?.size}")

                /***
                 *** Manually refresh the my events live data through eventViewModel
                 ***/
                eventViewModel.updateMyEventsObservable()

            }

        })

    }



}
