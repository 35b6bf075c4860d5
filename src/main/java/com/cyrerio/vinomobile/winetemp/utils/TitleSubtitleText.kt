/*
 * Shows up to three stacked lines of text from string resource IDs, always after a 5dp spacer: a
 * 20sp Neutral700 header, an 18sp Neutral900 text line, then a 16sp body. Each null ID is skipped,
 * and the order is always header, text, body. There is no wrapping layout, so the caller's parent
 * decides whether the lines stack.
 */
package com.cyrerio.vinomobile.winetemp.utils

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyrerio.vinomobile.winetemp.ui.theme.Neutral700
import com.cyrerio.vinomobile.winetemp.ui.theme.Neutral900

@Composable
fun TitleSubtitleText(
    @StringRes text: Int? = null,
    @StringRes body: Int? = null,
    @StringRes header: Int? = null
) {
    // Emitted even when all three IDs are null, so the call always takes 5dp of space.
    Spacer(modifier = Modifier.height(5.dp))
    header?.let {
        Text(
            text = stringResource(it),
            fontWeight = FontWeight.Medium,
            fontSize = 20.sp,
            color = Neutral700
        )
    }
    text?.let {
        Text(
            text = stringResource(it),
            fontWeight = FontWeight.Medium,
            fontSize = 18.sp,
            color = Neutral900
        )
    }
    // The body sets an explicit 24sp line height so that wrapped lines keep even spacing.
    body?.let {
        Text(
            text = stringResource(body),
            color = Neutral900,
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
        )
    }
}
