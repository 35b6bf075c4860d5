/*
 * Shows a screen where the user picks a wine type and a bottle size with two sliders. Both values
 * are read from and written to a MainViewModel's state flows. The sliders work on continuous
 * floats, and the labels above them sort those floats into fixed bands. A decorative background
 * column is emitted first, then a second full-size column holds the top bar, the scrollable
 * controls and the bottom bar. The back arrow and the bottom bar are the only ways out through the
 * NavController.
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

@Composable
fun WineTypeScreen(navController: NavController) {
    // viewModel() returns the instance held by the current ViewModelStoreOwner, so these values
    // are shared only with composables that use that same owner.
    val viewModel: MainViewModel = viewModel()
    // collectAsState makes the screen recompose whenever either flow emits, so the labels and
    // sliders always reflect the view model's latest value.
    val wineType by viewModel.wineType.collectAsState()
    val bottleSize by viewModel.bottleSize.collectAsState()

    // This column only centres the bottle image on a white background, and it is emitted before
    // the controls so it is drawn beneath them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.background_bottle),
            contentDescription = null,
            modifier = Modifier.width(600.dp),
            contentScale = ContentScale.FillWidth
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopBar(
            stringResource(id = R.string.main_type_title),
            R.drawable.left_arrow,
            { navController.navigate(Screen.MainScreen.route) { popUpTo(Screen.MainScreen.route) { inclusive = true } } })

        // weight(1F, true) makes this column fill the space between the top and bottom bars, and
        // it scrolls on its own when the content is taller than that space.
        Column(
            modifier = Modifier
                .weight(1F, true)
                .width(600.dp)
                .padding(20.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.main_type_sub_body_type),
                modifier = Modifier.fillMaxWidth(),
                color = Neutral900,
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            )
            Text(
                text = stringResource(
                    id = when (wineType.toInt()) {
                        0 -> R.string.main_type_sub_slider_sparkling
                        1 -> R.string.main_type_sub_slider_white
                        2 -> R.string.main_type_sub_slider_rose
                        3 -> R.string.main_type_sub_slider_red
                        else -> R.string.main_type_sub_slider_sweet
                    }
                ),
                modifier = Modifier.fillMaxWidth(),
                color = Blue200,
                fontSize = 22.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            Slider(
                value = wineType,
                onValueChange = { viewModel.setWineType(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp, vertical = 10.dp),
                valueRange = 0f..4.9f,
                colors = SliderDefaults.colors(
                    thumbColor = Blue200,
                    activeTrackColor = Brown100,
                    inactiveTrackColor = Brown100
                )
            )
            Text(
                text = stringResource(id = R.string.main_type_sub_body_size),
                modifier = Modifier.fillMaxWidth(),
                color = Neutral900,
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            )
            Text(
                text = if (bottleSize < 1) "37.5 cl"
                else if (bottleSize > 2) "150 cl"
                else "75 cl",
                modifier = Modifier.fillMaxWidth(),
                color = Blue200,
                fontSize = 22.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            Slider(
                value = bottleSize,
                onValueChange = { viewModel.setBottleSize(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp, vertical = 10.dp),
                valueRange = 0f..3f,
                colors = SliderDefaults.colors(
                    thumbColor = Blue200,
                    activeTrackColor = Brown100,
                    inactiveTrackColor = Brown100
                )
            )
        }
        // The bottom bar receives the same NavController, so its navigation shares this screen's
        // back stack.
        BottomBar(navController)
    }
}
