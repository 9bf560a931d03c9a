package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.news.ui.AboutComposables

/** The About screen: AboutComposables' lambda that shows AboutScreen. */
val aboutContent: @Composable () -> Unit = { AboutComposables.aboutScreenLambda.g0(currentComposer, 0) }
