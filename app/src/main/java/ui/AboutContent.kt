package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.news.ui.AboutComposables

/** The About screen: AboutComposables' toolbar lambda, which shows AboutScreen. */
val aboutContent: @Composable () -> Unit = { AboutComposables.toolbarLambda.g0(currentComposer, 0) }
