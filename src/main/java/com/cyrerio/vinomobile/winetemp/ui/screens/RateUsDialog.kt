/*
 * Shows a modal Compose dialog that asks the user to rate the app. RateUsDialog takes two
 * callbacks. dismiss is tied to back press, taps outside the dialog, the top bar and the "no
 * thanks" button, while onRateUs fires only from the primary button. The dialog keeps no state of
 * its own, so it stays on screen for as long as the caller composes it, and the caller must stop
 * composing it from these callbacks. Colors follow the system dark theme.
 */
package com.cyrerio.vinomobile.winetemp.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.cyrerio.vinomobile.winetemp.R
import com.cyrerio.vinomobile.winetemp.ui.theme.Blue200
import com.cyrerio.vinomobile.winetemp.ui.theme.Neutral900

@Composable
fun RateUsDialog(
    dismiss: () -> Unit,
    onRateUs: () -> Unit
) {
    // Both flags are true, so back press and outside taps call the same dismiss callback as the
    // "no thanks" button, and the caller cannot tell these exits apart.
    Dialog(
        onDismissRequest = dismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        // The background and the border share one 8.dp rounded shape, so the outline follows the
        // corners. In light theme the border is transparent, so only dark theme shows a white
        // outline. Padding comes after both modifiers, so it insets the content inside the drawn
        // box rather than shrinking the box.
        Column(
            modifier = Modifier
                .width(600.dp)
                .background(
                    if (isSystemInDarkTheme()) Color.Black else Color.White,
                    RoundedCornerShape(8.dp)
                )
                .border(
                    1.dp,
                    if (isSystemInDarkTheme()) Color.White else Color.Transparent,
                    RoundedCornerShape(8.dp)
                )
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is an empty string, and dismiss is passed on, so any close action in the
            // top bar goes to the same callback as the other exits.
            DialogTopSmall("", dismiss)
            // Image
            Image(
                painter = painterResource(id = R.drawable.rate_us_light),
                contentDescription = "welcome",
                modifier = Modifier
                    .height(60.dp),
                contentScale = ContentScale.Fit
            )
            // fillMaxWidth lets TextAlign.Start take effect. Without it the text would take its
            // own width and be centered by the column's horizontal alignment.
            Text(
                text = stringResource(R.string.review_title),
                style = TextStyle(
                    fontSize = 20.sp,
                    lineHeight = 28.sp,
                    fontWeight = FontWeight.Medium,
                    color = if (isSystemInDarkTheme()) Color.White else Neutral900
                ),
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
            )
            // This text has no fillMaxWidth, so a body shorter than one line sits centered by the
            // column. Longer text wraps to the full width and starts at the left.
            Text(
                text = stringResource(R.string.review_body),
                style = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    color = if (isSystemInDarkTheme()) Color.White else Neutral900
                ),
                textAlign = TextAlign.Start
            )
            // The vertical content padding is zero, so the button's height comes from Button's
            // minimum size. The 2.dp border has the same color as the container.
            Button(
                onClick = onRateUs,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Blue200
                ),
                border = BorderStroke(2.dp, Blue200),
                contentPadding = PaddingValues(start = 15.dp, end = 15.dp),
                modifier = Modifier
                    .padding(top = 10.dp)
            ) {
                // The white label is fixed in both themes, since it sits on the Blue200 container.
                Text(
                    stringResource(R.string.review_button_rate_us),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 16.sp
                    ),
                    fontWeight = FontWeight.Medium
                )
            }
            // The container is white in both themes, with a Blue200 label and no border, so this
            // button stands apart from the filled primary one.
            Button(
                onClick = dismiss,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White
                ),
                contentPadding = PaddingValues(start = 15.dp, end = 15.dp),
                modifier = Modifier
            ) {
                Text(
                    stringResource(R.string.review_button_no_thanks),
                    style = TextStyle(
                        color = Blue200,
                        fontSize = 16.sp
                    ),
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
