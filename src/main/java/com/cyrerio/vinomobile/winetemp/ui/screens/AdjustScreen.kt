/*
 * Draws a static screen that takes no input and keeps no state beyond two scroll positions. It
 * first emits a full-screen white layer holding a wide background image, then a second full-screen
 * layer with a top bar, a scrolling middle section and a bottom bar. Both layers are emitted into
 * whatever layout calls this function, so they appear stacked only if that caller overlays its
 * children, as a Box does. The middle section shows an intro paragraph and two side-by-side
 * columns, each a coloured card followed by two labelled text pairs.
 */
package com.cyrerio.vinomobile.winetemp.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.cyrerio.vinomobile.winetemp.R
import com.cyrerio.vinomobile.winetemp.ui.theme.Blue200
import com.cyrerio.vinomobile.winetemp.ui.theme.Neutral900
import com.cyrerio.vinomobile.winetemp.utils.BottomBar
import com.cyrerio.vinomobile.winetemp.utils.TopBar

/**
 * The navController is used only by the BottomBar; nothing else on this screen navigates.
 */
@Composable
fun AdjustScreen(navController: NavController){
    // This background layer has its own remembered scroll state, so it scrolls independently of
    // the foreground content. With Center arrangement, the image stays vertically centred whenever
    // it is shorter than the screen.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
        ) {
        // With FillWidth and a 600dp width request, the height follows the image's aspect ratio.
        // Narrower screens clamp the width to the available space, shrinking the height with it.
        Image(
            painter = painterResource(id = R.drawable.background_temp),
            contentDescription = null,
            modifier = Modifier.width(600.dp),
            contentScale = ContentScale.FillWidth
        )
    }

    // systemBarsPadding keeps the top and bottom bars clear of the status and navigation bars.
    // SpaceBetween pins the TopBar to the top and the BottomBar to the bottom.
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // The second argument is null and the trailing lambda is empty, so this screen supplies no
        // behaviour through either.
        TopBar(stringResource(R.string.varying_screen_title), null) {}

        // weight(1f, true) makes this column fill all height left between the two bars. That
        // bounded height is what lets verticalScroll work here; without the weight, long text
        // would push the BottomBar off screen. The 20dp padding sits outside the 600dp width, and
        // the width is clamped on smaller screens.
        Column(
            modifier = Modifier
                .weight(1f,true)
                .padding(20.dp)
                .width(600.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = stringResource(R.string.varying_body),
                modifier = Modifier,
                style = TextStyle(color = Neutral900, fontSize = 16.sp, lineHeight = 20.sp),
                textAlign = TextAlign.Start
            )

            // SpaceEvenly spreads the two columns with equal gaps. Top alignment keeps their cards
            // level even when the text below them wraps to different heights.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // In the left column, the reduce label is followed by body_set1 and the enhance
                // label by body_set2.
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each card has a fixed 160x130dp size. clip comes before background so that
                    // the Blue200 fill is drawn with rounded corners; reversing the order would
                    // paint square corners.
                    Column(
                        modifier = Modifier.width(160.dp).height(130.dp)
                            .clip(RoundedCornerShape(10.dp)).background(Blue200),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.snow_y),
                            contentDescription = "exit",
                            modifier = Modifier.size(36.dp),
                            contentScale = ContentScale.FillBounds
                        )
                        Text(
                            text = stringResource(R.string.varying_table_title_lower),
                            modifier = Modifier.padding(10.dp),
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center,
                        )
                    }
                    // The "(-)" and "(+)" prefixes are hard-coded in the template and are not part
                    // of the translated string.
                    Text(
                        text = "(-) ${stringResource(R.string.varying_table_subtitle_reduce)}",
                        modifier = Modifier,
                        style = TextStyle(color = Neutral900, fontSize = 16.sp,
                            fontWeight = FontWeight.Medium, lineHeight = 20.sp),
                        textAlign = TextAlign.Start
                    )
                    Text(
                        text = stringResource(R.string.varying_table_body_set1),
                        modifier = Modifier,
                        style = TextStyle(color = Neutral900, fontSize = 16.sp, lineHeight = 20.sp),
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = "(+) ${stringResource(R.string.varying_table_subtitle_enhance)}",
                        modifier = Modifier,
                        style = TextStyle(color = Neutral900, fontSize = 16.sp,
                            fontWeight = FontWeight.Medium, lineHeight = 20.sp),
                        textAlign = TextAlign.Start
                    )
                    Text(
                        text = stringResource(R.string.varying_table_body_set2),
                        modifier = Modifier,
                        style = TextStyle(color = Neutral900, fontSize = 16.sp, lineHeight = 20.sp),
                        textAlign = TextAlign.Center
                    )
                }
                // The right column mirrors the left but swaps the bodies. Here reduce pairs with
                // body_set2 and enhance with body_set1. For example, body_set1 sits under "(-)" on
                // the left and under "(+)" on the right. Keep both columns in sync when editing
                // either.
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This card matches the left card's size, shape and colour, differing only in
                    // its icon and title, so both cards line up in the Row.
                    Column(
                        modifier = Modifier.width(160.dp).height(130.dp)
                            .clip(RoundedCornerShape(10.dp)).background(Blue200),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.sun_y),
                            contentDescription = "exit",
                            modifier = Modifier.size(36.dp),
                            contentScale = ContentScale.FillBounds
                        )
                        Text(
                            text = stringResource(R.string.varying_table_title_increase),
                            modifier = Modifier.padding(10.dp),
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center,
                        )
                    }
                    Text(
                        text = "(-) ${stringResource(R.string.varying_table_subtitle_reduce)}",
                        modifier = Modifier,
                        style = TextStyle(color = Neutral900, fontSize = 16.sp,
                            fontWeight = FontWeight.Medium, lineHeight = 20.sp),
                        textAlign = TextAlign.Start
                    )
                    // Swapped relative to the left column: body_set2 here, body_set1 at the
                    // matching position on the left.
                    Text(
                        text = stringResource(R.string.varying_table_body_set2),
                        modifier = Modifier,
                        style = TextStyle(color = Neutral900, fontSize = 16.sp, lineHeight = 20.sp),
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = "(+) ${stringResource(R.string.varying_table_subtitle_enhance)}",
                        modifier = Modifier,
                        style = TextStyle(color = Neutral900, fontSize = 16.sp,
                            fontWeight = FontWeight.Medium, lineHeight = 20.sp),
                        textAlign = TextAlign.Start
                    )
                    // Completes the crosswise pairing; this is the same resource that the left
                    // column places under its reduce label.
                    Text(
                        text = stringResource(R.string.varying_table_body_set1),
                        modifier = Modifier,
                        style = TextStyle(color = Neutral900, fontSize = 16.sp, lineHeight = 20.sp),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // As the last child under SpaceBetween, the BottomBar stays at the bottom edge. The
        // weighted column above absorbs any extra height.
        BottomBar(navController)
    }
}
