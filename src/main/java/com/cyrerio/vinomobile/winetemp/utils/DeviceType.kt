/*
 * Links each device kind to the matching configuration value in UiConfiguration.
 */
package com.cyrerio.vinomobile.winetemp.utils

enum class DeviceType(val configuration: UiConfiguration) {
    PHONE(UiConfiguration.phone),
    TABLET(UiConfiguration.tablet)
}
