/*
 * Shows a screen where the user picks the surrounding medium and temperature with two sliders, and
 * shows text labels read from the same state. The screen reads three StateFlows from
 * MainViewModel: CF, envType and envTemp. Each slider change goes to setEnvType or setEnvTemp, and
 * the collected values redraw the labels and slider positions. Two sibling Columns are emitted
 * into the caller's layout: the first holds only a background image, and the second holds the top
 * bar, body and bottom bar.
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
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.cyrerio.vinomobile.winetemp.R
import com.cyrerio.vinomobile.winetemp.ui.theme.Blue200
import com.cyrerio.vinomobile.winetemp.ui.theme.Brown100
import com.cyrerio.vinomobile.winetemp.ui.theme.Neutral900
import com.cyrerio.vinomobile.winetemp.utils.BottomBar
import com.cyrerio.vinomobile.winetemp.utils.MainViewModel
import com.cyrerio.vinomobile.winetemp.utils.Screen
import com.cyrerio.vinomobile.winetemp.utils.TopBar

/**
 * The caller must supply a NavController whose graph contains Screen.MainScreen.route, because the
 * top bar navigates to it and pops up to it.
 */
@Composable
fun SurroundTemperatureScreen(navController: NavController){

    // viewModel() returns the MainViewModel scoped to the nearest ViewModelStoreOwner, so the
    // values survive recomposition rather than being rebuilt on each call.
    val model: MainViewModel = viewModel()

    // CF picks the display unit: any value above 1f shows Fahrenheit, and 1f or below shows
    // Celsius, so 2f gives "F" and 1f gives "C".
    val cf by model.CF.collectAsState()
    // envType is read as a continuous value, because its slider has no steps; values below 1f are
    // labelled air and 1f or more water, so 0.99 shows air and 1.0 shows water.
    val envType by model.envType.collectAsState()
    // envTemp is held in one scale and converted only for display, so the slider's -32..32 range
    // stays the same whichever unit is shown.
    val envTemp by model.envTemp.collectAsState()

    // This column is emitted first and holds only the centered background image, 600dp wide and
    // scaled to fill its width; it has its own scroll state, separate from the content column.
    Column (
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(Color.White)
            .systemBarsPadding()
        ,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //background
        Image(
            painter = painterResource(R.drawable.background_termometer),
            contentDescription = null,
            modifier = Modifier
                .width(600.dp),
            contentScale = ContentScale.FillWidth
        )

    }

    // SpaceBetween, together with the weighted body column, pushes TopBar to the top edge and
    // BottomBar to the bottom. The body takes whatever height is left and scrolls by itself when
    // its content is taller.
    Column (
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
        ,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The back arrow pops the whole back stack and opens a new main entry, so the stack does
        // not grow.
        TopBar(stringResource(R.string.main_surround_title), R.drawable.left_arrow) {navController.navigate(Screen.MainScreen.route) { popUpTo(Screen.MainScreen.route) { inclusive = true } } }

        //Main Body
        Column (
            modifier = Modifier.weight(1f)
                .width(600.dp)
                .padding(20.dp)
                .verticalScroll(rememberScrollState())
                ,
                verticalArrangement = Arrangement.spacedBy(30.dp),
                horizontalAlignment = Alignment.CenterHorizontally
        ){
            //type body description
            Text(
                text = stringResource(R.string.main_surround_sub_body_how),
                modifier = Modifier.fillMaxWidth(),
                color = Neutral900,
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            )

            //type as text
            Text(
                text = if (envType < 1f) stringResource(R.string.main_surround_sub_slider_air) else stringResource(R.string.main_surround_sub_slider_water),
                modifier = Modifier.fillMaxWidth(),
                color = Blue200,
                fontSize = 22.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            //type slider
            Slider(
                value = envType,
                onValueChange = { model.setEnvType(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp, vertical = 10.dp),
                valueRange = 0f..2f,
                steps = 0,
                colors = SliderDefaults.colors(
                    thumbColor = Blue200,
                    activeTrackColor = Brown100,
                    inactiveTrackColor = Brown100,
                )
            )
            //temp body description
            Text(
                text = stringResource(R.string.main_surround_sub_body_temp),
                modifier = Modifier.fillMaxWidth(),
                color = Neutral900,
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            )

            //temp as text
            Text(
                text = "${
                    if (cf > 1f) {
                        model.cToF(envTemp).toInt()
                    } else {
                        envTemp.toInt()
                    }
                }° ${if (cf > 1f) "F" else "C"}",
                modifier = Modifier.fillMaxWidth(),
                color = Blue200,
                fontSize = 22.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            //temp slider
            Slider(
                value = envTemp,
                onValueChange = { model.setEnvTemp(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp,vertical = 10.dp),
                valueRange = -32f..32f,
                steps = 0,
                colors = SliderDefaults.colors(
                    thumbColor = Blue200,
                    activeTrackColor = Brown100,
                    inactiveTrackColor = Brown100,
                )
            )
            //Tip title
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(Blue200),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tip title sits in a fixed 30dp rounded row, so a long translated title can
                // be clipped rather than growing the row.
                Text(
                    text = stringResource(R.string.main_surround_sub_tip_title),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            //Tip body description
            Text(
                text = stringResource(R.string.main_surround_sub_tip_body),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            )
        }
        // BottomBar gets the same NavController, so its navigation works on the same back stack as
        // the top bar's back arrow.
        BottomBar(navController)
    }
}
