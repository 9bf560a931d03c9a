/*
 * Builds a chart item detail screen as a draggable sheet. A Rebound spring drives dragProgress,
 * where 0 is open and 1 is dismissed. That value shifts the sheet's layer, fades the background,
 * and finishes the activity when it reaches 1.0. DragGestureHandler turns finger movement into
 * spring positions and releases the spring toward 0 or 1, and SizeCapture records the column
 * height that converts between touch distance and progress. The artwork comes from the track
 * result when there is one and from the chart item otherwise. A button sets showDialog, which
 * shows ArtworkContent.
 */
package app.news.ui;

import a1.e2_2;
import a1.h2_2;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.g0_2;
import androidx.compose.ui.platform.q3_2;
import androidx.compose.ui.platform.w0_2;

import app.ui.chart.ChartItemViewKt;
import app.ui.state.BooleanStateKt;
import app.ui.theme.ThemeKt;

import com.altavex.gaon.model.ChartItem;
import com.altavex.gaon.network.model.iTunesServiceResponse;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;

import e0.p0_2;

import j0.c0_2;
import j0.g2_2;
import j0.k1_2;
import j0.m1_2;
import j0.u1_2;
import j0.z_2;

import j2.h_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import l1.j0_2;

import o1.s_2;
import o1.y_2;

import u.x_2;

import w9.l_2;
import w9.q_2;

import x.n0_2;

import x9.p_2;

public abstract class ChartItemScreenKt {
    /**
     * Each call composes the whole screen: it sets up state slots, the spring effect and its
     * listener, hands ScreenContent to AppTheme, and registers RestartBlock so a later pass can
     * call this method again with the same arguments.
     */
    public static final void ChartItemScreen(ChartItem chartItem, MutableState resultState, j0.j_2 parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(chartItem, "chartItem");
        j0.j_2 screenComposer = parentComposer.p(-1353000892);
        MutableState trackResultState;
        // With defaults 2 (binary 10) the test is non-zero, so trackResultState becomes null even
        // when a resultState was passed. With defaults 0 the argument is used as given. The image
        // choice and ArtworkContent both read trackResultState.
        if ((defaults & 2) != 0) {
            trackResultState = null;
        } else {
            trackResultState = resultState;
        }
        // Holds the raw Y of the last ACTION_DOWN. DragGestureHandler writes it on down and
        // subtracts it on each move. It is a new object on each call of this method, not kept in a
        // slot.
        Ref.FloatRef touchStartY = new Ref.FloatRef();
        screenComposer.e(-492369756);
        Object heightSlot = screenComposer.f();
        j0.j_2.a_2 composerCompanion = j0.j_2.a;
        // Each slot block here reads f() and builds a value only when f() returns the a() marker,
        // then stores it with H. The e and L calls around each block must stay paired.
        // containerHeight starts at 0 until SizeCapture writes a measured height.
        if (heightSlot == composerCompanion.a()) {
            heightSlot = u1_2.e(Integer.valueOf(0), null, 2, null);
            screenComposer.H(heightSlot);
        }
        screenComposer.L();
        MutableState containerHeight = (MutableState) heightSlot;
        screenComposer.e(-492369756);
        Object progressSlot = screenComposer.f();
        if (progressSlot == composerCompanion.a()) {
            // dragProgress starts at 0.5, the same value the spring is seeded with, so the first
            // pass draws the layer at half the height before the spring moves it.
            progressSlot = u1_2.e(Double.valueOf(0.5d), null, 2, null);
            screenComposer.H(progressSlot);
        }
        screenComposer.L();
        MutableState dragProgress = (MutableState) progressSlot;
        // The context is kept for the spring listener, which finishes it only when it is an
        // AppCompatActivity.
        Context context = (Context) screenComposer.B(g0_2.g());
        MutableState settingState = BooleanStateKt.rememberBooleanState(screenComposer, 0);
        screenComposer.e(-492369756);
        Object springSlot = screenComposer.f();
        if (springSlot == composerCompanion.a()) {
            // The spring is built only when its slot is empty. Overshoot clamping stops the value
            // at the end value instead of letting it pass, which lets the listener's exact 1.0
            // test match. writeDouble and setCurrentValue(0.5, true) seed progress and spring at
            // the same 0.5, and the second argument puts the spring at rest there.
            Spring newSpring = SpringSystem.create().createSpring();
            newSpring.setOvershootClampingEnabled(true);
            writeDouble(dragProgress, 0.5d);
            newSpring.setCurrentValue(0.5d, true);
            springSlot = u1_2.e(newSpring, null, 2, null);
            screenComposer.H(springSlot);
        }
        screenComposer.L();
        MutableState springState = (MutableState) springSlot;
        Spring currentSpring = readSpring(springState);
        screenComposer.e(1157296644);
        boolean springChanged = screenComposer.P(springState);
        Object effectSlot = screenComposer.f();
        // Rebuilt only when springState changes. The effect calls setEndValue(0.0), the same call
        // the release handler makes with 1.0 or 0.0, so the sheet moves from 0.5 toward open. The
        // returned SpringDisposable destroys that spring.
        if (springChanged || effectSlot == composerCompanion.a()) {
            final class SpringEffect extends p_2 implements l_2 {
                SpringEffect() {
                    super(1);
                }

                @Override
                public Object G(Object o) {
                    return onEffect((j0.a0_2) o);
                }

                /**
                 * The spring is read again through springState at this moment rather than taken
                 * from currentSpring.
                 */
                public final z_2 onEffect(j0.a0_2 $this$DisposableEffect) {
                    Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                    ChartItemScreenKt.access$readSpring(springState).setEndValue(0.0d);
                    return new SpringDisposable(springState);
                }
            }
            effectSlot = new SpringEffect();
            screenComposer.H(effectSlot);
        }
        screenComposer.L();
        c0_2.b(currentSpring, (l_2) effectSlot, screenComposer, 8);
        // Every value the spring reports is copied into dragProgress. That value drives both the
        // layer offset and the background alpha. The listener of an earlier pass is removed first.
        readSpring(springState).removeAllListeners().addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                Activity activity;
                Intrinsics.checkNotNullParameter(spring, "spring");
                // After a release past the threshold, the updates climb from the release value,
                // say 0.6, through values such as 0.8 and 0.95 until they reach exactly 1.0.
                double d = spring.getCurrentValue();
                ChartItemScreenKt.access$writeDouble(dragProgress, d);
                // The screen closes once the spring reaches the dismissed position.
                if (d != 1.0d) {
                    return;
                }
                // A context that is not an AppCompatActivity leaves the screen open even at 1.0.
                // overridePendingTransition(0, 0) drops the window exit animation, so the sheet's
                // own movement is the only one.
                if (context instanceof AppCompatActivity) {
                    activity = (AppCompatActivity) context;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    activity.finish();
                }
                if (activity != null) {
                    activity.overridePendingTransition(0, 0);
                }
            }
        });
        // The result read here is the key for the image slot. The URL below is rebuilt when P
        // reports that the result changed or when the slot is still empty.
        iTunesServiceResponse.Companion.Result result = trackResultState != null
                ? (iTunesServiceResponse.Companion.Result) trackResultState.getValue() : null;
        screenComposer.e(1157296644);
        boolean resultChanged = screenComposer.P(result);
        Object imageSlot = screenComposer.f();
        if (resultChanged || imageSlot == composerCompanion.a()) {
            iTunesServiceResponse.Companion.Result currentResult;
            if (trackResultState != null) {
                currentResult = (iTunesServiceResponse.Companion.Result) trackResultState.getValue();
            } else {
                currentResult = null;
            }
            // The artwork URL has its 100x100 token replaced by 600x600, case-sensitively. A URL
            // ending in 100x100bb.jpg becomes one ending in 600x600bb.jpg, and a URL without the
            // token is kept as it is.
            imageSlot = u1_2.e(currentResult != null ? StringsKt.replace(currentResult.getArtworkUrl100(), "100x100", "600x600", false) : chartItem.getImage(), null, 2, null);
            screenComposer.H(imageSlot);
        }
        screenComposer.L();
        MutableState imageUrlState = (MutableState) imageSlot;
        screenComposer.e(-492369756);
        Object dialogSlot = screenComposer.f();
        // showDialog starts false. SetTrueAction sets it and SetFalseAction clears it.
        if (dialogSlot == composerCompanion.a()) {
            dialogSlot = u1_2.e(Boolean.FALSE, null, 2, null);
            screenComposer.H(dialogSlot);
        }
        screenComposer.L();
        MutableState showDialog = (MutableState) dialogSlot;
        // Nests an outer layout that carries the layer and background, an inner layout with 24 top
        // padding, the rounded sheet with the drag handler, and a column of artwork, chart card
        // and action area. The optional dialog follows these.
        final class ScreenContent extends p_2 implements w9.p_2 {
            ScreenContent() {
                super(2);
            }

            public final void content(j0.j_2 composer, int changedFlags) {
                // Mask 11 is binary 1011, so the early return is possible only when bit 1 is set
                // and bits 0 and 3 are clear, and then only if s() is true.
                if ((changedFlags & 11) == 2 && composer.s()) {
                    composer.z();
                    return;
                }
                // The background fades out as the sheet is dragged down.
                float backgroundAlpha = RangesKt.coerceAtMost(RangesKt.coerceAtLeast(1.0F - (float) ChartItemScreenKt.access$readDouble(dragProgress) - 0.3F, 0.0F), 1.0F);
                // For progress 0 the alpha above is 0.7. For 0.5 it is 0.2, and from 0.7 upward it
                // is clamped to 0. The alpha is the fourth argument of e2_2.d.
                v0.g_2.a_2 modifierCompanion = v0.g_2.v_3;
                v0.g_2 backgroundModifier = u.e_2.b(n0_2.l(modifierCompanion, 0.0F, 1, null), e2_2.d(0.0F, 0.0F, 0.0F, backgroundAlpha, null, 16, null), null,
                        2, null);
                composer.e(511388516);
                // The layer block is rebuilt only when P reports a change in either state object.
                // LayerScaleBlock reads the values at the time it runs, so a new progress value
                // does not need a new block.
                boolean layerChanged = composer.P(dragProgress) | composer.P(containerHeight);
                Object layerBlock = composer.f();
                if (layerChanged || layerBlock == j0.j_2.a.a()) {
                    layerBlock = new LayerScaleBlock(dragProgress, containerHeight);
                    composer.H(layerBlock);
                }
                composer.L();
                // h2_2.a adds LayerScaleBlock to the background modifier, so the offset and the
                // fading background act on the same layer.
                v0.g_2 layerModifier = h2_2.a(backgroundModifier, (l_2) layerBlock);
                composer.e(733328855);
                v0.a_2.a_3 alignment = v0.a_2.a;
                y_2 outerPolicy = x.j_2.h(alignment.h(), false, composer, 0);
                composer.e(-1323940314);
                j2.e_2 outerDensity = (j2.e_2) composer.B(w0_2.d());
                j2.p_2 outerDirection = (j2.p_2) composer.B(w0_2.g());
                q3_2 outerViewConfig = (q3_2) composer.B(w0_2.i());
                q1.a_2.a_3 uiNode = q1.a_2.q;
                w9.a_2 outerFactory = uiNode.a();
                q_2 outerContent = s_2.a(layerModifier);
                if (!(composer.u() instanceof j0.f_2)) {
                    j0.i_2.c();
                }
                composer.r();
                if (composer.m()) {
                    composer.C(outerFactory);
                } else {
                    composer.G();
                }
                composer.t();
                j0.j_2 outerUpdater = g2_2.a(composer);
                g2_2.b(outerUpdater, outerPolicy, uiNode.d());
                g2_2.b(outerUpdater, outerDensity, uiNode.b());
                g2_2.b(outerUpdater, outerDirection, uiNode.c());
                g2_2.b(outerUpdater, outerViewConfig, uiNode.f());
                composer.h();
                outerContent.F(m1_2.a(m1_2.b(composer)), composer, 0);
                composer.e(2058660585);
                composer.e(-2137368960);
                x.l_2 boxScope = x.l_2.a;
                // The padding arguments are 0, 24, 0, 0, each passed through h_2.l. The same 24 is
                // reused later for the column's x.c0_2.i call.
                float noPadding = 0;
                float topPadding = 24;
                v0.g_2 paddedModifier = x.c0_2.l(modifierCompanion, h_2.l(noPadding), h_2.l(topPadding), h_2.l(noPadding), h_2.l(noPadding));
                composer.e(733328855);
                y_2 innerPolicy = x.j_2.h(alignment.h(), false, composer, 0);
                composer.e(-1323940314);
                j2.e_2 innerDensity = (j2.e_2) composer.B(w0_2.d());
                j2.p_2 innerDirection = (j2.p_2) composer.B(w0_2.g());
                q3_2 innerViewConfig = (q3_2) composer.B(w0_2.i());
                w9.a_2 innerFactory = uiNode.a();
                q_2 innerContent = s_2.a(paddedModifier);
                if (!(composer.u() instanceof j0.f_2)) {
                    j0.i_2.c();
                }
                composer.r();
                if (composer.m()) {
                    composer.C(innerFactory);
                } else {
                    composer.G();
                }
                composer.t();
                j0.j_2 innerUpdater = g2_2.a(composer);
                g2_2.b(innerUpdater, innerPolicy, uiNode.d());
                g2_2.b(innerUpdater, innerDensity, uiNode.b());
                g2_2.b(innerUpdater, innerDirection, uiNode.c());
                g2_2.b(innerUpdater, innerViewConfig, uiNode.f());
                composer.h();
                innerContent.F(m1_2.a(m1_2.b(composer)), composer, 0);
                composer.e(2058660585);
                composer.e(-2137368960);
                v0.g_2 sheetModifier = n0_2.l(modifierCompanion, 0.0F, 1, null);
                p0_2 theme = p0_2.a;
                long surfaceColor = theme.a(composer, 8).c();
                // The corner arguments are 16, 16, 0, 0. DragGestureHandler, attached through
                // j0_2.c, receives the sheet's MotionEvents and shares touchStartY, dragProgress,
                // springState and containerHeight with this method.
                float cornerRadius = 16;
                x.j_2.a(j0_2.c(u.e_2.a(sheetModifier, surfaceColor, b0.g_2.d(h_2.l(cornerRadius), h_2.l(cornerRadius), h_2.l(noPadding), h_2.l(noPadding))), null,
                        new DragGestureHandler(touchStartY, dragProgress, springState, containerHeight), 1, null), composer, 0);
                v0.a_2.b_2 horizontalAlignment = alignment.b();
                v0.g_2 columnBase = n0_2.l(modifierCompanion, 0.0F, 1, null);
                composer.e(1157296644);
                // SizeCapture is rebuilt only when P reports a change in the containerHeight state
                // object. The height it writes is the divisor for drag distance and the factor for
                // the layer offset.
                boolean heightChanged = composer.P(containerHeight);
                Object sizeBlock = composer.f();
                if (heightChanged || sizeBlock == j0.j_2.a.a()) {
                    sizeBlock = new SizeCapture(containerHeight);
                    composer.H(sizeBlock);
                }
                composer.L();
                v0.g_2 columnModifier = x.c0_2.i(o1.g0_2.a(columnBase, (l_2) sizeBlock), h_2.l(topPadding));
                composer.e(-483455358);
                x.c_2 arrangement = x.c_2.a;
                y_2 columnPolicy = x.p_2.a(arrangement.e(), horizontalAlignment, composer, 48);
                composer.e(-1323940314);
                j2.e_2 columnDensity = (j2.e_2) composer.B(w0_2.d());
                j2.p_2 columnDirection = (j2.p_2) composer.B(w0_2.g());
                q3_2 columnViewConfig = (q3_2) composer.B(w0_2.i());
                w9.a_2 columnFactory = uiNode.a();
                q_2 columnContent = s_2.a(columnModifier);
                if (!(composer.u() instanceof j0.f_2)) {
                    j0.i_2.c();
                }
                composer.r();
                if (composer.m()) {
                    composer.C(columnFactory);
                } else {
                    composer.G();
                }
                composer.t();
                j0.j_2 columnUpdater = g2_2.a(composer);
                g2_2.b(columnUpdater, columnPolicy, uiNode.d());
                g2_2.b(columnUpdater, columnDensity, uiNode.b());
                g2_2.b(columnUpdater, columnDirection, uiNode.c());
                g2_2.b(columnUpdater, columnViewConfig, uiNode.f());
                composer.h();
                columnContent.F(m1_2.a(m1_2.b(composer)), composer, 0);
                composer.e(2058660585);
                composer.e(-1163856341);
                x.s_2 columnScope = x.s_2.a;
                // The URL built in the image slot is read here and given to the request builder's
                // d().
                String imageUrl = ChartItemScreenKt.access$readString(imageUrlState);
                composer.e(604400049);
                n4.g_2.a_2 painterCompanion = n4.g_2.a_2.b;
                j4.e_2 imageLoader = n4.f_2.c(n4.i_2.a(), composer, 6);
                composer.e(604401387);
                v4.i_2.a_2 requestBuilder = new v4.i_2.a_2((Context) composer.B(g0_2.g())).d(imageUrl);
                requestBuilder.c(true);
                n4.g_2 painter = n4.h_2.c(requestBuilder.a(), imageLoader, painterCompanion, composer, 584, 0);
                composer.L();
                composer.L();
                o1.f_2 contentScale = o1.f_2.a.a();
                // The three children of the column get the factors 7.0, 3.0 and 1.0 through
                // x.q_2.a: the artwork here, the chart card, and the action area.
                x_2.a(painter, null,
                        u.e_2.b(x0.c_2.a(x.q_2.a(columnScope, x.f_2.b(modifierCompanion, 1.0F, false, 2, null), 7.0F, false, 2, null),
                        b0.g_2.c(h_2.l(12))), theme.a(composer, 8).m(), null, 2, null), null, contentScale, 0.0F, null, composer, 24624,
                        104);
                // settingState's Boolean value is read on each pass and handed to chartItemCard.
                ChartItemViewKt.chartItemCard(chartItem, null, x.q_2.a(columnScope, modifierCompanion, 3.0F, false, 2, null), false, (Boolean) settingState.getValue(), composer,
                        8, 10);
                v0.g_2 actionsModifier = x.q_2.a(columnScope, modifierCompanion, 1.0F, false, 2, null);
                composer.e(-483455358);
                // The action area uses alignment.f() instead of the column's alignment.b().
                y_2 actionsPolicy = x.p_2.a(arrangement.e(), alignment.f(), composer, 0);
                composer.e(-1323940314);
                j2.e_2 actionsDensity = (j2.e_2) composer.B(w0_2.d());
                j2.p_2 actionsDirection = (j2.p_2) composer.B(w0_2.g());
                q3_2 actionsViewConfig = (q3_2) composer.B(w0_2.i());
                w9.a_2 actionsFactory = uiNode.a();
                q_2 actionsContent = s_2.a(actionsModifier);
                if (!(composer.u() instanceof j0.f_2)) {
                    j0.i_2.c();
                }
                composer.r();
                if (composer.m()) {
                    composer.C(actionsFactory);
                } else {
                    composer.G();
                }
                composer.t();
                j0.j_2 actionsUpdater = g2_2.a(composer);
                g2_2.b(actionsUpdater, actionsPolicy, uiNode.d());
                g2_2.b(actionsUpdater, actionsDensity, uiNode.b());
                g2_2.b(actionsUpdater, actionsDirection, uiNode.c());
                g2_2.b(actionsUpdater, actionsViewConfig, uiNode.f());
                composer.h();
                actionsContent.F(m1_2.a(m1_2.b(composer)), composer, 0);
                composer.e(2058660585);
                composer.e(-1163856341);
                composer.e(1157296644);
                // SetTrueAction is rebuilt only when P reports a change in showDialog. Setting it
                // makes the check after the closing calls compose the dialog.
                boolean openChanged = composer.P(showDialog);
                Object openDialog = composer.f();
                if (openChanged || openDialog == j0.j_2.a.a()) {
                    openDialog = new SetTrueAction(showDialog);
                    composer.H(openDialog);
                }
                composer.L();
                e0.f_2.a((w9.a_2) openDialog, null, false, null, null, null, null, null, null, ButtonSingletons.INSTANCE.getButtonContent(), composer, 805306368,
                        510);
                // These 16 L calls close the 16 e calls still open, and the 4 M calls pair with
                // the 4 r calls. They come in groups of L, L, M, L, L for the action area, the
                // column, the inner layout and the outer layout, innermost first, so any
                // reordering breaks the pairing.
                composer.L();
                composer.L();
                composer.M();
                composer.L();
                composer.L();
                composer.L();
                composer.L();
                composer.M();
                composer.L();
                composer.L();
                composer.L();
                composer.L();
                composer.M();
                composer.L();
                composer.L();
                composer.L();
                composer.L();
                composer.M();
                composer.L();
                composer.L();
                // The dialog is composed after every layout group has closed. SetFalseAction
                // clears showDialog, and ArtworkContent receives trackResultState, which may be
                // null.
                if (ChartItemScreenKt.access$readBoolean(showDialog)) {
                    composer.e(1157296644);
                    boolean closeChanged = composer.P(showDialog);
                    Object closeDialog = composer.f();
                    if (closeChanged || closeDialog == j0.j_2.a.a()) {
                        closeDialog = new SetFalseAction(showDialog);
                        composer.H(closeDialog);
                    }
                    composer.L();
                    l2.a_2.a((w9.a_2) closeDialog, null, q0.c_2.b(composer, 84792092, true, new ArtworkContent(chartItem, trackResultState)), composer, 384, 2);
                }
            }

            @Override
            public Object g0(Object o, Object o2) {
                content((j0.j_2) o, ((Number) o2).intValue());
                return k9.a0_2.a;
            }
        }
        // ScreenContent runs only inside AppTheme, which receives false as its first argument.
        ThemeKt.AppTheme(false, q0.c_2.b(screenComposer, -1415776754, true, new ScreenContent()), screenComposer, 48, 1);
        // w() may return null, and then no RestartBlock is registered. RestartBlock passes changed
        // | 1, the same defaults and trackResultState, so the defaults bit 2 rule again yields the
        // same null or state.
        k1_2 scope = screenComposer.w();
        if (scope != null) {
            final class RestartBlock extends p_2 implements w9.p_2 {
                RestartBlock() {
                    super(2);
                }

                public final void content(j0.j_2 composer, int changedFlags) {
                    ChartItemScreenKt.ChartItemScreen(chartItem, trackResultState, composer, changed | 1, defaults);
                }

                @Override
                public Object g0(Object o, Object o2) {
                    content((j0.j_2) o, ((Number) o2).intValue());
                    return k9.a0_2.a;
                }
            }
            scope.a(new RestartBlock());
        }
    }

    /**
     * These helpers cast or unbox the stored value. Each state here is created with a matching
     * type: Integer 0, Double 0.5, Spring, Boolean FALSE, and the URL for readString.
     */
    private static final int readInt(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    private static final void writeInt(MutableState state, int value) {
        state.setValue(Integer.valueOf(value));
    }

    private static final double readDouble(MutableState state) {
        return ((Number) state.getValue()).doubleValue();
    }

    private static final void writeDouble(MutableState state, double value) {
        state.setValue(Double.valueOf(value));
    }

    private static final Spring readSpring(MutableState state) {
        return (Spring) state.getValue();
    }

    private static final String readString(MutableState state) {
        return (String) state.getValue();
    }

    private static final boolean readBoolean(MutableState state) {
        return (Boolean) state.getValue();
    }

    private static final void writeBoolean(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    // Accessors used by the lambda classes of this screen.
    public static final int access$readInt(MutableState state) {
        // Called by DragGestureHandler and LayerScaleBlock to read containerHeight.
        return readInt(state);
    }

    public static final String access$readString(MutableState state) {
        return readString(state);
    }

    public static final boolean access$readBoolean(MutableState state) {
        return readBoolean(state);
    }

    /**
     * Called by SetTrueAction and SetFalseAction.
     */
    public static final void access$writeBoolean(MutableState state, boolean value) {
        writeBoolean(state, value);
    }

    /**
     * Called by SizeCapture to store the measured height.
     */
    public static final void access$writeInt(MutableState state, int value) {
        writeInt(state, value);
    }

    /**
     * Called by ScreenContent for the alpha, by LayerScaleBlock for the offset, and by
     * DragGestureHandler for the release test.
     */
    public static final double access$readDouble(MutableState state) {
        return readDouble(state);
    }

    /**
     * Called by the spring listener to copy each spring value into dragProgress.
     */
    public static final void access$writeDouble(MutableState state, double value) {
        writeDouble(state, value);
    }

    /**
     * Called by SpringEffect, DragGestureHandler and SpringDisposable, so each of them acts on
     * whatever spring springState holds at that moment.
     */
    public static final Spring access$readSpring(MutableState state) {
        return readSpring(state);
    }
}
