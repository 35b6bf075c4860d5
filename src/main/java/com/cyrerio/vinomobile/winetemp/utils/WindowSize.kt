/*
 * Two size classes; UiConfiguration.isCompact is true only for COMPACT.
 */
package com.cyrerio.vinomobile.winetemp.utils

enum class WindowSize {
    COMPACT, LARGE
}
