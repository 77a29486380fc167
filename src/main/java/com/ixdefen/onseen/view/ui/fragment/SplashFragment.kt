/*
 * Shows the splash layout, then after Constant.TIMEOUT_SPLASH_SCREEN milliseconds starts
 * MainActivity as a fresh task. The delay is posted in onViewCreated and cancelled in
 * onDestroyView, so leaving before the timeout starts nothing.
 */
package com.ixdefen.onseen.view.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdefen.onseen.BaseFragment
import com.ixdefen.onseen.R
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.view.ui.activity.MainActivity

import kotlin.jvm.JvmStatic

class SplashFragment : BaseFragment() {

    // Holds the delayed start of MainActivity, which is cancelled when the view goes.
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // postDelayed reads the timeout as milliseconds and runs the launch on the main thread.
        handler.postDelayed({
            gotoMainActivity()
        }, Constant.TIMEOUT_SPLASH_SCREEN)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending callback and message on this handler, including the
        // launch.
        handler.removeCallbacksAndMessages(null)
    }

    private fun gotoMainActivity(){
        val intent = Intent(activity, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the current task first, so Back cannot return
        // to the splash.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun newInstance() = SplashFragment().apply {
            arguments = Bundle()
        }
    }
}
