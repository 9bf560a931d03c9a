/*
 * Draws one news item as a card inside AppTheme, so its colors follow the dark setting. The card
 * is a column with 24 dp padding: a full-width image, then the title, date and description. It
 * reacts to taps only when onClick is given.
 */
package app.ui.chart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import coil.compose.rememberImagePainter
import com.altavex.gaon.model.NewsItem

@Composable
fun newsItemCard(
    item: NewsItem,
    onClick: ((NewsItem) -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    AppTheme {
        val colors = MaterialTheme.colors
        val typography = MaterialTheme.typography
        Column(
            modifier = (if (onClick != null) modifier.clickable { onClick(item) } else modifier)
                .background(colors.surface)
                .padding(24.dp)
        ) {
            Image(
                rememberImagePainter(item.image),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f)
            )
            Text(item.title, style = typography.h6, color = colors.onSurface, overflow = TextOverflow.Ellipsis, maxLines = 2, modifier = Modifier.padding(vertical = 6.dp))
            Text(item.date, style = typography.caption, color = colors.primary)
            Text(item.description, style = typography.body2, color = colors.onSurface, overflow = TextOverflow.Ellipsis, maxLines = 3)
        }
    }
}
