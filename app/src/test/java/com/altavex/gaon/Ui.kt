/*
 * Test helpers that find and tap Compose nodes. roots collects every Compose root under the
 * activity's windows, and find walks each root's unmerged semantics tree depth first. It keeps
 * clickable nodes whose subtree texts pass the predicate. click then invokes the chosen node's
 * OnClick action directly rather than sending touches, and lets the screen settle.
 */
package com.altavex.gaon

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import start.Screen

/** Taps the [index]th clickable Compose node (innermost first) whose texts (its own and its children's) satisfy [match]. */
fun click(activity: Activity, index: Int = 0, match: (List<String>) -> Boolean = { true }) {
    val nodes = Screen.windows(activity).flatMap(::roots).flatMap { find(it.semanticsOwner.unmergedRootSemanticsNode, match) }
    // An index out of range, or no match at all, fails with the screen's texts in the message.
    val node = nodes.getOrNull(index) ?: error("no clickable #$index matches on ${Screen.texts(activity)}")
    node.config[SemanticsActions.OnClick].action!!.invoke()
    Screen.settle(activity, 500)
}

/**
 * Exact match against any text in the subtree; with index 0 the deepest clickable holding that
 * text wins.
 */
fun clickText(activity: Activity, text: String) = click(activity) { text in it }

private fun roots(view: View): List<ViewRootForTest> =
    (if (view is ViewRootForTest) listOf(view) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

private fun find(node: SemanticsNode, match: (List<String>) -> Boolean): List<SemanticsNode> =
    node.children.flatMap { find(it, match) } + (if (SemanticsActions.OnClick in node.config && match(texts(node))) listOf(node) else emptyList())

private fun texts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
