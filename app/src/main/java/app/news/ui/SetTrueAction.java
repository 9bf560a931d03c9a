/*
 * Sets showDialog when invoked through r(), which makes ChartItemScreen compose the dialog.
 */
package app.news.ui;

import androidx.compose.runtime.MutableState;

import k9.a0_2;

import x9.p_2;

final class SetTrueAction extends p_2 implements w9.a_2 {
    final MutableState showDialog;

    SetTrueAction(MutableState showDialog) {
        super(0);
        this.showDialog = showDialog;
    }

    public final void setTrue() {
        ChartItemScreenKt.access$writeBoolean(this.showDialog, true);
    }

    @Override
    public Object r() {
        setTrue();
        return a0_2.a;
    }
}
