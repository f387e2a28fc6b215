/*
 * Opens a share dialog for the owning DetailPage's content, building ShareInfo from its source
 * type and whichever content is present. The id comes from briefContent first, else from
 * listContent, and stays unset if both are null.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final DetailPage owner;

    ActionClickListener(DetailPage page) {
        this.owner = page;
    }

    @Override
    public void onClick(View v) {
        ShareInfo info = new ShareInfo();
        info.priority = owner.sourceType;
        if (owner.briefContent != null) {
            info.contentId = owner.briefContent.info.id;
        } else if (owner.listContent != null) {
            info.contentId = owner.listContent.id;
        }
        info.article = owner.briefContent;
        info.topic = owner.listContent;

        ShareDialog dialog = new ShareDialog(owner.activity, info, 1, owner.self2, owner.sourceType);
        dialog.show();
    }
}
