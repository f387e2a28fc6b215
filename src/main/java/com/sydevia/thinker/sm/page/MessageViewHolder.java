/*
 * Holds the child views of one inflated message row, looked up once in getView and reused when the
 * row is recycled. As a ViewEffectRegistry it receives the per-view styles getView registers
 * through addEffect.
 */
package com.sydevia.thinker.sm.page;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevia.thinker.sm.f.pagelist.ViewEffectRegistry;
import com.sydevia.thinker.sm.view.AlphaImageView;
import com.sydevia.thinker.sm.view.CircleImageView;

class MessageViewHolder extends ViewEffectRegistry{
	public TextView userName;
	public CircleImageView avatar;
	public TextView timeText;
	// gooded count
	public TextView goodCount;
	// good icon
	public ImageView goodIcon;
	public ImageView commentIcon;
	public TextView commentText;
	public TextView myComment;
	public TextView tipsText;
	/**
	 * Its tag holds the row's current MessageItem for OpenItemListener.
	 */
	public LinearLayout fileLayout;
	public AlphaImageView fileImage;
	public TextView fileText;
	final MessageAdapter adapter;
	MessageViewHolder(MessageAdapter adapter){
		this.adapter = adapter;
	}
}
