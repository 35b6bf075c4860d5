/*
 * Shows a wine temperature screen with two sliders, one for the temperature and one for the unit,
 * both backed by flows in MainViewModel. Each slider writes through a setter on the view model,
 * and the collected values recompose the labels. The temperature is held in Celsius and converted
 * only for display when the unit value is above 1. A decorative background column is emitted
 * first, then a content column framed by the shared top and bottom bars.
 */
package com.cyrerio.vinomobile.winetemp.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
 * Takes the NavController so that the top bar's back arrow and the bottom bar can navigate.
 */
@Composable
fun TemperatureScreen(navController: NavController) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the slider
    // values survive recomposition.
    val viewModel: MainViewModel = viewModel()
    // The unit is stored as a float from the slider: any value above 1 means Fahrenheit, and 1 or
    // below means Celsius. For example, 1.5 shows F and 1.0 shows C.
    val cF by viewModel.CF.collectAsState()
    // Always stays in Celsius within the slider's 4 to 32 range. The temperature slider writes it
    // through setWineTemp on every drag step.
    val wineTemp by viewModel.wineTemp.collectAsState()
    // Draws only the background image, in a scrollable white column with the image centred.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Image(
                painter = painterResource(R.drawable.background_circles),
                contentDescription = null,
                modifier = Modifier.width(600.dp),
                contentScale = ContentScale.FillWidth
            )
        })

    // SpaceBetween keeps the top bar at the top and the bottom bar at the bottom. The top bar's
    // back action navigates to the main route and pops up to it inclusively, which removes the old
    // main entry and everything above it before the new one is pushed.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {


        //Top Toolbar
        TopBar(
            title = stringResource(R.string.main_tempnow_sub_title),
            icon = R.drawable.left_arrow,
            onClick = { navController.navigate(Screen.MainScreen.route) { popUpTo(Screen.MainScreen.route) { inclusive = true } } }
        )

        // weight(1f) gives this column all the height left between the two bars. Its own scroll
        // state lets long content scroll while the bars stay fixed.
        Column(
            modifier = Modifier
                .weight(1f, fill = true)
                .width(600.dp)
                .padding(20.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Heading text above the temperature readout.
            Text(
                stringResource(R.string.main_tempnow_sub_body_temp),
                modifier = Modifier.fillMaxWidth(),
                color = Neutral900,
                fontSize = 16.sp, textAlign = TextAlign.Start
            )
            // toInt truncates rather than rounds. With wineTemp 12.7 and the unit at 0.5, the text
            // reads "12° C". With the unit at 1.5, cToF(12.7) is truncated in the same way and
            // suffixed with F.
            Text(
                text = "${if(cF > 1f)  viewModel.cToF(wineTemp).toInt()  else  wineTemp.toInt()}° ${if(cF>1f) "F" else "C"}",
                modifier = Modifier.fillMaxWidth(),
                color = Blue200,
                fontSize = 22.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center
            )

            //Slider of the temperature
            Slider(
                value = wineTemp,
                onValueChange = { viewModel.setWineTemp(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp, vertical = 10.dp),
                valueRange = 4f..32f,
                colors = SliderDefaults.colors(
                    thumbColor = Blue200,
                    activeTrackColor = Brown100,
                    inactiveTrackColor = Brown100,
                )
            )

            //Body temperature
            Text(
                stringResource(R.string.main_tempnow_sub_body_celsius),
                modifier = Modifier.fillMaxWidth(),
                color = Neutral900,
                fontSize = 16.sp, textAlign = TextAlign.Start
            )

            //Temperature unit
            Text(
                text = stringResource(if(cF>1f) R.string.main_tempnow_fahrenheit else R.string.main_tempnow_celsius),
                modifier = Modifier.fillMaxWidth(),
                color = Blue200,
                fontSize = 22.sp, fontWeight = FontWeight.Medium,textAlign = TextAlign.Center
            )

            // Continuous 0 to 2 range where only the side of 1 matters. Every check in this screen
            // uses cF > 1f, so dragging across 1 switches both the readout and the unit label.
            Slider(
                value = cF,
                onValueChange = { viewModel.setCF(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp, vertical = 10.dp),
                valueRange = 0f..2f,
                colors = SliderDefaults.colors(
                    thumbColor = Blue200,
                    activeTrackColor = Brown100,
                    inactiveTrackColor = Brown100,
                )
            )

        }

        // Receives the same NavController as the top bar.
        BottomBar(navController)
    }
}
