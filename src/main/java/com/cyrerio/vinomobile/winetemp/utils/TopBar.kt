/*
 * Draws a 60dp header row with an optional clickable icon on the left, a brown title in the middle
 * and an empty box on the right, followed by a full-width light gray divider. SpaceBetween spreads
 * the three slots, so the title stays near the centre only because the side slots are close in
 * width. Taps reach onClick only through the icon, so a bar with no icon has nothing to tap.
 */
package com.cyrerio.vinomobile.winetemp.utils

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyrerio.vinomobile.winetemp.ui.theme.Brown200

@Composable
fun TopBar(title: String, @DrawableRes icon: Int? = null, onClick: (() -> Unit)? = null) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // width asks for 600dp, but tighter incoming constraints still win, so the row shrinks on
        // narrower parents and the Column centres it.
        Row(
            Modifier
                .height(60.dp)
                .width(600.dp)
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            if (icon != null) {
                // A null onClick leaves the icon clickable, but tapping it does nothing.
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = "exit",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { onClick?.invoke() }
                )
            } else {
                // Holds the left slot open so the title keeps about the same position when there
                // is no icon.
                Box(modifier = Modifier.size(20.dp))
            }
            Text(
                text = title,
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium,
                color = Brown200
            )
            // Balances the left slot so the title sits near the centre.
            Box(modifier = Modifier.size(20.dp))
        }
        Divider(
            Modifier.fillMaxWidth(),
            color = Color.LightGray,
        )
    }
}
