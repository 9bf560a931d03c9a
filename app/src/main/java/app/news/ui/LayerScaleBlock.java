/*
 * Passes progress times containerHeight to the layer scope's e() on each run. For example,
 * progress 0.5 and height 2000 give 1000.0, and progress 0 gives 0.
 */
package app.news.ui;

import a1.i2_2;

import androidx.compose.runtime.MutableState;

import k9.a0_2;

import kotlin.jvm.internal.Intrinsics;

import w9.l_2;

import x9.p_2;

final class LayerScaleBlock extends p_2 implements l_2 {
    final MutableState progress;
    final MutableState height;

    LayerScaleBlock(MutableState progress, MutableState height) {
        super(1);
        this.progress = progress;
        this.height = height;
    }

    @Override
    public Object G(Object o) {
        applyLayer((i2_2) o);
        return a0_2.a;
    }

    public final void applyLayer(i2_2 layerScope) {
        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        layerScope.e((float) (ChartItemScreenKt.access$readDouble(this.progress) * ChartItemScreenKt.access$readInt(this.height)));
    }
}
