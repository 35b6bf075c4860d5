/*
 * Draws the app's bottom navigation bar: a thin full-width divider above a row of four image
 * buttons. Each button sends the shared NavController to a route from Screen, so the bar needs a
 * NavController whose graph defines those routes. Only the clock button clears earlier entries;
 * the other three push on top of the current stack.
 */
package com.cyrerio.vinomobile.winetemp.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.cyrerio.vinomobile.winetemp.R

/**
 * Holds no state of its own; every tap goes straight to the NavController passed in.
 */
@Composable
fun BottomBar(
    navController: NavController,
) {
    // Centring the Column keeps the fixed-width row in the middle when the screen is wider than
    // the row.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The divider fills the width, unlike the row below, so the line runs edge to edge.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color.LightGray
        )
        // The row is a fixed 600dp wide with 10dp side padding, and SpaceBetween spreads the four
        // icons evenly, keeping the outer two against the padding.
        Row(
            modifier = Modifier
                .height(60.dp)
                .padding(
                    horizontal = 10.dp
                )
                .width(600.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each tap pushes a new back-stack entry, but the clock first pops the whole stack, so
            // only one main entry is ever kept. The 48dp size is also the tap target.
            Image(
                painter = painterResource(id = R.drawable.clock),
                contentDescription = "exit",
                modifier = Modifier
                    .size(48.dp)
                    .clickable { navController.navigate(Screen.MainScreen.route) { popUpTo(Screen.MainScreen.route) { inclusive = true } } }
            )
            // This route and the next two use no popUpTo, so each tap adds an entry and Back
            // returns to the screen before it.
            Image(
                painter = painterResource(id = R.drawable.how_to),
                contentDescription = "exit",
                modifier = Modifier
                    .size(48.dp)
                    .clickable { navController.navigate(Screen.AdjustScreen.route) }
            )
            Image(
                painter = painterResource(id = R.drawable.vinomobiles),
                contentDescription = "exit",
                modifier = Modifier
                    .size(48.dp)
                    .clickable { navController.navigate(Screen.MoreAppsScreen.route) }
            )
            Image(
                painter = painterResource(id = R.drawable.about),
                contentDescription = "exit",
                modifier = Modifier
                    .size(48.dp)
                    .clickable { navController.navigate(Screen.AboutUsScreen.route) }
            )
        }
    }
}
