/*
 * Shows one full-screen WebView that keeps the screen on and loads a bundled HTML page from the
 * app's assets. Settings turn on JavaScript, storage and file access so the page runs locally, and
 * Back and Menu key presses are passed to JavaScript functions on the page.
 */
package oyw.tnc

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    private var webview: WebView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webview = WebView(this)
        // webview was assigned on the line above, so this non-null assertion cannot fail.
        var wb = webview!!
        var webSettings = wb.settings
        setContentView(webview)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A plain WebViewClient keeps navigation inside this WebView instead of opening another
        // app.
        wb.webViewClient = WebViewClient()
        webSettings.javaScriptEnabled = true//支持js
        webSettings.setAppCacheEnabled(true)
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess=true
        webSettings.databaseEnabled=true//开启数据库
        webSettings.domStorageEnabled=true//开启存储
        webSettings.allowUniversalAccessFromFileURLs=true
        webSettings.allowFileAccessFromFileURLs=true//启用本地访问
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webSettings.databasePath = "/data/data/" + wb.context.packageName + "/databases/"
        }

        wb.loadUrl("file:///android_asset/i.html")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back goes to the page only when the WebView has history; otherwise the default handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview!!.canGoBack()) {
            // The loaded page must define androidback(), which this javascript: URL calls.
            webview!!.loadUrl("javascript:androidback()")
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            webview!!.loadUrl("javascript:androidmenu()")
            return true
        }

        return super.onKeyDown(keyCode, event)
    }
}
