/*
 * Shows a single URL inside a frameless, full-screen dialog that hosts a WebView. newInstance
 * stores the URL in the arguments. onCreateView inflates the binding and colours the status bar,
 * onViewCreated logs the screen view and loads the page, and onStart wires the close button and
 * the back key. A custom WebViewClient toggles the progress bar, mirrors the clicked link URL into
 * the toolbar title, and on a main-frame error opens the failing URL externally and dismisses.
 * onDismiss clears and destroys the WebView, and every member that uses the binding relies on
 * onCreateView having run first.
 */
package com.obvodor.obvodor.home.ui.fragments

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentWebviewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {
    /**
     * Assigned in onCreateView; the client callbacks, listeners and onDismiss all read it, so none
     * of them may run before the view is inflated.
     */
    lateinit var binding: FragmentWebviewBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Read on first use in populateData; !! throws if the arguments or the URL_TO_LOAD key are
     * missing, which happens when the fragment is not built through newInstance.
     */
    private val urlToLoad: String by lazy {
        arguments?.getString(URL_TO_LOAD)!!
    }

    /**
     * Created once per fragment on first access; its callbacks go through the binding property, so
     * they reach whichever binding is current.
     */
    private val myWebViewClient: WebViewClient by lazy {
        object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
            }
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each navigation, including links clicked inside the page, shows the bar again
                // until onPageFinished hides it.
                binding.progressBar.visibility = View.VISIBLE
            }

            // On a main-frame failure, fall back to the external browser and close the dialog.
            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                error.toString()
                if (request != null) {
                    // Subresource failures such as one broken image are ignored, so the page stays
                    // open; only a failed document load triggers the fallback.
                    if (request.isForMainFrame) {
                        try {
                            binding.progressBar.visibility = View.GONE
                            // WebResourceError.description can be absent, in which case the fixed
                            // message is shown instead.
                            val errorMessage = error?.description?.toString() ?: "Could not connect to the server"
                            activity?.let {
                                // The Toast is shown only while the fragment is still attached to
                                // its activity.
                                if (this@WebViewFragment.isAdded)
                                    Toast.makeText(it.applicationContext, errorMessage, Toast.LENGTH_SHORT).show()
                            }
                            request.url?.let {
                                handleUrlInWebBrowser(it)
                            }
                            // Dismissing runs onDismiss, which destroys the WebView after the URL
                            // has been handed to another app.
                            dismiss()
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url.toString()
                binding.toolbarTitleUrl.text = request?.url?.toString() ?: ""
                // Returning false lets the WebView load the link itself, so a clicked link opens
                // in the same dialog and the title shows its URL.
                return false
            }
        }
    }

    /**
     * A missing handler app raises ActivityNotFoundException and gets its own message, while any
     * other launch failure gets the generic one.
     */
    fun handleUrlInWebBrowser(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext().applicationContext, "Web browser app not found", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(requireContext().applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    private fun initiateUIListeners() {
        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.webView.canGoBack()
        // A back press is consumed only on ACTION_UP and only when history exists. On the first
        // page it returns false, so the dialog handles back and closes.
        binding.webView.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP){
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                        return@OnKeyListener true
                    }
                }
            }
            false
        })
    }

    private fun populateData() {
        // With this mode, an https page cannot load http subresources.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webView.settings.javaScriptEnabled = true
        binding.toolbarTitleUrl.text = urlToLoad
        // The client is set before loadUrl so the first page's start and finish events already
        // drive the progress bar.
        binding.webView.webViewClient = myWebViewClient
        binding.webView.loadUrl(urlToLoad)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME with FullscreenTheme removes the dialog frame so the web content fills
        // the screen.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullscreenTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        // This flag is needed for the statusBarColor set on the next line to take effect.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.new_background_color)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cleanup runs before destroy because the WebView must not be used once destroyed;
        // clearCache(true) also removes disk-cached files.
        binding.webView.apply {
            this.removeAllViews()
            this.clearHistory()
            this.clearCache(true)
        }
        binding.webView.destroy()

        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so returning to the dialog reassigns the key listener each
        // time.
        initiateUIListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        // Loads once per view, so the page the user navigated to is kept when the dialog becomes
        // visible again after another app.
        populateData()
    }

    companion object {
        const val TAG = "WebViewFragment"
        const val URL_TO_LOAD = "urlToLoad"

        /**
         * The URL travels in the arguments Bundle, which the fragment framework restores after
         * recreation, so urlToLoad stays readable.
         */
        fun newInstance(urlToLoad: String) = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString(URL_TO_LOAD, urlToLoad)
            }
        }
    }

}
