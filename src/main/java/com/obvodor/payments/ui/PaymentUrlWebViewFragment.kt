/*
 * Shows a URL in a full-screen dialog with a WebView, using the string argument stored by
 * newInstance. onCreate sets the frameless style, onCreateView inflates the binding and colours
 * the status bar, onViewCreated logs a screen view and then configures and loads the page, and
 * onStart attaches the cancel and back-key listeners. MyWebViewClient reads the internal binding
 * and calls back into handleUrlInWebBrowser and dismiss. Dismissing the dialog clears and destroys
 * the WebView.
 */
package com.obvodor.payments.ui

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.payments.R
import com.obvodor.payments.databinding.FragmentPaymentUrlWebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Deprecated("not in use")
class PaymentUrlWebViewFragment : Hilt_PaymentUrlWebViewFragment() {

    companion object {

        const val TAG = "PaymentUrlWebViewFrag"

        const val URL_TO_LOAD = "urlToLoad"

        /**
         * Use this to build the fragment: urlToLoad throws if the URL_TO_LOAD argument is absent.
         */
        fun newInstance(urlToLoad: String): PaymentUrlWebViewFragment {
            return PaymentUrlWebViewFragment().apply {
                arguments = bundleOf(
                    URL_TO_LOAD to urlToLoad
                )
            }
        }

    }

    internal lateinit var binding: FragmentPaymentUrlWebViewBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Resolved on first use; a fragment created without the argument fails here with a
     * NullPointerException from the !! operator.
     */
    private val urlToLoad by lazy {
        arguments?.getString(URL_TO_LOAD)!!
    }

    private val myWebViewClient by lazy {
        MyWebViewClient(this)
    }

    /**
     * Opens the URI in whichever app handles ACTION_VIEW; a missing handler and any other launch
     * failure each end in a short toast instead of a crash.
     */
    internal fun handleUrlInWebBrowser(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext().applicationContext,
                "Web browser app not found",
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
            Toast.makeText(
                requireContext().applicationContext,
                "Something went wrong",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun initiateUIListeners() {
        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.webView.apply {
            canGoBack()
            // Only the key-up of the back key is handled, and only while the WebView has history
            // to go back to; in every other case false lets the dialog process the key as usual.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                        return@setOnKeyListener true
                    }
                }
                false
            }
        }
    }

    private fun populateData() {
        binding.webView.apply {
            // Pages loaded over HTTPS cannot pull in resources over plain HTTP.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // JavaScript is turned on before loadUrl so that it applies to the first page.
            settings.javaScriptEnabled = true

            binding.toolbarTitleUrl.text = urlToLoad
            webViewClient = myWebViewClient

            // Runs from onViewCreated, so the page loads once per view and keeps its progress
            // when the dialog becomes visible again after another app.
            loadUrl(urlToLoad)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullscreenTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentUrlWebViewBinding.inflate(inflater, container, false)
        // The window belongs to the dialog that DialogFragment creates before onCreateView, so
        // status bar styling can be applied here.
        dialog?.window?.apply {
            addFlags(0x80000000.toInt()) // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.new_background_color)
        }
        return binding.root
    }

    /**
     * The WebView is cleared and then destroyed before the dialog finishes closing; after destroy
     * it must not be used again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        with(binding.webView) {
            removeAllViews()
            clearHistory()
            clearCache(true)
        }

        binding.webView.destroy()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the listeners are set again each time the dialog returns to the
        // foreground, replacing the previous ones.
        initiateUIListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen view is logged under TAG once per created view, before the page starts
        // loading.
        obvoDorAnalytics.logScreenView(TAG)
        populateData()
    }
}
