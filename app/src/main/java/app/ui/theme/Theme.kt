/*
 * Wraps content in MaterialTheme with one of two fixed palettes, chosen by darkTheme, which
 * defaults to the system dark setting.
 */
package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Only primary, primaryVariant and secondary are set. Every other color keeps the lightColors or
 * darkColors default.
 */
private val LightColors = lightColors(primary = Color(0xFF1A237E), primaryVariant = Color(0xFF000051), secondary = Color(0xFF00897B))

private val DarkColors = darkColors(primary = Color(0xFF9FA8DA), primaryVariant = Color(0xFF1A237E), secondary = Color(0xFF80CBC4))

@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(colors = if (darkTheme) DarkColors else LightColors, content = content)
}
