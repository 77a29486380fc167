/*
 * Shows a sign-in web page inside a WebView and watches its navigation for an auth redirect.
 * newInstance stores the URL in the arguments bundle, onCreate reads it back, and onCreateView
 * configures the WebView only when a URL is present. When a page starts loading with the redirect
 * prefix, the WebView is hidden, the full redirect URL goes to userViewModel.fetchAuthToken, and
 * the fragment closes through onBackButtonPressed. The close button takes the same exit without
 * fetching a token.
 */
package com.ixdefen.onseen.view.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.ixdefen.onseen.BaseFragment
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.FragmentLoginBinding
import com.ixdefen.onseen.model.utils.Constant

class LoginFragment : BaseFragment() {


    private lateinit var viewBinding : FragmentLoginBinding
    /**
     * Null when the fragment was created without arguments or with a null URL; onCreateView then
     * skips setupWebView and the WebView stays blank.
     */
    private var url : String? = null


    /* Fragment One Time Initialization  */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        arguments?.let {
            url = it.getString(ARG_AUTH_URL)
        }

    }


    /*  Fragment UI Initialization & Subscribers */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {



        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        url?.let {
            setupWebView(it)
        }

        viewBinding.ivClose.setOnClickListener {
            onBackButtonPressed()
        }

        return viewBinding.root
    }



    /** WebView Initialization & Configuration */
    @SuppressLint("SetJavaScriptEnabled", "SetTextI18n")
    private fun setupWebView(url : String) {

        // Cache and history are dropped before loading, so the page is fetched again instead of
        // served from an earlier session in this WebView.
        viewBinding.webView.clearCache(true)
        viewBinding.webView.clearHistory()
        viewBinding.tvUrl.text = url

        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.webViewClient = MyWebViewClient()

        viewBinding.webView.settings.loadWithOverviewMode = true
        viewBinding.webView.settings.useWideViewPort = true
        viewBinding.webView.settings.domStorageEnabled = true
        viewBinding.webView.isScrollbarFadingEnabled = false

        /** WebView Required Listener */
        viewBinding.webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                viewBinding.tvTitle.text = view?.title


                if (url != null) {
                    println("-----------------------------------")
                    println(url)
                    println("-----------------------------------")
                    // Monster Redirect Auth
                    if(url.startsWith("monster://jobseeker.ohiomeansjobs.monster.com")) {
                        view?.visibility = View.GONE
                        userViewModel.fetchAuthToken(url)
                        onBackButtonPressed()
                    }
                }
            }

            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
            }

        }

        /** Load Url */
        try {
            // If loadUrl throws, the exception is only logged and the fragment stays open on an
            // empty WebView.
            viewBinding.webView.loadUrl(url)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.d(Constant.TAG, "Exception() => ${ex.localizedMessage}")
        }

        viewBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 the bar is reset to 0 and hidden, ready for the next page. Any lower
                // value, for example 40, shows the bar at 40.
                if (newProgress == 100) {
                    viewBinding.seekBar.progress = 0
                    viewBinding.seekBar.visibility = View.GONE
                } else {
                    viewBinding.seekBar.progress = newProgress
                    viewBinding.seekBar.visibility = View.VISIBLE
                }
            }
        }

    }



    private fun handlePageFinished(url: String) {
        if (url.contains("OnSeen.client")) {
            userViewModel.fetchAuthToken(url)
            onBackButtonPressed()
        } else if (url.contains("logout")) {
            userViewModel.logoutUser()
            onBackButtonPressed()
        }
    }


    /** WebViewClient to handle url loading */
    private class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try {
                view.loadUrl(url)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
    }



    companion object {

        private const val ARG_AUTH_URL = "args_user_id"


        @JvmStatic
        fun newInstance(url: String?): LoginFragment {
            // A null url is stored as it is, which leaves the WebView unconfigured when the
            // fragment is shown.
            return LoginFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_AUTH_URL, url)
                }
            }
        }
    }
}
