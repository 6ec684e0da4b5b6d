/*
 * Drives the real activity under Robolectric and checks each screen by its visible text. The
 * helpers find nodes by substring, click several nodes in turn and toggle switches by index. Each
 * test starts on the scanner tab and reads the settings preferences directly.
 */
package com.alrino.vpndetector

import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.alrino.vpndetector.ui.components.TimeDifference
import com.alrino.vpndetector.ui.components.timeLeft
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    /**
     * Mode 0 is MODE_PRIVATE, so this is the same "settings" file the activity uses.
     */
    private val prefs get() = rule.activity.getSharedPreferences("settings", 0)
    private fun node(text: String) = rule.onNodeWithText(text, substring = true)
    private fun click(vararg texts: String) = texts.forEach { node(it).performClick() }
    /**
     * The index follows on-screen order. In settings the three module switches come first and
     * dynamic colour is fourth, so 2 is the proxy module and 3 is dynamic colour.
     */
    private fun toggle(index: Int) = rule.onAllNodes(isToggleable())[index].performClick()

    @Test
    fun startShowsBothTabs() {
        node("Scanner").assertIsSelected()
        node("Settings").assertExists()
        println(rule.onRoot().printToString())
    }

    @Test
    fun scanListsModulesAndDetails() {
        // The property is set before returning to the scanner so that the new scan sees it, and it
        // is cleared right after. The dialog still shows it because the remembered result is kept.
        System.setProperty("http.proxyHost", "proxy.test")
        click("Settings", "Scanner", "HTTP proxy")
        System.clearProperty("http.proxyHost")
        click("http.proxyHost=proxy.test", "Close")
        node("http.proxyHost").assertDoesNotExist()
    }

    @Test
    fun switchesDecideScansAndColour() {
        click("Settings", "HTTP proxy", "Scanner")
        node("HTTP proxy").assertDoesNotExist()
        click("Settings")
        toggle(2)
        toggle(3)
        assertEquals(true, prefs.getBoolean(CheckModule.PROXY.key, false))
        assertEquals(true, prefs.getBoolean("dynamic_color", false))
    }

    @Test
    fun regionAndLanguageShowOnTheirRows() {
        click("Settings", "Region", "Andorra", "Language", "Русский", "Settings")
        assertEquals("ru", prefs.getString("app_lang", null))
        node("Андорра AD").assertExists()
        click("Русский", "Close")
        node("English").assertDoesNotExist()
    }

    @Test
    fun countdownStopsAtZero() {
        // 90061000 ms is 86400 + 3600 + 60 + 1 seconds, which is one of each unit. Five seconds
        // past the target gives all zeros.
        assertEquals(TimeDifference(1, 1, 1, 1), timeLeft(1788220800000L - 90061000))
        assertEquals(TimeDifference(0, 0, 0, 0), timeLeft(1788220800000L + 5000))
    }

    @Test
    fun visitOpensSiteOrToast() {
        click("Visit website")
        assertEquals("https://keepandroidopen.org", shadowOf(rule.activity).nextStartedActivity.dataString)
        // With activity checks on, the second click's intent no longer resolves, so the test
        // expects the browser-not-found toast.
        shadowOf(rule.activity.application).checkActivities(true)
        click("Visit website")
        assertEquals(rule.activity.getString(R.string.browser_not_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun hiddenBannerStaysHidden() {
        rule.onNodeWithContentDescription("Dismiss").performClick()
        click("Yes")
        rule.activityRule.scenario.recreate()
        node("Keep Android Open").assertDoesNotExist()
    }
}
