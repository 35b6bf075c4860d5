/*
 * Registers every app screen with a NavHost, each under its string route, and starts the back
 * stack at the main screen. Each composable gets the same NavHostController, so a screen moves to
 * another one by navigating to that screen's route from Screen. The Screen objects are the single
 * source of these strings. A route added to Screen shows nothing until it is also registered in
 * the NavHost block.
 */
package com.cyrerio.vinomobile.winetemp.utils

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.cyrerio.vinomobile.winetemp.ui.screens.AboutUsScreen
import com.cyrerio.vinomobile.winetemp.ui.screens.AdjustScreen
import com.cyrerio.vinomobile.winetemp.ui.screens.MainScreen
import com.cyrerio.vinomobile.winetemp.ui.screens.MoreAppsScreen
import com.cyrerio.vinomobile.winetemp.ui.screens.SurroundTemperatureScreen
import com.cyrerio.vinomobile.winetemp.ui.screens.TargetTemperatureScreen
import com.cyrerio.vinomobile.winetemp.ui.screens.TemperatureScreen
import com.cyrerio.vinomobile.winetemp.ui.screens.WineTypeScreen

/**
 * The routes of the app's screens, one object per screen.
 */
sealed class Screen(val route: String) {
    /**
     * Each string is the destination key. The registrations below read it from these objects, so
     * renaming a route here changes both the navigation target and its registration together.
     */
    object MainScreen : Screen("main_screen")
    object TemperatureScreen : Screen("temperature_screen")
    object WineTypeScreen : Screen("wine_type_screen")
    object TargetTemperatureScreen : Screen("target_temperature_screen")
    object SurroundTemperatureScreen : Screen("surround_temperature_screen")
    object AdjustScreen : Screen("adjust_screen")
    object MoreAppsScreen : Screen("more_apps_screen")
    object AboutUsScreen : Screen("about_us_screen")
}

/**
 * Starts at the main screen and composes each screen for its route.
 */
@Composable
fun Navigation(navController: NavHostController) {
    // startDestination puts the main screen at the bottom of the back stack. The tests expect
    // system back from there to close the app.
    NavHost(navController = navController, startDestination = Screen.MainScreen.route) {
        // Each screen gets the controller itself rather than callbacks, so a screen can push any
        // route or pop back without help from this function.
        composable(Screen.MainScreen.route) { MainScreen(navController) }
        composable(Screen.TemperatureScreen.route) { TemperatureScreen(navController) }
        composable(Screen.WineTypeScreen.route) { WineTypeScreen(navController) }
        composable(Screen.TargetTemperatureScreen.route) { TargetTemperatureScreen(navController) }
        composable(Screen.SurroundTemperatureScreen.route) { SurroundTemperatureScreen(navController) }
        composable(Screen.AdjustScreen.route) { AdjustScreen(navController) }
        composable(Screen.MoreAppsScreen.route) { MoreAppsScreen(navController) }
        composable(Screen.AboutUsScreen.route) { AboutUsScreen(navController) }
    }
}
