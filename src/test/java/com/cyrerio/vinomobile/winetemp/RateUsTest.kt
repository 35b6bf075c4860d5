package com.cyrerio.vinomobile.winetemp

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
    fun rateUsRecordsTheRatingAndOpensTheStorePage() {
        prefs().edit().putInt("startCounter", 9).commit()
        launchMain()
        compose.onNodeWithText("Rate us").performClick()
        compose.onNodeWithText("Do you like the app?").assertDoesNotExist()
        assertTrue(prefs().getBoolean("rated", false))
        assertViewOpened("https://play.google.com/store/apps/details?id=com.cyrerio.vinomobile.winetemp")
    }

    @Test
    fun noPromptOnceRatedOrBetweenFifthStarts() {
        prefs().edit().putInt("startCounter", 4).putBoolean("rated", true).commit()
        launchMain().use { compose.onNodeWithText("Do you like the app?").assertDoesNotExist() }
        prefs().edit().putInt("startCounter", 3).putBoolean("rated", false).commit()
        launchMain()
        compose.onNodeWithText("Do you like the app?").assertDoesNotExist()
    }
}
