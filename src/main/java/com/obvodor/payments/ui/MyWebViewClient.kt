/*
 * Drives the payment dialog's UI from WebView navigation events: the fragment's progress bar shows
 * while a page loads and hides when it finishes or a main-frame error arrives. Each navigation
 * writes its target URL into the toolbar title. A failed top-level load shows a toast, hands the
 * URL to the fragment to open in an external app, and dismisses the dialog. Every callback reads
 * the fragment's binding, so that binding must be inflated before the WebView loads anything.
 */
package com.obvodor.payments.ui

import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.annotation.RequiresApi

class MyWebViewClient(private val fragment: PaymentUrlWebViewFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.binding.progressBar.visibility = View.GONE
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.binding.progressBar.visibility = View.VISIBLE
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Failures of sub-resources such as images or scripts are ignored; only a failed top-level
        // page closes the dialog.
        if (request?.isForMainFrame == true) {
            try {
                fragment.binding.progressBar.visibility = View.GONE

                // Falls back to the fixed message when either the error or its description is
                // null.
                val errorMsg: String = error?.description?.toString() ?: "Could not connect to the server"

                val fragAct = fragment.activity
                // The toast is skipped once the fragment is detached, since there is then no
                // activity context to show it from.
                if (fragAct != null && fragment.isAdded)
                    Toast.makeText(
                        fragAct.applicationContext,
                        errorMsg,
                        Toast.LENGTH_SHORT
                    ).show()

                request.url?.let {
                    fragment.handleUrlInWebBrowser(uri = it)
                }
                // Dismissing runs the fragment's onDismiss, which clears and destroys the WebView.
                fragment.dismiss()
            } catch (e: Exception) {
                // failures while closing the dialog are ignored
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        fragment.binding.toolbarTitleUrl.text = request?.url?.toString() ?: ""
        // Returning false lets the WebView load the URL itself, so only the title changes.
        return false
    }
}
