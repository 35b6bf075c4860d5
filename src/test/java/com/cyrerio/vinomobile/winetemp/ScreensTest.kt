/*
 * These tests open each screen from the main screen or the bottom bar and move its sliders through
 * slide, which picks sliders by their order on screen. Then they check the screen's own texts, or
 * go back and check the main screen's summary and recomputed time. Preferences are seeded before
 * launch where a test needs a non-default wine type or unit. The link rows are checked through the
 * view intents that Robolectric records. assertShown only asserts that each text exists.
 */
package com.cyrerio.vinomobile.winetemp

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.util.Locale
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun assertShown(vararg texts: String) = texts.forEach { compose.onNodeWithText(it).assertExists() }

    @Test
    fun temperatureScreenSetsWineTemperatureAndUnit() {
        launchMain()
        compose.onNodeWithText("Temperature of the wine now").performClick()
        // Wine at 30° instead of 22° lengthens the default time from 2 h 37 min to 3 h 29 min.
        compose.slide(0, 30f)
        assertShown("30° C")
        compose.back()
        assertShown("30° Celsius", "3 h 29 min (± 15 min)")
        compose.onNodeWithText("Temperature of the wine now").performClick()
        // The test expects 1.5 on the second slider to mean Fahrenheit. The 30 °C wine then shows
        // as 86° F, and the 10 °C target as 50° F.
        compose.slide(1, 1.5f)
        assertShown("86° F", "Fahrenheit")
        compose.back()
        assertShown("86° Fahrenheit", "50° Fahrenheit")
    }

    @Test
    fun wineTypeAndBottleSizeShowOnMainScreenAndScaleTheTime() {
        launchMain()
        compose.onNodeWithText("Wine type and bottle size").performClick()
        // The test expects these slider values to read as Red and 150 cl.
        compose.slide(0, 3.5f)
        compose.slide(1, 2.5f)
        assertShown("Red", "150 cl")
        compose.back()
        // 157 min in air for 75 cl, half as long again for 150 cl.
        assertShown("Red 150 cl", "3 h 55 min (± 15 min)")
    }

    @Test
    fun targetScreenAdvisesForTheWineTypeAndSetsTheTarget() {
        // With a stored wine type of 3.5, only the red-wine advice is listed and the rosé line is
        // absent.
        prefs().edit().putFloat("WineType", 3.5f).commit()
        launchMain()
        compose.onNodeWithText("Serving temperature").performClick()
        assertShown("Red", "14 °C: light, fruity red wines", "16 °C: medium-bodied red wines",
            "18 °C: full-bodied red wines, rich in tannin")
        compose.onNodeWithText("8 °C: light, fresh rosé wines").assertDoesNotExist()
        compose.slide(0, 16f)
        assertShown("16° C")
        compose.back()
        // A 16° target for 22° wine in 5° air closes less of the gap, which gives 56 min with the
        // middle tolerance of ± 10 min.
        assertShown("16° Celsius", "56 min (± 10 min)")
    }

    @Test
    fun surroundingsSetWaterOrAirAndShowTheUnit() {
        // A stored CF of 1.5 gives Fahrenheit, so the default 5 °C surroundings read 41° F.
        prefs().edit().putFloat("CF", 1.5f).commit()
        launchMain()
        compose.onNodeWithText("Surroundings").performClick()
        assertShown("air", "41° F")
        // Switching the surroundings to ice water cuts the time to 30 min, with the smallest
        // tolerance of ± 5 min.
        compose.slide(0, 1.5f)
        assertShown("ice water")
        compose.back()
        assertShown("41° Fahrenheit, ice water", "30 min (± 5 min)")
    }

    @Test
    fun helpScreenShowsBothColumns() {
        launchMain()
        compose.bottomBar(1)
        assertShown("Lower temperature", "Higher temperature")
        // Each of these texts appears once in each column, hence two matches.
        compose.onAllNodesWithText("(-) reduces").assertCountEquals(2)
        compose.onAllNodesWithText("aroma, sweetness, alcohol").assertCountEquals(2)
    }

    @Test
    fun moreAppsRowOpensItsStoreLink() {
        launchMain()
        compose.bottomBar(2)
        compose.onNodeWithText("Wine Trainer").performClick()
        assertViewOpened("https://play.google.com/store/apps/details?id=com.vinomobile.winetrainer")
    }

    @Test
    fun aboutOpensWebsiteAndPrivacyPolicy() {
        launchMain()
        compose.bottomBar(3)
        // The website row and the privacy row each start their own view intent. They are checked
        // in the order they were started.
        compose.onNodeWithText("https://www.wineapp.example").performClick()
        assertViewOpened("https://www.wineapp.example")
        compose.onNodeWithText("https://www.wineapp.example/en/privacy").performClick()
        assertViewOpened("https://www.wineapp.example/en/privacy")
    }

    @Test
    fun aboutOpensGermanPrivacyPolicyUnderGermanLocale() {
        // The default locale is saved and then restored in finally, so tests that run later in the
        // same JVM do not inherit German.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            launchMain()
            compose.bottomBar(3)
            // Under the German locale, the About screen links to the German privacy page instead
            // of the English one.
            compose.onNodeWithText("https://www.wineapp.example/de/privacy").performClick()
            assertViewOpened("https://www.wineapp.example/de/privacy")
        } finally {
            Locale.setDefault(locale)
        }
    }
}
