/*
 * Shows a screen that lists related wine apps, each of which opens its store page when tapped.
 * MoreAppsScreen emits a decorative background column, then a content column with a fixed top bar,
 * a scrolling middle list and a bottom bar. Each list entry is an AppRow built from an icon, a
 * title, a description and a link. Tapping a row passes its link to gotoLink, which starts a view
 * intent from the context captured while composing.
 */
package com.cyrerio.vinomobile.winetemp.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.cyrerio.vinomobile.winetemp.R
import com.cyrerio.vinomobile.winetemp.ui.theme.Neutral900
import com.cyrerio.vinomobile.winetemp.utils.BottomBar
import com.cyrerio.vinomobile.winetemp.utils.TopBar

/**
 * Draws the whole screen from string and drawable resources; the only input is navController,
 * which is passed through to BottomBar.
 */
@Composable
fun MoreAppsScreen(
    navController: NavController
) {
    // Background layer: it is emitted before the content column, so it draws first, and a stacking
    // parent places it beneath the bars and list.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // FillWidth scales the grape image to the 600dp width and derives the height from the
        // image's aspect ratio, so it is not cropped sideways.
        Image(
            painter = painterResource(R.drawable.background_grape),
            contentDescription = null,
            modifier = Modifier.width(600.dp),
            contentScale = ContentScale.FillWidth
        )
    }

    // SpaceBetween keeps the top bar at the top and the bottom bar at the bottom, with the
    // weighted list taking the space between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // icon is null and the trailing lambda is empty, so this top bar has no back arrow or
        // action.
        TopBar(
            title = stringResource(R.string.apps_title),
            icon = null,
        ) {}

        // weight with fill = true gives this column all height left between the bars. Padding
        // comes before width, so the 20dp lies outside the 600dp content width; on a screen
        // narrower than 640dp the width is clamped to the space left. The column's own scroll lets
        // the list move while the bars stay fixed.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .padding(20.dp)
                .width(600.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.apps_body),
                textAlign = TextAlign.Start,
                style = TextStyle(
                    color = Neutral900,
                    fontSize = 16.sp,
                    lineHeight = 20.sp
                )
            )
            // The gap after the intro is 20dp, while the gaps between rows are 10dp.
            Spacer(modifier = Modifier.height(20.dp))
            // Arguments are positional: icon drawable, title, description, then the store URL
            // opened on tap.
            AppRow(
                R.drawable.vino_mobile_5,
                stringResource(R.string.apps_trainer),
                stringResource(R.string.app_trainer_body),
                "https://play.google.com/store/apps/details?id=com.vinomobile.winetrainer"
            )
            Spacer(modifier = Modifier.height(10.dp))
            AppRow(
                R.drawable.vino_mobile_3,
                stringResource(R.string.apps_tasting),
                stringResource(R.string.app_tasting_body),
                "https://play.google.com/store/apps/details?id=com.avinis.winetasting"
            )
            Spacer(modifier = Modifier.height(10.dp))
            AppRow(
                R.drawable.vino_mobile_1,
                stringResource(R.string.apps_vintages),
                stringResource(R.string.app_vintages_body),
                "https://play.google.com/store/apps/details?id=com.cyrerio.vinomobile.vintages"
            )
            Spacer(modifier = Modifier.height(10.dp))
            AppRow(
                R.drawable.vino_mobile_2,
                stringResource(R.string.apps_profiles),
                stringResource(R.string.app_profiles_body),
                "https://play.google.com/store/apps/details?id=com.cyrerio.vinomobile.wineprofiles"
            )
            Spacer(modifier = Modifier.height(10.dp))
            AppRow(
                R.drawable.vino_mobile_4,
                stringResource(R.string.apps_temperatures),
                stringResource(R.string.app_temp_body),
                "https://play.google.com/store/apps/details?id=com.cyrerio.vinomobile.winetemp"
            )
            // A trailing 10dp gap leaves space below the last row when the list is scrolled to the
            // end.
            Spacer(modifier = Modifier.height(10.dp))
        }

        BottomBar(navController)
    }
}

/**
 * Draws one tappable app entry. The fixed 88dp height with an 80dp vertically centred icon leaves
 * 4dp above and below it.
 */
@Composable
fun AppRow(
    @DrawableRes iconRes: Int,
    title: String,
    text: String,
    link: String
) {
    // The context is read here during composition, because the clickable lambda runs later,
    // outside composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // The whole row is the click target, so a tap on the icon, title or text opens the same link.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(88.dp)
            .clickable { gotoLink(context, link) },
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is clipped to 10dp rounded corners inside its 80dp square.
        Image(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(10.dp))
        )
        // Title and description stack with 5dp between them, left-aligned next to the icon.
        Column(
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = Neutral900,
                fontWeight = FontWeight.Medium,
                style = TextStyle(fontSize = 18.sp)
            )
            Text(
                text = text,
                color = Neutral900,
                style = TextStyle(fontSize = 14.sp)
            )
        }
    }
}

/**
 * Builds the target from the string exactly as given, so the link passed to each AppRow alone
 * decides what opens.
 */
private fun gotoLink(context: Context, link: String) {
    // The Play Store link is handed to whichever app resolves it. The null argument means no launch
    // options bundle is passed.
    ContextCompat.startActivity(
        context,
        Intent(Intent.ACTION_VIEW, Uri.parse(link)),
        null
    )
}
