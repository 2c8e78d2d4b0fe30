package tw.com.norsatix.norsatix.ec.web

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Chrome client that hands each page-load progress value (0 to 100) to its listener.
 * WebViewHelper.configure installs it on the WebView it is given.
 */
class ProgressReporter : WebChromeClient() {

    private var listener: ProgressListener? = null

    fun setProgressListener(listener: ProgressListener?) {
        this.listener = listener
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        listener?.onProgress(newProgress)
    }

    interface ProgressListener {
        fun onProgress(progress: Int)
    }
}
