/*
 * Renders a browser for chart and news lists: a scaffold with a top bar, a navigation drawer
 * listing every chart and news category key, and a body showing the items of the chosen category.
 * The selection is held in two remembered states, tab (which map) and text (which key). The drawer
 * rows write them, and both the title and the body read them. Tapping an item converts it to JSON
 * with Moshi and starts a detail activity with that string as the "DATA" extra. Both lists share
 * one LazyListState, so choosing a category scrolls it back to the top before the drawer closes.
 */
package app.news.ui

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.ui.state.rememberBooleanState
import androidx.compose.runtime.currentComposer
import j0.j_2
import com.altavex.gaon.R
import com.altavex.gaon.activity.AboutActivity
import com.altavex.gaon.activity.NewsActivity
import com.altavex.gaon.activity.TrackActivity
import com.altavex.gaon.model.ChartItem
import com.altavex.gaon.model.NewsItem
import com.squareup.moshi.Moshi
import d5.ContentTab
import app.ui.theme.AppTheme
import app.ui.chart.AdBannerKt
import app.ui.chart.chartItemCard
import app.ui.chart.newsItemCard
import kotlinx.coroutines.launch

/**
 * Either map may be null; a null map adds no drawer rows and no body list, and showAds only
 * decides whether the banner is drawn below the list.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChartNewsScreen(charts: Map<String, Array<ChartItem>>?, news: Map<String, Array<NewsItem>>?, showAds: Boolean = true) {
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    // Both tab and text are keyed on charts?.keys, so a new chart key set resets the selection to
    // the charts tab and its first key; with keys "Daily" and "Weekly" the screen opens on
    // "Daily". With null or empty charts, text starts null, the title falls back to app_name, and
    // the body stays empty until a news row is tapped.
    var tab by remember(charts?.keys) { mutableStateOf(ContentTab.CHARTS) }
    var text by remember(charts?.keys) { mutableStateOf(charts?.keys?.firstOrNull()) }
    val listState = rememberLazyListState()
    // Its value is passed to every chart card as isKoreanOnly; only the value changes, never the
    // holder.
    var toggle = rememberBooleanState()
    AppTheme {
        Scaffold(
            drawerShape = MaterialTheme.shapes.medium,
            scaffoldState = scaffoldState,
            topBar = {
                TopAppBar(
                    title = { Text(text ?: stringResource(R.string.app_name)) },
                    navigationIcon = {
                        IconButton(onClick = { scope.launch { scaffoldState.drawerState.open() } }) {
                            Icon(Icons.Default.Menu, contentDescription = null)
                        }
                    },
                    actions = {
                        if (tab == ContentTab.CHARTS) {
                            // This button exists only on the charts tab and flips the toggle; the
                            // icon is drawn at full opacity when on and at 0.3 alpha when off. The
                            // value survives a switch to news and back.
                            IconButton(onClick = { toggle.value = !toggle.value }) {
                                Icon(
                                    painterResource(R.drawable.ic_google_translate),
                                    contentDescription = null,
                                    tint = LocalContentColor.current.copy(alpha = if (toggle.value) 1.0F else 0.3F)
                                )
                            }
                        }
                    },
                    backgroundColor = MaterialTheme.colors.primary,
                    contentColor = contentColorFor(MaterialTheme.colors.primary)
                )
            },
            drawerContent = {
                Column {
                    // Drawer header
                    Box(
                        Modifier
                            .background(MaterialTheme.colors.primary)
                            .height(160.dp)
                            .fillMaxWidth()
                    ) {
                        Image(
                            painterResource(R.drawable.logo_dark),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth().align(Alignment.Center)
                        )
                    }
                    // The category list scrolls on its own under the fixed 160 dp header, so long
                    // key sets stay reachable.
                    Column(Modifier.verticalScroll(rememberScrollState())) {
                        Text(
                            stringResource(R.string.label_chart),
                            Modifier.padding(16.dp),
                            style = MaterialTheme.typography.h6
                        )
                        // One row per chart key, in the map's iteration order; a tap selects the
                        // charts tab and that key.
                        charts?.forEach { entry ->
                            ListItem(
                                modifier = Modifier.fillMaxWidth().clickable {
                                    tab = ContentTab.CHARTS
                                    text = entry.key
                                    scope.launch {
                                        // Scrolling first matters because listState is shared:
                                        // without it, the new category would open at the previous
                                        // list's offset.
                                        listState.scrollToItem(0, 0)
                                        scaffoldState.drawerState.close()
                                    }
                                },
                                icon = { Icon(Icons.Default.Star, contentDescription = null) },
                                text = { Text(entry.key, style = MaterialTheme.typography.body1) }
                            )
                        }
                        Divider()
                        Text(
                            stringResource(R.string.label_news),
                            Modifier.padding(16.dp),
                            style = MaterialTheme.typography.h6
                        )
                        // Same as the chart rows, but a tap selects the news tab.
                        news?.forEach { entry ->
                            ListItem(
                                modifier = Modifier.fillMaxWidth().clickable {
                                    tab = ContentTab.NEWS
                                    text = entry.key
                                    scope.launch {
                                        listState.scrollToItem(0, 0)
                                        scaffoldState.drawerState.close()
                                    }
                                },
                                icon = { Icon(Icons.Default.List, contentDescription = null) },
                                text = { Text(entry.key, style = MaterialTheme.typography.body1) }
                            )
                        }
                        Divider()
                        // The context is read here in composable scope because the clickable
                        // lambda below cannot read composition locals.
                        val context = LocalContext.current
                        ListItem(
                            modifier = Modifier.fillMaxWidth().clickable {
                                ContextCompat.startActivity(context, Intent(context, AboutActivity::class.java), null)
                            },
                            icon = { Icon(Icons.Default.Info, contentDescription = null) },
                            text = { Text("About") }
                        )
                    }
                }
            }
        ) { padding ->
            Column(Modifier.padding(padding), horizontalAlignment = Alignment.CenterHorizontally) {
                // Read once for both item click handlers below.
                val context = LocalContext.current
                // A list is shown only when the map for the current tab exists and a key is
                // selected; otherwise the column holds only the banner.
                if (charts != null && tab == ContentTab.CHARTS && text != null) {
                    // A key missing from the map, for example a news key while the charts tab is
                    // active after a reset, gives an empty list rather than a crash.
                    val items = charts[text] ?: arrayOf()
                    // weight(1) gives the list all the height the banner leaves, so the banner
                    // stays pinned beneath it.
                    LazyColumn(
                        modifier = Modifier.background(Color.LightGray).weight(1.0F),
                        state = listState,
                        verticalArrangement = Arrangement.spacedBy(1.dp)
                    ) {
                        // The key is prefixed with the category name so equal songs in different
                        // charts get distinct keys. Within one list, two entries with the same
                        // title, album and artists would produce equal keys, which LazyColumn does
                        // not accept.
                        items(items, key = { "$text-${it.title}${it.album}${it.artists.joinToString(",")}" }) { item ->
                            chartItemCard(item, {
                                // The click lambda captures item, so each card opens its own
                                // track.
                                val intent = Intent(context, TrackActivity::class.java)
                                // A new Moshi instance is built on every tap; TrackActivity
                                // receives the item as a JSON string under "DATA".
                                intent.putExtra("DATA", Moshi.Builder().build().adapter(ChartItem::class.java).toJson(item))
                                ContextCompat.startActivity(context, intent, null)
                            }, Modifier.fillMaxWidth(), isKoreanOnly = toggle.value)
                        }
                    }
                } else if (news != null && tab == ContentTab.NEWS && text != null) {
                    // Same fallback as the chart branch.
                    val items = news[text] ?: arrayOf()
                    LazyColumn(
                        modifier = Modifier.background(Color.LightGray).weight(1.0F),
                        state = listState,
                        verticalArrangement = Arrangement.spacedBy(1.dp)
                    ) {
                        // The news key combines title, link and date under the same category
                        // prefix, so entries must differ in at least one of these.
                        items(items, key = { "$text-${it.title}${it.link}${it.date}" }) { item ->
                            newsItemCard(item, {
                                // Mirrors the chart click path, but opens NewsActivity.
                                val intent = Intent(context, NewsActivity::class.java)
                                intent.putExtra("DATA", Moshi.Builder().build().adapter(NewsItem::class.java).toJson(it))
                                ContextCompat.startActivity(context, intent, null)
                            }, Modifier.fillMaxWidth())
                        }
                    }
                }
                // This sits outside the if/else, so the banner is shown even when no list is
                // displayed.
                if (showAds) {
                    AdBannerKt.AdBanner(currentComposer as j_2, 0)
                }
            }
        }
    }
}
