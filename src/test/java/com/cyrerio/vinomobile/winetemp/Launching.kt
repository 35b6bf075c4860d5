package com.cyrerio.vinomobile.winetemp

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/**
 * Starts MainActivity anew. AndroidViewModelFactory keeps the first Application that it saw in a
 * static field, and Robolectric gives each test a new one: forget it, so that MainViewModel reads
 * this test's preferences.
 */
fun launchMain(): ActivityScenario<MainActivity> {
    // Reflection on a private field. If the lifecycle library renames it, getDeclaredField throws
    // NoSuchFieldException and every test fails here.
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply {
        isAccessible = true
        set(null, null)
    }
    return ActivityScenario.launch(MainActivity::class.java)
}

/** The preferences that MainActivity and MainViewModel keep. */
fun prefs(): SharedPreferences =
    ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("WineTemperatures", 0)

/** Checks that the app asked Android to view link (Robolectric records the started activities). */
fun assertViewOpened(link: String) {
    // nextStartedActivity removes the oldest recorded start, so successive calls check links in
    // order. The !! fails when nothing was started.
    val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity!!
    assertEquals(Intent.ACTION_VIEW, intent.action)
    assertEquals(link, intent.dataString)
}

/** Moves the screen's i-th slider to value, in the slider's own range. */
fun ComposeTestRule.slide(i: Int, value: Float) {
    // i counts only nodes with SetProgress, in tree order. An i past the last slider throws.
    onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[i]
        .performSemanticsAction(SemanticsActions.SetProgress) { it(value) }
}

/** The tappable pictures in screen order: the top bar's arrow (if any) first, the bottom bar's four last. */
fun ComposeTestRule.icon(i: Int): SemanticsNodeInteraction {
    val icons = onAllNodes(hasContentDescription("exit") and hasClickAction())
    // A negative i counts from the end, so -1 is the last icon. With 5 icons, -4 gives index 1.
    return icons[if (i < 0) icons.fetchSemanticsNodes().size + i else i]
}

/** Taps the top bar's back arrow. */
fun ComposeTestRule.back() {
    icon(0).performClick()
}

/** Taps the i-th icon (0 to 3) of the bottom bar. */
fun ComposeTestRule.bottomBar(i: Int) {
    // Counting from the end works whether or not the screen has a top arrow. On a screen with an
    // arrow and the bar, bottomBar(0) taps index 1.
    icon(i - 4).performClick()
}
