/*
 * Shows and edits the target serving temperature for the currently chosen wine type. State comes
 * from a MainViewModel obtained through viewModel(). Its flows are collected as Compose state, so
 * each new value recomposes the screen. The slider sends the new value back through setTargetTemp
 * and is redrawn from the flow rather than from local state. The header label converts to
 * Fahrenheit when CF exceeds 1, a banner names the wine type, and a hint list chosen by that same
 * type follows. A top bar navigates to the main screen, and the bottom bar receives the same
 * NavController.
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
 * The only parameter is the NavController, used by both the back arrow and the bottom bar.
 * Temperature, unit and wine type are not passed in but are read from the view model.
 */
@Composable
fun TargetTemperatureScreen(navController: NavController) {
    // Resolved from the nearest ViewModelStoreOwner and kept across recompositions, so which
    // instance this is, and whether other screens see it, depends on where this composable is
    // hosted.
    val vm = viewModel<MainViewModel>()
    // Each delegate reads its flow's current value and triggers recomposition when it changes. CF
    // picks the display unit, targetTemp feeds both the label and the slider, and wineType picks
    // the banner text and the hint block.
    val cf by vm.CF.collectAsState()
    val wineTemp by vm.wineTemp.collectAsState()
    val targetTemp by vm.targetTemp.collectAsState()
    val wineType by vm.wineType.collectAsState()

    // This white, full-size layer carries only the decorative glass image. It has no
    // systemBarsPadding, so it also covers the area under the system bars. Because it is emitted
    // before the content column, a parent that stacks its children paints it underneath.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {

        // The image is fixed at 600 dp wide and uses FillWidth, so it scales to that width while
        // keeping its aspect ratio. A null contentDescription marks it as decoration for
        // accessibility services.
        Image(
            modifier = Modifier
                .width(600.dp),
            contentScale = ContentScale.FillWidth,
            painter = painterResource(R.drawable.background_glass),
            contentDescription = null,
        )




    }

    // This is the content layer. systemBarsPadding keeps it clear of the status and navigation
    // bars, and SpaceBetween places the top bar at the start and the bottom bar at the end, with
    // the body between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .systemBarsPadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {


        // Pops the whole back stack and opens a new MainScreen entry, which reads the saved values
        // afresh; the stack does not grow and system back does not reopen this screen.
        TopBar(title = stringResource(R.string.main_target_title), icon = R.drawable.left_arrow) {
            navController.navigate(Screen.MainScreen.route) { popUpTo(Screen.MainScreen.route) { inclusive = true } }
        }


        // The body is capped at 600 dp wide and centred horizontally. It has its own scroll state,
        // separate from the two outer ones, so its scroll position is tracked independently.
        // spacedBy puts 30 dp between the general text, the label, the slider, the banner and the
        // hint block.
        Column(
            modifier = Modifier
                .weight(1f, fill = true)
                .width(600.dp)
                .padding(20.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(30.dp),
            horizontalAlignment = Alignment.CenterHorizontally

        ) {

            // The general explanation stretches across the full body width and is aligned to the
            // start, while the label and banner below are centred.
            Text(
                text = stringResource(R.string.main_target_sub_body_general),
                color = Neutral900,
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
                modifier = Modifier.fillMaxWidth()
            )

            // When cf is above 1 the stored value is passed through vm.cToF and suffixed F;
            // otherwise it is shown as stored and suffixed C. toInt truncates toward zero instead
            // of rounding, so a stored 12.8 with cf at 1 reads "12° C". The conversion affects
            // only this text; the slider below still works on the unconverted value.
            Text(
                text = "${(if(cf > 1f) vm.cToF(targetTemp) else targetTemp).toInt()}° ${if(cf > 1f) "F" else "C"}",
                color = Blue200,
                fontSize = 22.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.fillMaxWidth()
            )

            // The slider's value comes from the flow, and onValueChange only forwards to
            // setTargetTemp, so the thumb moves only after the view model publishes the new value.
            // No steps are set, so any fraction between 4 and 20 can be stored. For example,
            // dragging to a third of the track gives 4 + 16/3 ≈ 9.33, which the label above shows
            // truncated.
            Slider(
                value = targetTemp,
                onValueChange = {
                    vm.setTargetTemp(it)
                },
                valueRange = 4f..20f,
                colors = SliderDefaults.colors(
                    thumbColor = Blue200,
                    activeTickColor = Color.Unspecified,
                    activeTrackColor = Brown100,
                    disabledThumbColor = Color.Unspecified,
                    disabledActiveTickColor = Color.Unspecified,
                    disabledActiveTrackColor = Color.Unspecified,
                    disabledInactiveTickColor = Color.Unspecified,
                    disabledInactiveTrackColor = Color.Unspecified,
                    inactiveTickColor = Color.Unspecified,
                    inactiveTrackColor = Brown100,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp, vertical = 10.dp)
            )

            // The banner is a fixed 30 dp high, full-width strip. clip comes before background so
            // the Blue200 fill takes the rounded corners; in the reverse order the fill would be
            // drawn with square corners.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(Blue200)
            ) {

                // wineType is truncated and mapped as follows: 0 sparkling, 1 white, 2 rose, 3
                // red, and any other value, including negatives and 4 or more, sweet. A value of
                // 2.9 truncates to 2 and reads as rose. The if chain below uses the same numbers
                // and the same catch-all, so the banner and the hint block name the same type.
                Text(
                    text = stringResource(id = when (wineType.toInt()) {
                        0 -> R.string.main_type_sub_slider_sparkling
                        1 -> R.string.main_type_sub_slider_white
                        2 -> R.string.main_type_sub_slider_rose
                        3 -> R.string.main_type_sub_slider_red
                        else -> R.string.main_type_sub_slider_sweet
                                          }),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }

            // Each branch builds a column of rows, and each row pairs an icon with a text whose
            // resource names end in the same number. The branches differ only in which numbers
            // appear and whether a footer follows. Sparkling shows 8, 10 and 14, then a footer.
            if (wineType.toInt() == 0) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ){

                    // fillMaxWidth with 10 dp spacing keeps the icon at the start and lets the
                    // text take, and wrap within, the remaining width.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        modifier = Modifier.fillMaxWidth()
                    ) {

                        // The icon is forced to 40 by 40 dp with FillBounds, so a drawable that is
                        // not square is stretched rather than letterboxed.
                        Image(
                            modifier = Modifier.size(40.dp),
                            contentScale = ContentScale.FillBounds,
                            painter = painterResource(R.drawable.t_8),
                            contentDescription = "exit",
                        )

                        // No color is given here, so the hint text takes the surrounding content
                        // color instead of the Neutral900 used for the general text.
                        Text(
                            text = stringResource(R.string.main_target_sub_body_sparkling_8),
                            fontSize = 16.sp
                        )

                    }

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        modifier = Modifier.fillMaxWidth()

                    ) {
                        Image(
                            modifier = Modifier.size(40.dp),
                            contentScale = ContentScale.FillBounds,
                            painter = painterResource(R.drawable.t_10),
                            contentDescription = "exit",
                        )

                        Text(
                            text = stringResource(R.string.main_target_sub_body_sparkling_10),
                            fontSize = 16.sp
                        )

                    }

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        modifier = Modifier.fillMaxWidth()
                    ) {

                        Image(
                            modifier = Modifier.size(40.dp),
                            contentScale = ContentScale.FillBounds,
                            painter = painterResource(R.drawable.t_14),
                            contentDescription = "exit",
                        )

                        Text(
                            text = stringResource(R.string.main_target_sub_body_sparkling_14),
                            fontSize = 16.sp
                        )


                    }

                    // This footer appears only in the sparkling branch and, with its own string,
                    // in the sweet branch.
                    Text(
                        text = stringResource(R.string.main_target_sub_body_sparkling_footer),
                        fontSize = 16.sp
                    )

                }

            }else if (wineType.toInt() == 1)  {

                // The white block shows the same 8, 10 and 14 rows as sparkling but ends without a
                // footer.
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ){

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        modifier = Modifier.fillMaxWidth()
                    ) {

                        Image(
                            modifier = Modifier.size(40.dp),
                            contentScale = ContentScale.FillBounds,
                            painter = painterResource(R.drawable.t_8),
                            contentDescription = "exit",
                        )

                        Text(
                            text = stringResource(R.string.main_target_sub_body_white_8),
                            fontSize = 16.sp
                        )

                    }

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        modifier = Modifier.fillMaxWidth()

                    ) {

                        Image(
                            modifier = Modifier.size(40.dp),
                            contentScale = ContentScale.FillBounds,
                            painter = painterResource(R.drawable.t_10),
                            contentDescription = "exit",
                        )

                        Text(
                            text = stringResource(R.string.main_target_sub_body_white_10),
                            fontSize = 16.sp
                        )

                    }

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        modifier = Modifier.fillMaxWidth()
                    ) {

                        Image(
                            modifier = Modifier.size(40.dp),
                            contentScale = ContentScale.FillBounds,
                            painter = painterResource(R.drawable.t_14),
                            contentDescription = "exit",
                        )

                        Text(
                            text = stringResource(R.string.main_target_sub_body_white_14),
                            fontSize = 16.sp
                        )


                    }

                }

            }else if (wineType.toInt() == 2)  {

                // The rose block has only two rows, 8 and 12, and is the only branch that uses the
                // t_12 icon.
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ){

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        modifier = Modifier.fillMaxWidth()
                    ) {

                        Image(
                            modifier = Modifier.size(40.dp),
                            contentScale = ContentScale.FillBounds,
                            painter = painterResource(R.drawable.t_8),
                            contentDescription = "exit",
                        )

                        Text(
                            text = stringResource(R.string.main_target_sub_body_rose_8),
                            fontSize = 16.sp
                        )

                    }

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        modifier = Modifier.fillMaxWidth()

                    ) {

                        Image(
                            modifier = Modifier.size(40.dp),
                            contentScale = ContentScale.FillBounds,
                            painter = painterResource(R.drawable.t_12),
                            contentDescription = "exit",
                        )

                        Text(
                            text = stringResource(R.string.main_target_sub_body_rose_12),
                            fontSize = 16.sp
                        )

                    }
                }
            }else if (wineType.toInt() == 3)  {

                // The red block starts at 14 and adds 16 and 18. Those last two icons appear in no
                // other branch.
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ){

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        modifier = Modifier.fillMaxWidth()
                    ) {

                        Image(
                            modifier = Modifier.size(40.dp),
                            contentScale = ContentScale.FillBounds,
                            painter = painterResource(R.drawable.t_14),
                            contentDescription = "exit",
                        )

                        Text(
                            text = stringResource(R.string.main_target_sub_body_red_14),
                            fontSize = 16.sp
                        )

                    }

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        modifier = Modifier.fillMaxWidth()
                    ) {

                        Image(
                            modifier = Modifier.size(40.dp),
                            contentScale = ContentScale.FillBounds,
                            painter = painterResource(R.drawable.t_16),
                            contentDescription = "exit",
                        )

                        Text(
                            text = stringResource(R.string.main_target_sub_body_red_16),
                            fontSize = 16.sp
                        )


                    }

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        modifier = Modifier.fillMaxWidth()
                    ) {

                        Image(
                            modifier = Modifier.size(40.dp),
                            contentScale = ContentScale.FillBounds,
                            painter = painterResource(R.drawable.t_18),
                            contentDescription = "exit",
                        )

                        Text(
                            text = stringResource(R.string.main_target_sub_body_red_18),
                            fontSize = 16.sp
                        )


                    }

                }

            }

            // sweet
            else {

                // This branch also receives every type value outside 0 to 3, matching the banner's
                // else case. It repeats the 8, 10 and 14 rows with sweet texts and closes with the
                // sweet footer.
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ){

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        modifier = Modifier.fillMaxWidth()
                    ) {

                        Image(
                            modifier = Modifier.size(40.dp),
                            contentScale = ContentScale.FillBounds,
                            painter = painterResource(R.drawable.t_8),
                            contentDescription = "exit",
                        )

                        Text(
                            text = stringResource(R.string.main_target_sub_body_sweet_8),
                            fontSize = 16.sp
                        )

                    }

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        modifier = Modifier.fillMaxWidth()

                    ) {

                        Image(
                            modifier = Modifier.size(40.dp),
                            contentScale = ContentScale.FillBounds,
                            painter = painterResource(R.drawable.t_10),
                            contentDescription = "exit",
                        )

                        Text(
                            text = stringResource(R.string.main_target_sub_body_sweet_10),
                            fontSize = 16.sp
                        )

                    }

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        modifier = Modifier.fillMaxWidth()
                    ) {

                        Image(
                            modifier = Modifier.size(40.dp),
                            contentScale = ContentScale.FillBounds,
                            painter = painterResource(R.drawable.t_14),
                            contentDescription = "exit",
                        )

                        Text(
                            text = stringResource(R.string.main_target_sub_body_sweet_14),
                            fontSize = 16.sp
                        )


                    }

                    Text(
                        text = stringResource(R.string.main_target_sub_body_sweet_footer),
                        fontSize = 16.sp
                    )

                }
            }

        }

        // The bottom bar receives the same NavController. As the last child of the SpaceBetween
        // column, it is placed at the bottom edge after the weighted body.
        BottomBar(navController)

    }
}
