/*
 * Pairs an Android orientation constant with a WindowSize, and phone and tablet build a new preset
 * on each read.
 */
package com.cyrerio.vinomobile.winetemp.utils

import android.content.res.Configuration

data class UiConfiguration(
    val orientation: Int,
    val windowSize: WindowSize
) {
    val isCompact: Boolean
        get() = windowSize == WindowSize.COMPACT

    companion object {
        val phone: UiConfiguration
            get() = UiConfiguration(Configuration.ORIENTATION_PORTRAIT, WindowSize.COMPACT)

        val tablet: UiConfiguration
            get() = UiConfiguration(Configuration.ORIENTATION_UNDEFINED, WindowSize.LARGE)
    }
}
