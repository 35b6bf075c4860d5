package com.cyrerio.vinomobile.winetemp

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start, not a test (surefire's default run skips the name): `mvn -B test -Dtest=Launch` starts
 * MainActivity under Robolectric as Android would, prints the texts of the main screen and saves a
 * PNG of the window, printing its path.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    /**
     * An empty rule, since launchMain starts the activity and the rule only attaches to it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        launchMain().onActivity { activity ->
            compose.waitForIdle()
            texts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach(::println)
            val window = activity.window.decorView
            val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
            // NATIVE graphics mode lets this draw produce real pixels. The bitmap takes the decor
            // view's own size.
            window.draw(Canvas(bitmap))
            // Relative to the working directory, which under Maven is the module's, so the file
            // lands in its target folder.
            val png = File("target/launch.png").absoluteFile
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Window saved to $png")
        }
    }

    /**
     * Depth first, a node's texts before its children's. The unmerged tree keeps each Text as its
     * own node.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
