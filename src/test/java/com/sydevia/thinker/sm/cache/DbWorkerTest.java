package com.sydevia.thinker.sm.cache;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.a.a.proto.ArticleInfo;
import com.a.a.proto.ContentDescType;
import com.a.a.proto.ContentHeader;
import com.a.a.proto.ContentItem;
import com.a.a.proto.DescriptionItem;
import com.a.a.proto.DescriptionList;
import com.sydevia.thinker.sm.model.Article;
import com.sydevia.thinker.sm.model.ContentConverter;
import com.sydevia.thinker.sm.model.ContentInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DbWorkerTest {
	private Object result;

	/** Runs one task the way QueueWorker does, each time on a newly opened database. */
	private Object run(Command command, Object payload) throws Exception {
		SyncTask task = new SyncTask();
		task.command = command;
		task.payload = payload;
		task.priority = 3;
		task.retryCount = 20;
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				result = ((Task) msg.obj).payload;
			}
		};
		DbWorker worker = new DbWorker();
		worker.init(task, new MessageDatabase(), handler);
		worker.join();
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}

	@Test
	public void savedContentListComesBackFromTheDatabase() throws Exception {
		run(Command.SaveContentId, Arrays.asList(ContentHeader.newBuilder().setCid(7).setVersion(1).build()));
		run(Command.SaveSimpleContentList, Arrays.asList(ArticleInfo.newBuilder().setCid(7).setTitle("Rain in the north")
				.setSource("Daily").setLink("").setCdate(1700000000L).build()));

		List list = (List) run(Command.GetSimpleContentList, null);

		assertEquals(1, list.size());
		ContentInfo item = (ContentInfo) list.get(0);
		assertEquals(7L, item.id);
		assertEquals("Rain in the north", item.title);
		assertEquals("Daily", item.source);
	}

	@Test
	public void anOpenedArticleIsKeptUnderItsIdWithItsText() throws Exception {
		// a CContent as GETCONTENTCOM brings it (CP_BRIEF), saved as DetailPage saves it
		run(Command.SaveBriefContent, com.a.a.proto.ContentInfo.newBuilder().setCid(101)
				.setItem(ContentItem.newBuilder().setCid(101).setTitle("城市地铁新线今日开通").setSource("本地日报").setLink(""))
				.setTagList(DescriptionList.newBuilder().addItems(DescriptionItem.newBuilder().setStyle(ContentDescType.Normal)
						.setContent("新线全长二十公里，设站十六座。"))).build());

		// read back as DetailPage reads it when it opens the article again
		Article article = ContentConverter.toArticle(new MessageDatabase().getContent(101, 3, -1L));

		assertEquals("城市地铁新线今日开通", article.info.title);
		assertEquals("新线全长二十公里，设站十六座。", ((Pair) article.info.paragraphs.get(0)).second);
	}
}
