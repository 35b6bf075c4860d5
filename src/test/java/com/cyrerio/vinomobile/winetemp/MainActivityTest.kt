/*
 * These Robolectric tests start MainActivity through launchMain and drive it with an empty compose
 * rule, since ActivityScenario, not the rule, owns the activity. They check the main screen's
 * texts and default time, the round trips from it to each screen, and the dialogs. Any preferences
 * a test needs are committed before launch, because the activity and MainViewModel read them at
 * start. The top-bar and bottom-bar helpers find icons by their position among the clickable
 * "exit" pictures.
 */
package com.cyrerio.vinomobile.winetemp

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun startShowsMainScreenAndCountsTheStart() {
        // With a stored count of 2, the check below expects 3, so each start adds exactly one.
        prefs().edit().putInt("startCounter", 2).commit()
        launchMain()
        listOf("Wine Temperature", "Temperature of the wine now", "Wine type and bottle size", "Serving temperature",
            "Surroundings", "Time to serving temperature").forEach { compose.onNodeWithText(it).assertExists() }
        assertEquals(3, prefs().getInt("startCounter", 0))
    }

    @Test
    fun mainScreenShowsDefaultsAndTheirTime() {
        // No preferences are stored here, so these texts are the defaults. Wine at 22°, rosé 75
        // cl, a 10° target and 5° air give 2 h 37 min.
        launchMain()
        listOf("22° Celsius", "Rosé 75 cl", "10° Celsius", "5° Celsius, air", "2 h 37 min (± 15 min)")
            .forEach { compose.onNodeWithText(it).assertExists() }
    }

    @Test
    fun eachSectionOpensItsScreenAndTheArrowReturns() {
        // The scenario is kept for the system back press at the end.
        val main = launchMain()
        mapOf(
            "Temperature of the wine now" to "Move the slider to the temperature that the wine has now.",
            "Wine type and bottle size" to "Choose the type of wine.",
            "Serving temperature" to "8 °C: light, fresh rosé wines",
            "Surroundings" to "Move the slider to the temperature of the surroundings."
        ).forEach { (section, text) ->
            compose.onNodeWithText(section).performClick()
            compose.onNodeWithText(text).assertExists()
            // back() taps icon(0), which is the top bar's arrow on every sub-screen.
            compose.back()
            compose.onNodeWithText(text).assertDoesNotExist()
            compose.onNodeWithText("Time to serving temperature").assertExists()
        }
        // The arrows kept one main entry, so system back leaves the app and reopens no screen.
        main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Move the slider to the temperature of the surroundings.").assertDoesNotExist()
    }

    @Test
    fun bottomBarOpensEachScreen() {
        val main = launchMain()
        // bottomBar counts from the end of the icon list, so it works whether or not a top arrow
        // is present.
        compose.bottomBar(1)
        compose.onNodeWithText("Varying temperatures").assertExists()
        compose.bottomBar(2)
        compose.onNodeWithText("More apps").assertExists()
        compose.bottomBar(3)
        compose.onNodeWithText("About this app").assertExists()
        compose.bottomBar(0)
        compose.onNodeWithText("Time to serving temperature").assertExists()
        // After hopping through the bottom bar, system back must not reopen the About screen.
        main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("About this app").assertDoesNotExist()
    }

    @Test
    fun wineAtTargetOpensReachedDialogAndItsXClosesIt() {
        // A wine temperature of 10 equals the default 10° target, so the time reads as reached and
        // the dialog opens at start.
        prefs().edit().putFloat("WineTemp", 10f).commit()
        launchMain()
        // Once as the time, once as the dialog's title.
        compose.onAllNodesWithText("Serving temperature reached").assertCountEquals(2)
        // The dialog's X carries the content description "menu".
        compose.onNodeWithContentDescription("menu").performClick()
        compose.onAllNodesWithText("Serving temperature reached").assertCountEquals(1)
    }

    @Test
    fun infoIconOpensGoodToKnowAndItsXClosesIt() {
        launchMain()
        // Index 4 counts from the front of the clickable "exit" icons, so it depends on how many
        // come before the info icon on the main screen.
        compose.icon(4).performClick()
        compose.onNodeWithText("Good to know").assertExists()
        compose.onNodeWithContentDescription("menu").performClick()
        compose.onNodeWithText("Good to know").assertDoesNotExist()
    }

    @Test
    fun settingsSurviveARestart() {
        // use closes the first activity, so the next launch is a new one that reads the stored
        // temperature.
        launchMain().use {
            compose.onNodeWithText("Temperature of the wine now").performClick()
            compose.slide(0, 30f)
        }
        launchMain()
        compose.onNodeWithText("30° Celsius").assertExists()
    }
}
