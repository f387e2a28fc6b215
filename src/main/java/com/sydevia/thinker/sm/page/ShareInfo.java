/*
 * Data a ShareDialog shares: content (an article or topic) to derive the title and text from, or
 * an explicit title, text, link and attachment, selected by mode.
 */
package com.sydevia.thinker.sm.page;

import com.sydevia.thinker.sm.model.Article;
import com.sydevia.thinker.sm.model.ContentAttachment;
import com.sydevia.thinker.sm.model.MessageMeta;

public  class ShareInfo {
		public int mode = 0; //0表示自动;1表示shareText,shareTitle有值;2,表示item,shareTitle,shareText有值
		public Article article;
		public MessageMeta topic;
		public ContentAttachment item;
		public String shareTitle;
		public String shareText;
		public String shareLink;
		public int priority;
		public long contentId;
	}
