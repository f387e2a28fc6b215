/*
 * Handles taps on follow-list rows. In edit mode a tap toggles that entry's selection and updates
 * the page's select-all label and delete button. Otherwise it opens the entry's detail page and
 * registers this page as the side page.
 */
package com.sydevia.thinker.sm.page;

import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;

import com.sydevia.thinker.sm.model.ContentInfo;

import java.util.ArrayList;

class FollowItemClickListener implements AdapterView.OnItemClickListener {
    final FollowPage page;

    FollowItemClickListener(FollowPage p) {
        page = p;
    }

    @Override
    public void onItemClick(AdapterView arg0, View view, int index,
                            long arg3) {
        if (page.editing) {
            // Row positions run one ahead of adapter indices, and in edit mode the adapter's last
            // index is the footer. So position getCount() is the footer row, which only gets its
            // background reset and is never selected.
            if (index == page.adapter.getCount()) {
                view.setBackgroundColor(0xfff5f5f5);
                return;
            }
            page.adapter.toggleSelection(index - 1);
            ArrayList<Pair<Long, String>> selectedIds = page.adapter
                    .getSelectedIdsAndTypes();
            if (selectedIds.size() != 0) {
                page.hasSelection = true;
            } else {
                page.hasSelection = false;
            }
            // The footer is counted in getCount(). Example: three entries plus the footer give a
            // count of 4, so selecting all three sets allSelected to true.
            if (selectedIds.size() == page.adapter.getCount() - 1)
                page.allSelected = true;
            else
                page.allSelected = false;
        } else {
            ContentInfo item = page.adapter.getItemAt(index - 1);
            DetailPage dp = new DetailPage(page.activity, page.self, false,
                    false, item.categoryId, 3);
            dp.setContentId(item.id);
            dp.pushSelf();

            PageNavigator.instance.setSidePage(page.self);
            page.adapter.refreshItem(index - 1);
        }

        page.setAllSelectText(page.allSelected);
        page.updateDeleteButton(page.hasSelection);
        page.adapter.notifyDataSetChanged();
    }
}
