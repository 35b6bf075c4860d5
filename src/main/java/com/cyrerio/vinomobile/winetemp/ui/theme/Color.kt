/*
 * Fixed theme colors as ARGB literals; each begins with FF, so every color is fully opaque.
 */
package com.cyrerio.vinomobile.winetemp.ui.theme

import androidx.compose.ui.graphics.Color

val Neutral900 = Color(0xFF171717)
val Neutral700 = Color(0xFF404040)
val Neutral200 = Color(0xFFD9D9D9)
val Neutral100 = Color(0xFFFFFFFF)
val Yellow100 = Color(0xFFFFD54D)
val Blue100 = Color(0xFFF7F6F3)
val Blue200 = Color(0xFF0C0839)
val Brown100 = Color(0xFFD2CDBC)
val Brown200 = Color(0xFF523F00)
