/*
 * Selects the presenter ContentPage builds: TP_BRIEF gives DetailListPage, otherwise
 * ContentListPage.
 */
package com.sydevia.thinker.sm.f.pagelist;

public enum PageType {
    TP_BRIEF,
    TP_TITLE
}
