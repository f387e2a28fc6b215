/*
 * Resizes a row's RelativeLayout once an SmTextView reports its text height, using the adapter's
 * shared dimensions. The text view's tag holds the row layout, and that layout's tag holds a Pair
 * of a Long id and an Integer kind. An event is applied only when its id matches the pair's id.
 * The kind then chooses the final width and height.
 */
package com.sydevia.thinker.sm.page;

import android.util.Pair;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sydevia.thinker.sm.view.SmTextView;
import com.sydevia.thinker.sm.view.TextTouchListener;

class FollowHeightListener
  implements TextTouchListener
{
  final FollowListAdapter adapter;
  /**
   * Chooses full width and the leftWidth minimum height in the first sizing pass.
   */
  final boolean expanded;

  FollowHeightListener(FollowListAdapter paramFollowListAdapter, boolean paramBoolean)
  {
    this.adapter = paramFollowListAdapter;
    this.expanded = paramBoolean;
  }

  @Override
  public void onTextEvent(int paramInt, SmTextView paramSmTextView, long paramLong)
  {
    RelativeLayout localRelativeLayout = (RelativeLayout)paramSmTextView.getTag();
    if (localRelativeLayout != null)
    {
      Pair localPair = (Pair)localRelativeLayout.getTag();
      if (localPair != null)
      {
        long l = ((Long)localPair.first).longValue();
        int k = ((Integer)localPair.second).intValue();
        // A stale event whose id no longer matches the row's tagged id changes nothing.
        if (l == paramLong)
        {
          ViewGroup.LayoutParams localLayoutParams = localRelativeLayout.getLayoutParams();
          if (paramInt > this.adapter.leftWidth - 10)
            localLayoutParams.height = (this.adapter.titleHeight + paramInt);
          else if (this.expanded)
            localLayoutParams.height = this.adapter.leftWidth;
          else
            localLayoutParams.height = (this.adapter.titleHeight + paramInt);
          if (this.expanded)
            localLayoutParams.width = this.adapter.fullWidth;
          else
            localLayoutParams.width = this.adapter.selectWidth;
          localRelativeLayout.setLayoutParams(localLayoutParams);
          int i;
          // This second pass sets the size that stays. Kind 1 adds the image height and padding,
          // kind 2 uses full width, and any other kind uses title plus text.
          if (k == 1)
          {
            localLayoutParams.width = this.adapter.selectWidth;
            i = this.adapter.imageHeight + paramInt + this.adapter.titleHeight + this.adapter.padding;
          }
          else if (k == 2)
          {
            localLayoutParams.width = this.adapter.fullWidth;
            // With leftWidth 100, text 95 passes 95 > 90 and gives titleHeight + 95, while text 80
            // gives exactly 100.
            i = paramInt > this.adapter.leftWidth - 10 ? this.adapter.titleHeight + paramInt : this.adapter.leftWidth;
          }
          else
          {
            i = this.adapter.titleHeight + paramInt;
            localLayoutParams.width = this.adapter.selectWidth;
          }
          localLayoutParams.height = i;
          localRelativeLayout.setLayoutParams(localLayoutParams);
        }
      }
    }
  }
}
