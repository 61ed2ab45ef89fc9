/*
 * Checks under Robolectric that MainActivity shows a bundled page in its WebView, finishes on Back
 * without page history, and otherwise hands Back and Menu to the page.
 */
package oyw.tnc

import android.view.KeyEvent
import android.view.KeyEvent.*
import android.webkit.WebView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun showsPageAndHandsKeysToIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = shadowOf(shadowOf(activity).contentView as WebView)
        assertEquals("file:///android_asset/i.html", page.lastLoadedUrl)
        // Actions 0 and 1 are key down and key up, so this is one full Back press.
        for (action in 0..1) activity.dispatchKeyEvent(KeyEvent(action, KEYCODE_BACK))
        assertTrue(activity.isFinishing)
        // Once the page reports history, both keys must be consumed and turned into javascript:
        // calls.
        page.setCanGoBack(true)
        for ((key, call) in listOf(KEYCODE_BACK to "androidback", KEYCODE_MENU to "androidmenu")) {
            assertTrue(activity.onKeyDown(key, KeyEvent(0, key)))
            assertEquals("javascript:$call()", page.lastLoadedUrl)
        }
    }
}
