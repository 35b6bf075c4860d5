package com.cyrerio.vinomobile.winetemp

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario

/**
 * Starts MainActivity anew. AndroidViewModelFactory keeps the first Application that it saw in a
 * static field, and Robolectric gives each test a new one: forget it, so that MainViewModel reads
 * this test's preferences.
 */
fun launchMain(): ActivityScenario<MainActivity> {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply {
        isAccessible = true
        set(null, null)
    }
    return ActivityScenario.launch(MainActivity::class.java)
}
