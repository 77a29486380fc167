/*
 * Hosts the authentication screens in one fragment container. onCreate turns the launching
 * intent's fragment tag into enumFragment. Each onStart then puts LoginFragment, built with the
 * intent's auth URL, into the container when a tag resolved, or SplashFragment when none did.
 */
package com.ixdefen.onseen.view.ui.activity

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.ixdefen.onseen.BaseActivity
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.ActivityAuthBinding
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.view.ui.fragment.LoginFragment
import com.ixdefen.onseen.view.ui.fragment.SplashFragment

class AuthActivity : BaseActivity() {
	companion object{
		val EXTRA_FRAGMENT_TAG = "extra_fragment"
		val EXTRA_AUTH_URL = "extra_auth_url"
	}
	private var enumFragment: UtilsGeneral.Companion.EnumFragment? = null

	private lateinit var viewBinding: ActivityAuthBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_auth)

		if (intent != null) {
			// A missing extra becomes an empty string before the lookup.
			enumFragment = UtilsGeneral.Companion.EnumFragment.fromString(intent.getStringExtra(EXTRA_FRAGMENT_TAG) ?: "")
		}
	}

	override fun onStart() {
		super.onStart()
		// This runs on every start, so coming back from the background replaces the shown fragment
		// with a fresh instance.
		showFragment()
	}

	override fun onBackPressed() {
		super.onBackPressed()
	}

	private fun showFragment() {
		val fragmentTransaction = supportFragmentManager.beginTransaction()
		// Any resolved tag, not only a login one, shows LoginFragment, and that fragment is
		// registered under the resolved tag.
		enumFragment?.let {
			fragmentTransaction.replace(
				viewBinding.containerFragment.id,
				LoginFragment.newInstance(
					intent.getStringExtra(EXTRA_AUTH_URL)
				),
				it.tag
			)
		} ?: run {

			fragmentTransaction.replace(
				viewBinding.containerFragment.id,
				SplashFragment.newInstance(),
				UtilsGeneral.Companion.EnumFragment.SPLASH_FRAGMENT.tag
			)
		}

		fragmentTransaction.commit()
	}

	/**
	 * Gives hosted fragments a public way to trigger the activity's back handling.
	 */
	fun onBackButtonPressed() {
		onBackPressed()
	}
}
