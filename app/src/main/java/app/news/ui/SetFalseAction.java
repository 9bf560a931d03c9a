/*
 * Clears showDialog when invoked through r(), which hides the dialog in ChartItemScreen.
 */
package app.news.ui;

import androidx.compose.runtime.MutableState;

import k9.a0_2;

import x9.p_2;

final class SetFalseAction extends p_2 implements w9.a_2 {
    final MutableState showDialog;

    SetFalseAction(MutableState showDialog) {
        super(0);
        this.showDialog = showDialog;
    }

    public final void setFalse() {
        ChartItemScreenKt.access$writeBoolean(this.showDialog, false);
    }

    @Override
    public Object r() {
        setFalse();
        return a0_2.a;
    }
}
