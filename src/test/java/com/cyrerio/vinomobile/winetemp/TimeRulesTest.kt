package com.cyrerio.vinomobile.winetemp

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cyrerio.vinomobile.winetemp.utils.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the time to serving temperature, through MainViewModel as the app builds it. */
@RunWith(RobolectricTestRunner::class)
class TimeRulesTest {
    /**
     * Every input is written before the model is built, since MainViewModel reads the preferences
     * on construction.
     */
    private fun model(wine: Float, target: Float, surroundings: Float, iceWater: Boolean = false, bottle: Float = 1.5f): MainViewModel {
        prefs().edit().putFloat("WineTemp", wine).putFloat("TargetTemp", target).putFloat("EnvTemp", surroundings)
            .putFloat("EnvType", if (iceWater) 1.5f else 0.5f).putFloat("BottleSize", bottle).commit()
        // Each call builds a fresh model. calculatedString already holds the time once
        // construction returns.
        return MainViewModel(ApplicationProvider.getApplicationContext<Application>())
    }

    private fun time(wine: Float, target: Float, surroundings: Float, iceWater: Boolean = false, bottle: Float = 1.5f) =
        model(wine, target, surroundings, iceWater, bottle).calculatedString.value

    @Test
    fun timeOnlyWhenTargetLiesBetweenWineAndSurroundings() {
        // Cooling: wine 22, target 10, air 5 gives 157 min.
        assertEquals("2 h 37 min (± 15 min)", time(22f, 10f, 5f))
        // Warming: 6/15 of the difference left, 119 min in air.
        assertEquals("1 h 59 min (± 15 min)", time(5f, 14f, 20f))
        // Surroundings at 15 lie between wine 22 and target 10, so the wine never reaches the
        // target.
        assertEquals("\u221E", time(22f, 10f, 15f))
        assertEquals("\u221E", time(5f, 14f, 10f))
    }

    @Test
    fun wineAtTargetIsReached() {
        val reached = model(10f, 10f, 5f)
        assertEquals("Serving temperature reached", reached.calculatedString.value)
        // The model itself raises the dialog flag when wine equals target.
        assertTrue(reached.sameTemperatureDialog.value)
        assertFalse(model(22f, 10f, 5f).sameTemperatureDialog.value)
    }

    @Test
    fun iceWaterAndAirReadTheirOwnTables() {
        // The same three temperatures take 20 min in ice water against 104 in air.
        assertEquals("20 min (± 5 min)", time(22f, 10f, 1f, iceWater = true))
        assertEquals("1 h 44 min (± 15 min)", time(22f, 10f, 1f))
    }

    @Test
    fun bottleSizeScalesTheTime() {
        // 1 and 2 time like 1.5. 0.5 shortens the time, and 2.5 adds half: 157 becomes 235 min.
        assertEquals("1 h 57 min (± 15 min)", time(22f, 10f, 5f, bottle = 0.5f))
        assertEquals("2 h 37 min (± 15 min)", time(22f, 10f, 5f, bottle = 1f))
        assertEquals("2 h 37 min (± 15 min)", time(22f, 10f, 5f, bottle = 2f))
        assertEquals("3 h 55 min (± 15 min)", time(22f, 10f, 5f, bottle = 2.5f))
    }

    /**
     * In these cases 20 to 37 min show ±5, 56 to 90 min show ±10, and 104 min and more show ±15.
     */
    @Test
    fun toleranceGrowsWithTheTime() {
        // 37 min in air at a quarter of the difference closed, 58 min in ice water at nine tenths.
        assertEquals("37 min (± 5 min)", time(22f, 18f, 6f))
        assertEquals("58 min (± 10 min)", time(22f, 4f, 2f, iceWater = true))
        // Key 0.5: 90 min, the first hour shown apart.
        assertEquals("1 h 30 min (± 10 min)", time(22f, 12f, 2f))
    }

    @Test
    fun keyBelowOneTenthTakesTheLongestTime() {
        // 1/26 of the difference left reads the 0.10 row: 299 min in air.
        assertEquals("4 h 59 min (± 15 min)", time(30f, 5f, 4f))
    }
}
