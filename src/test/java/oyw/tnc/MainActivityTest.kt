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
        for ((key, call) in listOf(KEYCODE_BACK to "androidback", KEYCODE_MENU to "androidmenu")) {
            assertTrue(activity.onKeyDown(key, KeyEvent(0, key)))
            assertEquals("javascript:$call()", page.lastLoadedUrl)
        }
        assertFalse(activity.onKeyDown(KEYCODE_A, KeyEvent(0, KEYCODE_A)))
    }
}
