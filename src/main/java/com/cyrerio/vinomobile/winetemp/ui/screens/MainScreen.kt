/*
 * Builds the wine temperature app's main screen in Jetpack Compose from state held in
 * MainViewModel. MainScreen collects the model's flows and draws a background clock image. Over it
 * goes a column with a top bar, four tappable sections that navigate to editing screens, a blue
 * panel showing the model's calculatedString, and a bottom bar. Section and BlueSection lay out
 * those entries, and SameTemperatureDialog and GoodToKnowDialog share DialogTopSmall as a header
 * whose close icon dismisses them. Taps are forwarded to the model or the NavController, and these
 * composables keep no data of their own beyond scroll positions.
 */
package com.cyrerio.vinomobile.winetemp.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.cyrerio.vinomobile.winetemp.R
import com.cyrerio.vinomobile.winetemp.ui.theme.Blue200
import com.cyrerio.vinomobile.winetemp.ui.theme.Brown200
import com.cyrerio.vinomobile.winetemp.ui.theme.Neutral900
import com.cyrerio.vinomobile.winetemp.utils.BottomBar
import com.cyrerio.vinomobile.winetemp.utils.MainViewModel
import com.cyrerio.vinomobile.winetemp.utils.Screen
import com.cyrerio.vinomobile.winetemp.utils.TopBar

/**
 * Each value collected below triggers recomposition when its flow emits, so the section texts and
 * dialog flags follow the model without extra wiring.
 */
@Composable
fun MainScreen(navController: NavController) {
    // viewModel returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // reuses one model instead of creating a new one.
    val model = viewModel<MainViewModel>()
    val cF by model.CF.collectAsState()
    val wineTemp by model.wineTemp.collectAsState()
    val targetTemp by model.targetTemp.collectAsState()
    val calculatedString by model.calculatedString.collectAsState()
    val sameTemperatureDialog by model.sameTemperatureDialog.collectAsState()
    val goodToKnowDialog by model.goodToKnowDialog.collectAsState()
    val rateUsDialog by model.rateUsDialog.collectAsState()

    // Background layer, emitted before the content column so the content is drawn after it; it has
    // its own scroll state, separate from the content's.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
        .background(Color.White), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painter = painterResource(id= R.drawable.background_clock),
            contentDescription = null,
            modifier = Modifier
                .width(600.dp)
            ,
            contentScale = ContentScale.FillWidth
        )
    }

    // systemBarsPadding keeps the content clear of the status and navigation bars, and
    // SpaceBetween pins TopBar to the top and BottomBar to the bottom with the sections between
    // them.
    Column(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .systemBarsPadding()
        ,verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.CenterHorizontally) {
        TopBar(stringResource(R.string.main_screen_title))
        // The 600.dp width is still capped by the incoming constraints, so on a narrower screen
        // the column takes the available width; spacedBy(35.dp) separates the five entries.
        Column(modifier = Modifier
            .weight(1f, true)
            .width(600.dp)
            .padding(20.dp)
            .verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(35.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // When cF is greater than 1 the stored value goes through model.cToF and the
            // Fahrenheit label is used, otherwise the value and the Celsius label are shown
            // unchanged; toInt drops any fraction, so 12.7 with cF at 1 shows as "12° " followed
            // by the Celsius string.
            Section(modifier = Modifier.padding(top = 35.dp),R.drawable.icon_temperature, stringResource(R.string.main_tempnow_title), (if(cF >1)model.cToF(wineTemp) else wineTemp).toInt().toString() + "° " +stringResource( if(cF >1)R.string.main_tempnow_fahrenheit else R.string.main_tempnow_celsius), {navController.navigate(Screen.TemperatureScreen.route)})
            // This text and the surroundings text below come from plain model calls made during
            // composition, not from collected flows.
            Section(icon = R.drawable.icon_bottle, title = stringResource(R.string.main_type_title), text = model.getTypeAndSizeString(), onClick = {navController.navigate(Screen.WineTypeScreen.route)})
            // Same conversion and label choice as the current temperature, applied to targetTemp.
            Section(icon = R.drawable.icon_glass, title = stringResource(R.string.main_target_title), text = (if(cF >1)model.cToF(targetTemp) else targetTemp).toInt().toString() + "° " +stringResource( if(cF >1)R.string.main_tempnow_fahrenheit else R.string.main_tempnow_celsius), onClick = {navController.navigate(Screen.TargetTemperatureScreen.route)})
            Section(icon = R.drawable.icon_termo, title = stringResource(R.string.main_surround_title), text = model.getEnvString(), onClick = {navController.navigate(Screen.SurroundTemperatureScreen.route)})
            // Only the info icon in this panel reacts to taps, and it calls model.showDialog.
            BlueSection(title = stringResource(R.string.main_duration), text = calculatedString, onInfoClick = {model.showDialog()})
        }
        BottomBar(navController)
    }
    // The three flags are checked independently, so if more than one is set the dialogs stack;
    // each one closes through model.dismiss().
    if(sameTemperatureDialog)
        SameTemperatureDialog(onDismiss = {model.dismiss()})
    if(goodToKnowDialog)
        GoodToKnowDialog(onDismiss = {model.dismiss()})
    if(rateUsDialog)
        RateUsDialog(dismiss = {model.dismiss()}, onRateUs = {model.rateUs()})
}
/**
 * The icon and both texts each carry the same onClick, so tapping any of them runs it, while the
 * gaps between them do not.
 */
@Composable
fun Section(modifier: Modifier = Modifier, icon: Int, title: String, text: String, onClick: () -> Unit){
    Row(modifier=modifier
        .fillMaxWidth()
        .padding(bottom=10.dp)
        ,horizontalArrangement = Arrangement.spacedBy(10.dp),verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id=icon),
            contentDescription = "exit",
            modifier = Modifier
                .size(48.dp)
                .clickable { onClick() }
            ,
            contentScale = ContentScale.FillBounds
        )
        // The 48.dp height matches the icon, so the title and value lines are centred against it.
        Column(modifier=Modifier
            .weight(1f)
            .height(48.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
            Text(text=title, modifier = Modifier.clickable {onClick()},color= Brown200, fontSize = 16.sp)
            Text(text=text, modifier = Modifier.clickable {onClick()},color= Blue200, fontSize = 18.sp, fontWeight = FontWeight.Medium)
        }
    }
}

@Composable
fun BlueSection(modifier: Modifier = Modifier, title: String, text: String, onInfoClick: () -> Unit){
    // Padding is applied after height, so of the 100.dp only the lower 70.dp is clipped and
    // painted blue while the 30.dp above stays transparent; Alignment.Bottom keeps the children
    // inside that band.
    Row(modifier=modifier
        .fillMaxWidth()
        .height(100.dp)
        .padding(top=30.dp)
        .clip(RoundedCornerShape(8.dp))
        .background(Blue200)
        ,horizontalArrangement = Arrangement.SpaceBetween,verticalAlignment = Alignment.Bottom) {
        Image(
            painter = painterResource(id=R.drawable.button_clock),
            contentDescription = "exit",
            modifier = Modifier
                .width(40.dp)
                .height(48.dp)
            ,
            contentScale = ContentScale.FillBounds
        )
        // The 70.dp height equals the blue band left after the top padding, so the two texts are
        // centred within it.
        Column(modifier=Modifier
            .weight(1f)
            .height(70.dp).padding(start=20.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
            Text(text=title, color= Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Text(text=text, color= Color.White, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        }
        Image(
            painter = painterResource(id=R.drawable.info),
            contentDescription = "exit",
            modifier = Modifier
                .size(30.dp)
                .clickable { onInfoClick() }
            ,
            contentScale = ContentScale.FillBounds
        )

    }
}

@Composable
fun SameTemperatureDialog(onDismiss: () -> Unit){
    // The positional false, false turn off dismissOnBackPress and dismissOnClickOutside, so
    // neither the back button nor an outside tap ends the dialog; the close icon in DialogTopSmall
    // is what calls onDismiss.
    Dialog(onDismissRequest = {onDismiss()}, properties = DialogProperties(false, false)){
        Column(modifier=Modifier
            .width(600.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(20.dp), verticalArrangement = Arrangement.spacedBy(15.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            DialogTopSmall(stringResource(R.string.main_duration_reached_title), onDismiss)
            Text(text = stringResource(R.string.main_duration_reached_body), color= Neutral900, style = TextStyle(fontSize = 16.sp))

        }
    }
}

/**
 * Same layout and dismissal rules as SameTemperatureDialog, with the good-to-know title and body.
 */
@Composable
fun GoodToKnowDialog(onDismiss: () -> Unit){
    Dialog(onDismissRequest = {onDismiss()}, properties = DialogProperties(false, false)){
        Column(modifier=Modifier
            .width(600.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(20.dp), verticalArrangement = Arrangement.spacedBy(15.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            DialogTopSmall(stringResource(R.string.good_to_know_title), onDismiss)
            Text(text = stringResource(R.string.good_to_know_body), color= Neutral900, style = TextStyle(fontSize = 16.sp))

        }
    }
}

/**
 * The title takes weight(1f), so a long title wraps while the 20.dp close icon stays at the right
 * end; tapping the icon calls onDismiss.
 */
@Composable
fun DialogTopSmall(title: String, onDismiss: () -> Unit){
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(20.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, modifier = Modifier.weight(1f), color= Brown200, fontWeight = FontWeight.Medium, style = TextStyle(fontSize = 20.sp))
        Image(
            painter = painterResource(id=R.drawable.x),
            contentDescription = "menu",
            modifier = Modifier
                .size(20.dp)
                .clickable { onDismiss() }
            ,
        )
    }
}
