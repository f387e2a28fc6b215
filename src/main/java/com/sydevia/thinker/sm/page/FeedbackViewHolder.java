/*
 * Holds one list row's views for FeedbackAdapter: the left (app) and right (user) layouts with
 * their text, time and avatar, of which the adapter shows one half per message. The adapter
 * registers each view's theme style on it through the inherited addEffect.
 */
package com.sydevia.thinker.sm.page;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevia.thinker.sm.f.pagelist.ViewEffectRegistry;
import com.sydevia.thinker.sm.view.CircleImageView;

class FeedbackViewHolder extends ViewEffectRegistry {

    public LinearLayout leftLayout;

    public TextView leftText;

    public TextView leftTime;

    public CircleImageView leftAvatar;

    public LinearLayout rightLayout;

    public TextView rightText;

    public TextView rightTime;

    public CircleImageView rightAvatar;

    final FeedbackPage page;

    FeedbackViewHolder(FeedbackPage _page) {
        super();
        page = _page;

    }

}
