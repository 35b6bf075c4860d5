package com.cyrerio.vinomobile.winetemp.ui.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.cyrerio.vinomobile.winetemp.R
import com.cyrerio.vinomobile.winetemp.utils.BottomBar
import com.cyrerio.vinomobile.winetemp.utils.TitleSubtitleText
import com.cyrerio.vinomobile.winetemp.utils.TopBar
import java.util.Locale

@Composable
fun AboutUsScreen(navController: NavController) {
    // Background image layer
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is fixed at 600dp wide, and FillWidth scales its height to keep the aspect
        // ratio; a null content description marks it as decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.background_about),
            contentDescription = null,
            modifier = Modifier.width(600.dp),
            contentScale = ContentScale.FillWidth
        )
    }
    val context = LocalContext.current
    // The check compares only the language part of the default locale, so German in any region
    // gets the German page, while French or any other language falls back to the English page.
    val privacyPolicyUrl = if (Locale.getDefault().language == "de")
        "https://www.wineapp.example/de/privacy"
    else
        "https://www.wineapp.example/en/privacy"
    // This column comes after the image column, so it is drawn over it; systemBarsPadding keeps
    // the bars clear of the status and navigation bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopBar(
            stringResource(R.string.about_title),
            null,
            {}
        )
        // weight(1f, true) gives this column all the height left between the two bars, so the
        // bottom bar stays at the bottom; its own scroll state lets long text scroll while both
        // bars stay in place.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .width(600.dp)
                .verticalScroll(rememberScrollState())
                .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            TitleSubtitleText(null, R.string.about_body, R.string.about_title_vino)
            TitleSubtitleText(null, R.string.about_body_copyright, R.string.about_title_copyright)
            Text(
                "https://www.wineapp.example",
                fontSize = 16.sp,
                color = Color.Blue.copy(alpha = .8f),
                modifier = Modifier.clickable {
                    // The intent is built on each tap from the same address that is shown as text,
                    // using the composition's context.
                    ContextCompat.startActivity(
                        context,
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.wineapp.example")),
                        null
                    )
                }
            )
            TitleSubtitleText(null, null, R.string.about_title_policy)
            Text(
                privacyPolicyUrl,
                fontSize = 16.sp,
                color = Color.Blue.copy(alpha = .8f),
                modifier = Modifier.clickable {
                    // The intent uses the language-chosen address from above, so the page that
                    // opens always matches the text the user tapped.
                    ContextCompat.startActivity(
                        context,
                        Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)),
                        null
                    )
                }
            )
            TitleSubtitleText(null, R.string.about_body_source, R.string.about_title_sources)
        }
        // The NavController is passed through so the bottom bar can move to other screens.
        BottomBar(navController)
    }
}
