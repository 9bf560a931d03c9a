/*
 * Supplies the content shown while ChartItemScreen's showDialog is true. When g0 is invoked with a
 * composer and flags, it passes the chart item and the current track result to
 * ChartItemActionsKt.ListenSection.
 */
package app.news.ui;

import androidx.compose.runtime.MutableState;

import app.ui.chart.ChartItemActionsKt;

import com.altavex.gaon.model.ChartItem;
import com.altavex.gaon.network.model.iTunesServiceResponse;

import k9.a0_2;

import x9.p_2;

final class ArtworkContent extends p_2 implements w9.p_2 {
    final ChartItem chartItem;
    final MutableState resultState;

    ArtworkContent(ChartItem chartItem, MutableState resultState) {
        super(2);
        this.chartItem = chartItem;
        this.resultState = resultState;
    }

    public final void content(j0.j_2 composer, int changedFlags) {
        if ((changedFlags & 11) == 2 && composer.s()) {
            composer.z();
            return;
        }
        // A null resultState, which ChartItemScreen passes when its defaults bit 2 is set, gives
        // ListenSection a null result.
        ChartItemActionsKt.ListenSection(chartItem, resultState != null ? (iTunesServiceResponse.Companion.Result) resultState.getValue() : null, composer, 8, 0);
    }

    @Override
    public Object g0(Object o, Object o1) {
        content((j0.j_2) o, ((Number) o1).intValue());
        return a0_2.a;
    }
}
