/*
 * Renders one chart entry as a card with a ranking circle, a signed change badge, the title, the
 * artists and the producers. chartItemCard keeps remembered states for the artist and producer
 * text, mapping each name through Application.instance.getDictionaryValue when isKoreanOnly is
 * set, and reads them back through two private getters. colorDot and signedValueBadge are layered
 * in one Box, and isNoLimit switches the card between centered and start-aligned layouts.
 */
package app.ui.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppTheme
import com.altavex.gaon.Application
import com.altavex.gaon.model.ChartItem
import kotlin.math.abs

@Composable
fun chartItemCard(
    item: ChartItem,
    onClick: ((ChartItem) -> Unit)? = null,
    modifier: Modifier = Modifier,
    isNoLimit: Boolean = false,
    isKoreanOnly: Boolean = false
) {
    // When isNoLimit is set, the text and the column are centered; otherwise everything aligns to
    // the start.
    val textAlign: TextAlign = if (isNoLimit) TextAlign.Center else TextAlign.Start

    // Cached across recompositions and rebuilt when item or isKoreanOnly changes.
    val artistState = remember(item, isKoreanOnly) {
        // Artists stay an array and are joined only at display time. With isKoreanOnly each name
        // is mapped one by one; otherwise the original array is kept as is.
        mutableStateOf(item.artists.let { artists ->
            if (isKoreanOnly) artists.map { Application.instance.getDictionaryValue(it) }.toTypedArray() else artists
        })
    }
    val producerState = remember(item, isKoreanOnly) {
        // Producers are joined here into one string, so ["A", "B"] becomes "A, B", and an empty
        // list gives an empty string.
        mutableStateOf(item.producers.map { if (isKoreanOnly) (Application.instance.getDictionaryValue(it)) else it }.joinToString(", "))
    }

    AppTheme {
        val colors = MaterialTheme.colors
        val typography = MaterialTheme.typography
        Column(
            horizontalAlignment = if (isNoLimit) Alignment.CenterHorizontally else Alignment.Start,
            modifier            = (if (onClick != null) modifier.clickable { onClick(item) } else modifier)
                .background(colors.surface)
                .padding(24.dp),
        ) {
            Box {
                colorDot(item.ranking, Modifier.align(if (isNoLimit) Alignment.CenterStart else Alignment.Center))
                // The badge is centered in the Box and pushed right by start padding (40dp when
                // centered, 80dp otherwise) so that it sits beside the dot.
                signedValueBadge(value = item.change, modifier = Modifier.align(Alignment.Center).padding(start = if (isNoLimit) 40.dp else 80.dp))
            }
            Text(item.title, style = typography.h6, color = colors.onSurface, textAlign = textAlign, overflow = TextOverflow.Ellipsis, maxLines = 2, modifier = Modifier.padding(vertical = 6.dp))
            Text(getLabelArray(artistState).joinToString(", "), style = typography.body1, color = colors.primary, textAlign = textAlign, overflow = TextOverflow.Ellipsis, maxLines = 2)
            Text(getLabelText(producerState), style = typography.body2, color = colors.onSurface, textAlign = textAlign, overflow = TextOverflow.Ellipsis, maxLines = 2)
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// SIGNED VALUE BADGE
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun signedValueBadge(value: Int, modifier: Modifier = Modifier) {
    // Zero shows "-" rather than "0". For example, 3 gives "+3" and -2 gives "-2".
    val label = when {
        value > 0 -> "+${abs(value)}"
        value < 0 -> "-${abs(value)}"
        else      -> "-"
    }
    val color = when {
        // Positive, negative and zero values each get their own fill color.
        value > 0 -> Color(0xFFA5D6A7)
        value < 0 -> Color(0xFFFF8A65)
        else      -> Color(0xFFF7E718)
    }
    // heightIn keeps the badge at least 32dp tall, and the border uses the same rounded shape as
    // the fill.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .heightIn(min = 32.dp)
            .background(color, RoundedCornerShape(4.dp))
            .border(1.dp, MaterialTheme.colors.onSurface, RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp)
    ) {
        // The label is always white, whatever the theme.
        Text(label, fontSize = 12.sp, fontWeight = FontWeight.Bold, color = Color.White)
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// COLOR DOT
// ─────────────────────────────────────────────────────────────────────────────

private fun getLabelArray(artistState: MutableState<Array<String>>) = artistState.value

/**
 * Both getters read the state value during composition, which subscribes chartItemCard to later
 * changes.
 */
private fun getLabelText(producerState: MutableState<String>) = producerState.value

@Composable
fun colorDot(ranking: Int, modifier: Modifier = Modifier) {
    Box(contentAlignment = Alignment.Center, modifier = modifier) {
        // The color is read outside the Canvas because MaterialTheme.colors is composable and
        // cannot be read inside the draw lambda.
        val color = MaterialTheme.colors.onSurface
        Canvas(modifier = Modifier.size(36.dp)) {
            // The stroke width is 3 pixels rather than dp, so the ring's thickness depends on
            // screen density.
            drawCircle(color = color, style = Stroke(width = 3f))
        }
        Text(ranking.toString(), fontSize = 16.sp, color = MaterialTheme.colors.onSurface)
    }
}
