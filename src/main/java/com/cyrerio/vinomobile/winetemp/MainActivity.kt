package com.cyrerio.vinomobile.winetemp

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import com.cyrerio.vinomobile.winetemp.utils.Navigation

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The preference file name and the "startCounter" key must stay the same for the saved
        // count to carry over between starts.
        val sp = getSharedPreferences("WineTemperatures", Context.MODE_PRIVATE)
        // Count how often the app has been started
        sp.edit().putInt("startCounter", sp.getInt("startCounter", 0) + 1).apply()
        setContent {
            Navigation(rememberNavController())
        }
    }
}
