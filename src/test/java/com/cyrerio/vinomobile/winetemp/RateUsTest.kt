/*
 * These tests cover the rating prompt shown at start, which depends on the stored startCounter and
 * the rated flag. Launching adds one to the counter first, so a stored 4 is the fifth start and a
 * stored 9 is the tenth. Both of these ask; a stored 3 does not. A true rated flag suppresses the
 * prompt on any start. One test runs under the night qualifier to check that the prompt's texts
 * are drawn in white.
 */
package com.cyrerio.vinomobile.winetemp

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class RateUsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun fifthStartAsksAndNoThanksCloses() {
        prefs().edit().putInt("startCounter", 4).commit()
        launchMain()
        compose.onNodeWithText("Do you like the app?").assertExists()
        compose.onNodeWithText("No thanks").performClick()
        compose.onNodeWithText("Do you like the app?").assertDoesNotExist()
    }

    @Test
    @Config(qualifiers = "+night")
    fun darkThemeWritesTheTextLightOnTheBlackFill() {
        prefs().edit().putInt("startCounter", 4).commit()
        launchMain()
        listOf("Do you like the app?", "If it helps you serve your wine at the right temperature, please rate it in the store.").forEach { text ->
            val layout = mutableListOf<TextLayoutResult>()
            // GetTextLayoutResult appends the node's layout to the list. Its style colour is the
            // colour the text is actually drawn in.
            compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layout) }
            assertEquals(Color.White, layout[0].layoutInput.style.color)
        }
    }

    @Test
    fun rateUsRecordsTheRatingAndOpensTheStorePage() {
        prefs().edit().putInt("startCounter", 9).commit()
        launchMain()
        // Rate us has to do three things: close the prompt, store rated as true, and ask Android
        // to view the store page.
        compose.onNodeWithText("Rate us").performClick()
        compose.onNodeWithText("Do you like the app?").assertDoesNotExist()
        assertTrue(prefs().getBoolean("rated", false))
        assertViewOpened("https://play.google.com/store/apps/details?id=com.cyrerio.vinomobile.winetemp")
    }

    @Test
    fun noPromptOnceRatedOrBetweenFifthStarts() {
        prefs().edit().putInt("startCounter", 4).putBoolean("rated", true).commit()
        // The first activity is closed before the preferences change, so the second launch reads
        // the new values.
        launchMain().use { compose.onNodeWithText("Do you like the app?").assertDoesNotExist() }
        prefs().edit().putInt("startCounter", 3).putBoolean("rated", false).commit()
        launchMain()
        compose.onNodeWithText("Do you like the app?").assertDoesNotExist()
    }
}
