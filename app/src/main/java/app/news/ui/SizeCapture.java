/*
 * Stores each reported size into the containerHeight state that ChartItemScreen,
 * DragGestureHandler and LayerScaleBlock read.
 */
package app.news.ui;

import androidx.compose.runtime.MutableState;

import j2.n_2;

import k9.a0_2;

import kotlin.jvm.internal.Intrinsics;

import o1.m_2;

import w9.l_2;

import x9.p_2;

final class SizeCapture extends p_2 implements l_2 {
    final MutableState height;

    SizeCapture(MutableState height) {
        super(1);
        this.height = height;
    }

    @Override
    public Object G(Object o) {
        onSizeChanged((m_2) o);
        return a0_2.a;
    }

    public final void onSizeChanged(m_2 size) {
        Intrinsics.checkNotNullParameter(size, "it");
        // The int that n_2.f gives for size.h() becomes the new height.
        ChartItemScreenKt.access$writeInt(this.height, n_2.f(size.h()));
    }
}
