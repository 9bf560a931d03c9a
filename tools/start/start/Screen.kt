/*
 * Reads a running Robolectric activity the way the start command and tests see it. settle advances
 * the main looper in 50 ms steps and draws the window into a throwaway bitmap on each pass until
 * the wall-clock time is up. windows puts the activity's decor view first, then every other shown
 * root view. texts walks each root for shown TextViews and, for Compose roots, the Text of
 * on-screen semantics nodes. screenshot writes a PNG using the same drawing as settle, and
 * StartApp calls texts and screenshot only after settle, so both see what has arrived by then.
 */
package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** What the start command and the tests read off a running screen. */
object Screen {
    /**
     * Runs the main looper for a while, so that network answers and images arrive and the UI settles.
     * The window is drawn now and then, as a device would: image painters learn their size from drawing.
     */
    fun settle(activity: Activity, millis: Long = 2000) {
        // The deadline is wall-clock time, and the do-while runs at least once even for zero
        // millis. With 2000 ms and passes of at least 20 ms, there are at most 100 passes, moving
        // looper time on by up to 5 s.
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            draw(activity)
            // Real sleeping gives threads off the main looper, such as network and image loading,
            // time to post their results.
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        // Runs whatever was posted during the last sleep without moving the clock any further.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The root views of the activity's window and of any window above it, such as a dialog's. */
    fun windows(activity: Activity): List<View> {
        val manager = WindowManagerGlobal.getInstance()
        // The decor view is filtered out because it is prepended below; isShown drops root views
        // that are not visible.
        val others = manager.viewRootNames.map { manager.getRootView(it) }.filter { it !== activity.window.decorView && it.isShown }
        return listOf(activity.window.decorView) + others
    }

    /** The texts on screen: TextViews' and every Compose root's Text semantics, in tree order. */
    fun texts(activity: Activity): List<String> = windows(activity).flatMap { texts(it) }

    private fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        // isShown skips views that are gone, invisible or under a hidden parent.
        if (view is TextView && view.isShown && view.text.isNotEmpty()) out += view.text.toString()
        // A Compose root is also a ViewGroup, so after its semantics tree the line below still
        // walks its child views.
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, view.view, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) out += texts(view.getChildAt(i))
        return out
    }

    /** Only what lies inside the window: a closed drawer is composed, but off screen. */
    private fun collect(node: SemanticsNode, root: View, out: MutableList<String>) {
        val bounds = node.boundsInRoot
        // Each node is tested on its own bounds against the root's size in pixels. A closed drawer
        // spanning -600 to 0 fails right > 0, yet its children are still visited and tested one by
        // one.
        if (bounds.right > 0 && bounds.bottom > 0 && bounds.left < root.width && bounds.top < root.height) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        }
        node.children.forEach { collect(it, root, out) }
    }

    private fun draw(activity: Activity): Bitmap {
        val root = activity.window.decorView
        // A root that has not been laid out yet has zero size, and createBitmap rejects that, so
        // both sides are at least 1.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }

    /** Draws the window into a PNG file. */
    fun screenshot(activity: Activity, file: File): File {
        // parentFile is null for a bare file name, and then nothing is created.
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect; use closes the stream even if
        // compress fails.
        file.outputStream().use { draw(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
