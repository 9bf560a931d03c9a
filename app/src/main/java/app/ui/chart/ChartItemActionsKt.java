/*
 * Builds a card offering ways to listen to a chart entry. ListenSection lays out an outer column
 * holding a header with a localized label and a scrolling column of ListenBadge entries, each
 * pairing a drawable with a caption and a click action. The Apple Music entry appears only when
 * trackResult is non-null and opens its track URL. The YouTube Music and Spotify entries send a
 * play-from-search intent built from the title and formatted artists, and the Spotify one is aimed
 * at a fixed component. When a restart scope exists, both functions register a lambda that reruns
 * them.
 */
package app.ui.chart;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.compose.ui.platform.g0_2;
import androidx.compose.ui.platform.q3_2;
import androidx.compose.ui.platform.w0_2;

import com.altavex.gaon.Application;
import com.altavex.gaon.R;
import com.altavex.gaon.model.ChartItem;
import com.altavex.gaon.network.model.iTunesServiceResponse;

import e0.l1_2;
import e0.m0_2;
import e0.p0_2;

import j0.f_2;
import j0.g2_2;
import j0.i_2;
import j0.j_2;
import j0.k1_2;
import j0.m1_2;

import j2.h_2;

import k9.a0_2;

import kotlin.jvm.internal.Intrinsics;

import o1.s_2;
import o1.y_2;

import u.e_2;
import u.k0_2;
import u.x_2;

import v0.g_2;

import w9.q_2;

import x.c0_2;
import x.n0_2;
import x.p_2;

public abstract class ChartItemActionsKt {
    /**
     * This function emits the whole card without any skip check; changed is only forwarded to the
     * restart lambda.
     */
    public static final void ListenSection(final ChartItem chartItem, iTunesServiceResponse.Companion.Result result, j_2 composer, final int changed, final int defaultBits) {
        Intrinsics.checkNotNullParameter(chartItem, "chartItem");
        j_2 r = composer.p(1767983253);
        // Bit 2 of defaultBits marks result as omitted, so with defaultBits = 2 trackResult is
        // null and no Apple Music badge is shown.
        final iTunesServiceResponse.Companion.Result trackResult = (defaultBits & 2) != 0 ? null : result;
        // The Context read from the composition local is captured by the click actions to start
        // activities.
        final Context context = (Context) r.B(g0_2.g());
        g_2.a_2 baseModifier = g_2.v_3;
        g_2 modifierSurface = n0_2.y(baseModifier, null, false, 3, null);
        p0_2 theme = p0_2.a;
        long surface = theme.a(r, 8).c();
        float spacing = 8;
        // rounded card background with inner padding
        g_2 cardModifier = c0_2.i(e_2.a(modifierSurface, surface, b0.g_2.c(h_2.l(spacing))), h_2.l(spacing));
        // Each container below opens the same way: two groups, an applier check, node creation
        // when inserting or reuse otherwise, then measure policy, density, layout direction and
        // view configuration, then the materialized modifier and two more groups.
        r.e(-483455358);
        x.c_2 arrangement = x.c_2.a;
        x.c_2.l_2 column = arrangement.e();
        v0.a_2.a_3 alignment = v0.a_2.a;
        y_2 lColumnMeasurePolicy = p_2.a(column, alignment.f(), r, 0);
        r.e(-1323940314);
        j2.e_2 density = (j2.e_2) r.B(w0_2.d());
        j2.p_2 layoutDirection = (j2.p_2) r.B(w0_2.g());
        q3_2 viewConfiguration = (q3_2) r.B(w0_2.i());
        q1.a_2.a_3 uiNode = q1.a_2.q;
        w9.a_2 factory = uiNode.a();
        q_2 materializer = s_2.a(cardModifier);
        // A node is emitted only into an applier of type f_2; otherwise i_2.c() is called first.
        if (!(r.u() instanceof f_2)) {
            i_2.c();
        }
        r.r();
        // When m() is true the node is new and the factory builds it; otherwise G() reuses the
        // existing node.
        if (r.m()) {
            r.C(factory);
        } else {
            r.G();
        }
        r.t();
        j_2 updater = g2_2.a(r);
        g2_2.b(updater, lColumnMeasurePolicy, uiNode.d());
        g2_2.b(updater, density, uiNode.b());
        g2_2.b(updater, layoutDirection, uiNode.c());
        g2_2.b(updater, viewConfiguration, uiNode.f());
        r.h();
        materializer.F(m1_2.a(m1_2.b(r)), r, 0);
        r.e(2058660585);
        r.e(-1163856341);
        x.s_2 columnScope = x.s_2.a;
        // header row with the "listen" label
        x.c_2.e_2 horizontalArrangement = arrangement.b();
        g_2 listenRow = n0_2.o(baseModifier, h_2.l(64));
        r.e(-483455358);
        y_2 rowMeasurePolicy = p_2.a(horizontalArrangement, alignment.f(), r, 6);
        r.e(-1323940314);
        j2.e_2 density2 = (j2.e_2) r.B(w0_2.d());
        j2.p_2 layoutDirection2 = (j2.p_2) r.B(w0_2.g());
        q3_2 viewConfiguration2 = (q3_2) r.B(w0_2.i());
        w9.a_2 factory2 = uiNode.a();
        q_2 materializer2 = s_2.a(listenRow);
        if (!(r.u() instanceof f_2)) {
            i_2.c();
        }
        r.r();
        if (r.m()) {
            r.C(factory2);
        } else {
            r.G();
        }
        r.t();
        j_2 updater2 = g2_2.a(r);
        g2_2.b(updater2, rowMeasurePolicy, uiNode.d());
        g2_2.b(updater2, density2, uiNode.b());
        g2_2.b(updater2, layoutDirection2, uiNode.c());
        g2_2.b(updater2, viewConfiguration2, uiNode.f());
        r.h();
        materializer2.F(m1_2.a(m1_2.b(r)), r, 0);
        r.e(2058660585);
        r.e(-1163856341);
        // The label text comes from a string resource and is drawn with style e() and color e()
        // from the theme, centered, with 16dp horizontal padding.
        String title = t1.d_2.b(R.string.label_listen, r, 0);
        w1.c0_2 bodyLarge = theme.c(r, 8).e();
        int center = h2.e_2.b.a();
        long onSurfaceStrong = theme.a(r, 8).e();
        // Flag 32248 leaves bits 0, 1, 2, 9 and 15 clear, which matches the positions of the text,
        // modifier, color, alignment and style that are supplied; the other arguments stay at
        // their defaults.
        l1_2.b(title, c0_2.k(baseModifier, h_2.l(16), 0.0F, 2, null), onSurfaceStrong, 0L, null, null, null, 0L, null, h2.e_2.g(center), 0L, 0,
                false, 0, null, bodyLarge, r, 48, 0, 32248);
        // This closes the header in reverse of how it was opened: two groups, the node with M,
        // then the two outer groups.
        r.L();
        r.L();
        r.M();
        r.L();
        r.L();
        // scrollable badge list
        g_2 badgesRow = k0_2.d(baseModifier, k0_2.a(0, r, 0, 1), false, null, false, 14, null);
        r.e(-483455358);
        y_2 badgesMeasurePolicy = p_2.a(arrangement.e(), alignment.f(), r, 0);
        r.e(-1323940314);
        j2.e_2 density3 = (j2.e_2) r.B(w0_2.d());
        j2.p_2 layoutDirection3 = (j2.p_2) r.B(w0_2.g());
        q3_2 viewConfiguration3 = (q3_2) r.B(w0_2.i());
        w9.a_2 factory3 = uiNode.a();
        q_2 materializer3 = s_2.a(badgesRow);
        if (!(r.u() instanceof f_2)) {
            i_2.c();
        }
        r.r();
        if (r.m()) {
            r.C(factory3);
        } else {
            r.G();
        }
        r.t();
        j_2 updater3 = g2_2.a(r);
        g2_2.b(updater3, badgesMeasurePolicy, uiNode.d());
        g2_2.b(updater3, density3, uiNode.b());
        g2_2.b(updater3, layoutDirection3, uiNode.c());
        g2_2.b(updater3, viewConfiguration3, uiNode.f());
        r.h();
        materializer3.F(m1_2.a(m1_2.b(r)), r, 0);
        r.e(2058660585);
        r.e(-1163856341);
        // The optional badge sits in its own group, which is opened here and closed after the if
        // whether or not the badge is emitted.
        r.e(-78288990);
        if (trackResult != null) {
            final class AppleMusicClick extends x9.p_2 implements w9.a_2 {
                AppleMusicClick() {
                    super(0);
                }

                public final void openAppleMusic() {
                    // The track's view URL is opened by whatever app handles ACTION_VIEW.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(trackResult.getTrackViewUrl()));
                    context.startActivity(browserIntent);
                }

                @Override
                public Object r() {
                    openAppleMusic();
                    return a0_2.a;
                }
            }
            ListenBadge(R.drawable.badge_listen_on_apple_music, "Apple Music", new AppleMusicClick(), r, 48);
        }
        r.L();
        final class YouTubeMusicClick extends x9.p_2 implements w9.a_2 {
            YouTubeMusicClick() {
                super(0);
            }

            public final void openYouTubeMusic() {
                // No component is set, so the platform resolves which app handles the search.
                Intent i = new Intent(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH);
                // The query is the title, one space, then the artists joined with "," and passed
                // through formatArtists.
                i.putExtra(SearchManager.QUERY, chartItem.getTitle() + " " + Application.Companion.getInstance().formatArtists(String.join(",", chartItem.getArtists())));
                context.startActivity(i);
            }

            @Override
            public Object r() {
                openYouTubeMusic();
                return a0_2.a;
            }
        }
        ListenBadge(R.drawable.badge_yt_music_full_rgb_black,
                "YouTube Music",
                new YouTubeMusicClick(), r, 48);
        final class SpotifyClick extends x9.p_2 implements w9.a_2 {
            SpotifyClick() {
                super(0);
            }

            public final void openSpotify() {
                Intent i = new Intent(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH);
                // This builds the same query as the YouTube Music badge: the title, a space, and
                // the formatted comma-joined artists.
                i.putExtra(SearchManager.QUERY, chartItem.getTitle() + " " + Application.Companion.getInstance().formatArtists(String.join(",", chartItem.getArtists())));
                // route the search to the Spotify app
                i.setComponent(new ComponentName("com.spotify.music", "com.spotify.music.MainActivity"));
                context.startActivity(i);
            }

            @Override
            public Object r() {
                openSpotify();
                return a0_2.a;
            }
        }
        ListenBadge(R.drawable.badge_spotify_logo_cmyk_green,
                "Spotify",
                new SpotifyClick(), r, 48);
        // These calls unwind the badge column and then the outer card column, each with L, L, M,
        // L, L in reverse of its opening.
        r.L();
        r.L();
        r.M();
        r.L();
        r.L();
        r.L();
        r.L();
        r.M();
        r.L();
        r.L();
        // The registered lambda reruns ListenSection with the captured chartItem and trackResult,
        // changed OR 1, and the same defaultBits.
        k1_2 scope = r.w();
        if (scope != null) {
            final class ListenSectionRecompose extends x9.p_2 implements w9.p_2 {
                ListenSectionRecompose() {
                    super(2);
                }

                public final void recompose(j_2 composer2, int flags) {
                    ChartItemActionsKt.ListenSection(chartItem, trackResult, composer2, changed | 1, defaultBits);
                }

                @Override // w9.p_2
                public Object g0(Object composer, Object changed) {
                    recompose((j_2) composer, ((Number) changed).intValue());
                    return a0_2.a;
                }
            }
            scope.a(new ListenSectionRecompose());
        }
    }

    /**
     * Draws one tappable badge with a 40dp icon and a caption. Change bits are gathered into dirty
     * in three 3-bit slots: mask 14 for iconRes, 112 for text and 896 for clickHandler.
     */
    public static final void ListenBadge(final int iconRes, final String text, final w9.a_2 clickHandler, j_2 composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
        j_2 r = composer.p(-885533218);
        // When the caller left a slot at zero, the value is compared with the stored one, setting
        // 4, 32 or 256 when it differs and 2, 16 or 128 when it is equal.
        if ((changed & 14) == 0) {
            dirty = (r.j(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= r.P(text) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= r.P(clickHandler) ? 256 : 128;
        }
        // Example: callers pass 48, which sets 16 and 32 in text's slot so text is never
        // re-compared. With iconRes and clickHandler equal, dirty is 2|48|128 = 178, and 178 & 731
        // = 146, so the body skips. If clickHandler differs, 256 replaces 128, and 306 & 731 = 18,
        // so the body is drawn.
        if ((dirty & 731) == 146 && r.s()) {
            r.z();
        } else {
            g_2.a_2 baseModifier = g_2.v_3;
            // The click wrapper is remembered and rebuilt only when clickHandler differs from last
            // time or the slot holds the empty sentinel, then stored with H.
            r.e(1157296644);
            boolean handlerChanged = r.P(clickHandler);
            Object remembered = r.f();
            if (handlerChanged || remembered == j_2.a.a()) {
                final class BadgeClick extends x9.p_2 implements w9.a_2 {
                    BadgeClick() {
                        super(0);
                    }

                    public final void onClick() {
                        clickHandler.r();
                    }

                    @Override
                    public Object r() {
                        onClick();
                        return a0_2.a;
                    }
                }
                remembered = new BadgeClick();
                r.H(remembered);
            }
            r.L();
            // The slot lambdas read the change bits through this final copy.
            final int badgeDirty = dirty;
            final class BadgeIconContent extends x9.p_2 implements w9.p_2 {
                BadgeIconContent() {
                    super(2);
                }

                public final void drawIcon(j_2 composer2, int flags) {
                    // Each slot lambda skips on its own when its flags masked with 0xb equal 2 and
                    // the composer can skip.
                    if ((flags & 0xb) == 2 && composer2.s()) {
                        composer2.z();
                    } else {
                        // badgeDirty & 0xe forwards iconRes's change bits to the painter lookup.
                        d1.c_2 painter = t1.c_2.c(iconRes, composer2, badgeDirty & 0xe);
                        o1.f_2 contentScale = o1.f_2.a.b();
                        // The icon is drawn 40dp square, with content scale o1.f_2.a.b() and a
                        // null content description.
                        x_2.a(painter, null, n0_2.r(g_2.v_3, h_2.l(40)), null, contentScale, 0.0F, null, composer2, 25016, 104);
                    }
                }

                @Override // w9.p_2
                public Object g0(Object composer, Object changed) {
                    drawIcon((j_2) composer, ((Number) changed).intValue());
                    return a0_2.a;
                }
            }
            final class BadgeLabelContent extends x9.p_2 implements w9.p_2 {
                BadgeLabelContent() {
                    super(2);
                }

                public final void drawLabel(j_2 composer2, int flags) {
                    if ((flags & 0xb) == 2 && composer2.s()) {
                        composer2.z();
                    } else {
                        p0_2 theme = p0_2.a;
                        w1.c0_2 labelStyle = theme.c(composer2, 8).g();
                        long textColor = theme.a(composer2, 8).e();
                        // Shifting right by 3 moves text's slot (bits 4 to 6) into the first slot,
                        // so 32 becomes 4 before the & 0xe.
                        l1_2.b(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, labelStyle, composer2,
                                badgeDirty >> 3 & 0xe, 0, 32762);
                    }
                }

                @Override // w9.p_2
                public Object g0(Object composer, Object changed) {
                    drawLabel((j_2) composer, ((Number) changed).intValue());
                    return a0_2.a;
                }
            }
            // The remembered wrapper becomes the clickable modifier's handler. The icon and label
            // lambdas are wrapped with their own keys and passed to m0_2.b.
            m0_2.b(u.k_2.e(baseModifier, false, null, null, (w9.a_2) remembered, 7, null), q0.c_2.b(r, -1961518723, true, new BadgeIconContent()),
                    null, false, null, null, q0.c_2.b(r, -871982142, true, new BadgeLabelContent()), r, 1572912, 60);
        }
        // The rerun passes changed OR 1, and bit 0 then lands in dirty and inside mask 731, so
        // dirty & 731 is odd and never equals 146, which means the rerun always draws.
        k1_2 scope = r.w();
        if (scope != null) {
            final class ListenBadgeRecompose extends x9.p_2 implements w9.p_2 {
                ListenBadgeRecompose() {
                    super(2);
                }

                public final void recompose(j_2 composer2, int flags) {
                    ChartItemActionsKt.ListenBadge(iconRes, text, clickHandler, composer2, changed | 1);
                }

                @Override // w9.p_2
                public Object g0(Object composer, Object changed) {
                    recompose((j_2) composer, ((Number) changed).intValue());
                    return a0_2.a;
                }
            }
            scope.a(new ListenBadgeRecompose());
        }
    }
}
