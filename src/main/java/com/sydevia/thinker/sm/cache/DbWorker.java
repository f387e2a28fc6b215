/*
 * Runs one cache request against the message database on its own background thread and, for
 * read-style commands, posts the result back through a Handler. A caller fills a SyncTask, passes
 * it to init with the database and the main-thread Handler, and init starts the thread. run picks
 * a branch by the request's command, calls the matching MessageDatabase method with the request's
 * numeric fields and payload, and hands any result to sendResult. sendResult wraps the result with
 * the request's listener and id in a Task and sends it as a Message whose what is the command
 * code. Write-only commands finish without posting anything.
 */
package com.sydevia.thinker.sm.cache;

import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import com.a.a.proto.ContentItem;
import com.a.a.proto.ContentInfo;
import com.a.a.proto.EntryInfo;
import com.a.a.proto.ImageList;
import com.a.a.proto.ItemInfo;
import com.a.a.proto.UserMessage;
import com.a.a.proto.ReqHeader;
import com.a.a.proto.Subject;
import com.a.a.proto.DescriptionItem;
import com.a.a.proto.DescriptionList;
import com.a.a.proto.ContentDescType;
import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.c.database.ImageTable;
import com.sydevia.thinker.sm.model.ContentConverter;
import com.sydevia.thinker.sm.model.ContentRecord;
import com.sydevia.thinker.sm.model.MessageMeta;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.Logger;
import com.sydevia.thinker.sm.webview.AccountManager;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.List;

public class DbWorker extends Thread{
	private SyncTask request = null;
	private MessageDatabase dbAccess = null;
	private Handler handler = null;
	
	private ImageTable responseHolder=new ImageTable();
	
	/**
	 * The thread starts only when request is non-null, so a null request leaves the worker idle
	 * and run is never called. Thread.start may be called once per Thread object, so each DbWorker
	 * serves exactly one request; make a new instance for the next one.
	 */
	public void init(SyncTask request, MessageDatabase dbAccess, Handler mainHandler) {
		if (request != null) {
			this.request = request;
			this.dbAccess = dbAccess;
			this.handler = mainHandler;
			super.start();
		}
	}
	
	/**
	 * Runs on the worker thread. The Handler moves the result to its own looper thread. The Task
	 * carries the listener and requestId so the receiver can route the payload to the caller that
	 * asked. With no handler the result is dropped silently. The message comes from obtainMessage,
	 * so it is taken from the platform's message pool.
	 */
	private void sendResult(Command cmd, Object response) {
		if (this.handler != null) {
			Object payload = response;
			Task task = new Task();
			task.listener = this.request.listener;
			task.payload = payload;
			task.requestId = this.request.requestId;
			Message msg = this.handler.obtainMessage();
			msg.what = cmd.getCode();
			msg.obj = task;
			handler.sendMessage(msg);
		}
	}
	
	/**
	 * Linear scan matching id against each entry's name. It returns false for a null or empty list
	 * or a null id. For example, entries named a.jpg and b.jpg with id b.jpg return true on the
	 * second pass.
	 */
	private boolean containsItem(List<EntryInfo> list, String id){
		if(list == null || list.size() == 0 || id == null){
			return false;
		}
		for(int i=0; i<list.size(); i++){
			if(id.equals(((EntryInfo)list.get(i)).getName())){
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void run() {
		try {
			// Guards against a request or command that is null at this point, so the switch below
			// never dereferences a null command.
			if (this.request == null || this.request.command == null) {
				AppUtils.logIf(false, "DbWorker.run", "request is null or type is null");
				return;
			}

			// Any exception thrown in a branch, including a ClassCastException from a payload of
			// the wrong type, jumps to the catch below. The rest of that branch is skipped and no
			// result is sent, so the listener is never called.
			Command state = this.request.command;
			switch (state) {
			case GetContentId:{
				ArrayList response =  dbAccess.getItemsByCategory(this.request.sentTime, this.request.retryCount, this.request.priority);
				sendResult(state,response);
				break;
			}
			case SaveContentId:{
				List temp=(List)this.request.payload;
				ArrayList response = this.dbAccess.getCategoriesAfter(temp, this.request.priority);
				sendResult(state,response);
				break;
			}
			// A retryCount of 1 adds the follow, and any other value removes it.
			case Follow:
				// retryCount selects the action here, and the payload must be a String.
				if(this.request.retryCount==1)
					this.dbAccess.addFollow((String)this.request.payload);
				else
					this.dbAccess.removeFollow((String)this.request.payload);
				break;
			// Always removes the follow, whatever retryCount holds.
			case CancelAttention:
				dbAccess.removeFollow((String)this.request.payload);
				break;
				
			case GetContentList:{
				ArrayList response =  this.dbAccess.getCategoryList((int)this.request.sentTime, this.request.retryCount, this.request.priority);
				sendResult(state,response);
				break;
			}
			case GetSimpleContentList:{
				ArrayList response = this.dbAccess.getCategoryItems((int)this.request.sentTime, this.request.retryCount, this.request.priority);
				sendResult(state,response);
				break;
			}
			case GetSimpleContent:{
				com.sydevia.thinker.sm.model.ContentInfo response = this.dbAccess.getFavoriteItem(this.request.deadline, this.request.priority);
				sendResult(state,response);
				break;
			}
			case GetFavoriteContent:{
				ArrayList temp=(ArrayList)this.request.payload;
				ArrayList response = this.dbAccess.getContentsForPairs(temp);
				sendResult(state,response);
				break;
			}
			// Rewrites one brief content: its stored rows are cascade-deleted first, so the insert
			// starts from nothing. Tags and images are written only when the insert reports
			// success.
			case SaveBriefContent: {
				ContentInfo cont = (ContentInfo) request.payload;
				if(cont!=null){
					long msg_seq=cont.getCid();
					this.dbAccess.deleteContentCascade(msg_seq, this.request.priority);
					ContentItem body=cont.getItem();
					boolean saved=this.dbAccess.insertRow(msg_seq, body.getSource(), body.getTitle(), body.getLink(), cont.getUpdateTime(), 0,
							0, 0, 0, 0, 0, this.request.priority, body.getImageType(), cont.getEventId());
					// Runs whether or not the insert succeeded, recording the body's version
					// against the content id.
					this.dbAccess.markItemRead(msg_seq, body.getVersion(), this.request.priority);
					if(saved){
						
						DescriptionList tag=cont.getTagList();
						if(tag!=null){
							List<DescriptionItem> list=tag.getItemsList();
							if(list!=null&&list.size()>0){
								for(int i=0;i<list.size();i++){
									DescriptionItem info=list.get(i);
									// Normal style is stored as 0 and every other style as 1. Each
									// tag is written at its list index, so three tags land at
									// positions 0, 1 and 2.
									this.dbAccess.setDescription(msg_seq, info.getStyle() == ContentDescType.Normal?0:1, info.getContent(),
											this.request.priority, i);
								}
							}
						}
						ImageList pic=cont.getEntryList();
						if(pic!=null){
							List<EntryInfo> list=pic.getImageList();
							if(list!=null&&list.size()>0){
								for(int i=0;i<list.size();i++){
									EntryInfo info=list.get(i);
									boolean hasSticker=false;
									// Only contents with image type 1 check whether this image's
									// name also appears in the body's image list. In every other
									// case the sticker flag stays 0.
									if(body.getImageType()==1){
										hasSticker=containsItem(body.getImagesList(), info.getName());
									}
									
									this.dbAccess.setItemValues(msg_seq, info.getWidth(), info.getHeight(),
											info.getName(), this.request.priority, hasSticker?1:0, 0);
								}
							}
						}
						
					}
				}
				// Runs even when the payload is null, keyed by the request's deadline rather than
				// the content id.
				dbAccess.clearMedia(request.deadline, request.priority);
				
				break;
			}
			case GetFavoriteList:{
				Pair response = this.dbAccess.getCategoryPair(this.request.sentTime, this.request.retryCount);
				sendResult(state,response);
				break;
			}
			case SaveSimpleContentList:{
				this.dbAccess.saveContentTree((List)this.request.payload, this.request.priority);
				// A null result still posts a message, which tells the listener the save has
				// finished.
				sendResult(state,null);
				break;
			}
			case SaveSubject: {
				this.dbAccess.saveFileType((Subject) this.request.payload);
				// saveFileType gets no category argument; the clear that follows uses the
				// request's deadline and priority.
				this.dbAccess.clearMedia(this.request.deadline, this.request.priority);
				break;
			}
			case SaveContent: {
				List<ContentInfo> list=(List<ContentInfo>) this.request.payload;
				if(list!=null&&list.size()>0){
					for(int i=0;i<list.size();i++){
						ContentInfo cont = list.get(i);
						ContentItem body=cont.getItem();
						long msg_seq=cont.getCid();
						// a content without its own category takes the request's
						int type=body.getCategoryId();
						if(type==0){
							type=this.request.priority;
						}
						// Read before any of the deletes below run, and passed into
						// insertRowWithRead.
						int bodyType = this.dbAccess.getContentCount(msg_seq, type);
						// Body type 2 runs two extra deletions for this id and category before the
						// cascade delete below.
						if(body.getType()==2){
							dbAccess.deleteMedia(msg_seq,type);
							dbAccess.removeContent(msg_seq, type);
						}
						this.dbAccess.deleteContentCascade(msg_seq, type);
						boolean saved=this.dbAccess.insertRowWithRead(cont.getCid(), body.getSource(), body.getTitle(), body.getLink(), body.getTime(), cont.getCommentCount(),
								cont.getGoodCount(), cont.getFavoriteCount(), cont.getShareCount(), cont.getFavoriteState(), cont.getGoodState(), type, 
								body.getImageType(), cont.getEventId(), bodyType, body.getType());
						// Uses the ContentInfo version here, whereas the brief path uses the item
						// body's version.
						this.dbAccess.markItemRead(cont.getCid(), cont.getVersion(), type);
						
						if(saved){
							
							DescriptionList tag=cont.getTagList();
							if(tag!=null){
								List<DescriptionItem> temp=tag.getItemsList();
								if(temp!=null&&temp.size()>0){
									for(int j=0;j<temp.size();j++){
										DescriptionItem info=temp.get(j);
										// Each segment is written at its loop index, as in the
										// brief and text-image paths.
										this.dbAccess.setDescription(msg_seq, info.getStyle() == ContentDescType.Normal?0:1, info.getContent(),
												type, j);
									}
								}
							}
							ImageList pic=cont.getEntryList();
							if(pic!=null){
								List<EntryInfo> temp=pic.getImageList();
								if(temp!=null&&temp.size()>0){
									for(int j=0;j<temp.size();j++){
										EntryInfo info=temp.get(j);
										boolean hasSticker=false;
										if(body.getImageType()==1){
											hasSticker=containsItem(body.getImagesList(), info.getName());
										}
										
										this.dbAccess.setItemValues(msg_seq, info.getWidth(), info.getHeight(),
												info.getName(), type, hasSticker?1:0, 0);
									}
								}
							}
							
						}
					}
				}
				// Sent after the whole list is processed, even when the list is null or empty, so
				// callers always get a completion message.
				sendResult(state,null);
				break;
			}
			case GetContent:{
				// Uses the request's deadline as the content id. The third argument is passed as a
				// fixed -1L.
				ContentInfo response = dbAccess.getContent(this.request.deadline, this.request.priority, -1L);
				sendResult(state,response);
				break;
			}
			case GetImage:{
				ImageList response = dbAccess.getImageSet(this.request.deadline, this.request.priority);
				sendResult(state,response);
				break;
			}
			case AddGood:
				// Both AddGood and DecGood write a state change stamped with the account's
				// effective time, then store retryCount through setContentSeq.
				dbAccess.addGood(this.request.deadline, AccountManager.instance.getEffectiveTime(), this.request.priority);
				dbAccess.setContentSeq(this.request.deadline, this.request.retryCount, this.request.priority);
				break;
			case DecGood:
				dbAccess.setImageState(this.request.deadline, AccountManager.instance.getEffectiveTime(), this.request.priority);
				dbAccess.setContentSeq(this.request.deadline, this.request.retryCount, this.request.priority);
				break;
			case AddFavorite:
				// sentTime is turned into a flag here: any positive value is true, and zero or a
				// negative value is false.
				dbAccess.updateContentPair(this.request.deadline, this.request.sentTime>0, AccountManager.instance.getEffectiveTime(), this.request.retryCount, this.request.priority);
				break;
			case ChangeCommentCount:
				dbAccess.updateDescription(this.request.deadline, this.request.retryCount, this.request.priority);
				break;
			case SaveMessage: {
				UserMessage record=(UserMessage)this.request.payload;
				this.dbAccess.saveTag(record, AccountManager.instance.getEffectiveTime());
				break;
			}
			case GetMessage: {
				List response=dbAccess.getDescriptionList(this.request.sentTime, this.request.retryCount, AccountManager.instance.getEffectiveTime());
				sendResult(state,response);
				break;
			}
			case ChangeMessage:
				// Only a sentTime of exactly 1 gives true. Any other value, including 2, gives
				// false.
				this.dbAccess.setContentState(this.request.deadline, this.request.sentTime == 1, this.request.retryCount);
				break;
			case CheckContent: {
				List response=dbAccess.getCategoriesFor((List) this.request.payload, this.request.priority);
				sendResult(state,response);
				break;
			}
				
			case AddCommentCount:
				this.dbAccess.setContentFlag(this.request.deadline, this.request.priority);
				break;
			case AddShareCount:
				this.dbAccess.deleteItem(this.request.deadline, this.request.priority);
				break;
			case SetCount:
				// The payload must be a ContentRecord. Its four counts are written in the order
				// good, share, comment, favorite.
				ContentRecord record=(ContentRecord)this.request.payload;
				this.dbAccess.setContentDisplay(this.request.deadline, record.goodCount, record.shareCount, record.commentCount, record.favoriteCount, this.request.priority);
				break;
			case AddStick: {
				List list=(List)this.request.payload;
				dbAccess.saveItems(list, this.request.priority);
				break;
			}
			case GetStick: {
				List response=dbAccess.getFavorites(this.request.priority);
				sendResult(state,response);
				break;
			}
			case DelStick:
				this.dbAccess.clearCategory(this.request.priority);
				break;
			case DelContent:
				this.dbAccess.deleteCategory(this.request.deadline, this.request.priority);
				break;
			case DisPraise:
				this.dbAccess.clearContentState(this.request.deadline, this.request.priority);
				break;
			case AddCategory: {
				
				this.dbAccess.saveTags((List) this.request.payload);
				break;
			}
			case GetCategoryList: {
				List list = this.dbAccess.getTags();
				sendResult(state,list);
				break;
			}
			// Mirrors SaveContent for ReqHeader payloads. getOffset supplies the category, falling
			// back to the request's priority when it is 0, and getLimit plays the role of the body
			// type that triggers the extra deletions at 2.
			case SaveTextImageContent: {
				List<ReqHeader> list=(List<ReqHeader>)this.request.payload;
				if(list!=null&&list.size()>0){
					for(int i=0;i<list.size();i++){
						ReqHeader item = list.get(i);
						int type=item.getOffset();
						if(type==0){
							type=this.request.priority;
						}
						int bodyType = this.dbAccess.getContentCount(item.getUserId(), type);
						if(item.getLimit()==2){
							dbAccess.deleteMedia(item.getUserId(),type);
							dbAccess.removeContent(item.getUserId(), type);
						}
						this.dbAccess.deleteContentCascade(item.getUserId(), type);
						this.dbAccess.markItemRead(item.getUserId(), item.getType(), type);
						// A positive getCount becomes flag 1, otherwise 0. The same condition
						// turns on the sticker check below.
						if(this.dbAccess.insertRowNoCounts(item.getUserId(), item.getChannel(), item.getSessionId(), item.getLabel(), item.getKind(), item.getExtra(),
								item.getSize(), type,item.getCount() >0?1:0,bodyType, item.getLimit())){
							List<ItemInfo> temp=item.getItemList();
							// Text items (type 0) and image items (type 1) share one position
							// counter j, and items of any other type are skipped without closing
							// the gap. For example, text, image, text is stored at positions 0, 1
							// and 2, and text, other, image is stored at 0 and 2.
							for(int j=0;j<temp.size();j++){
								ItemInfo info=temp.get(j);
								if(info.getType() == 0){
									this.dbAccess.setDescription(item.getUserId(), ContentConverter.toStyleCode(info.getStyle()), info.getText(),type, j);
								}
								else if(info.getType() == 1){
									EntryInfo entry=info.getImage();
									boolean hasSticker=false;
									if(item.getCount() > 0){
										hasSticker=containsItem(item.getEntryList(), entry.getName());
									}
									
									this.dbAccess.setItemValues(item.getUserId(), entry.getWidth(), entry.getHeight(),
											entry.getName(), type, hasSticker?1:0, j);
								}	
							}
						}
					}
				}
				// Unlike the brief and subject saves, this clear is skipped when deadline is 0.
				if(this.request.deadline != 0L){
					dbAccess.clearMedia(this.request.deadline, this.request.priority);
				}
				break;
			}
			case GetTextImageContent:{
				MessageMeta response=dbAccess.getMediaMeta(this.request.deadline, this.request.priority);
				sendResult(state,response);
				break;
			}
			case SetContentRead:
				this.dbAccess.clearMedia(this.request.deadline, this.request.priority);
				// Posts a null result once the clear is done, so the caller knows it has run.
				sendResult(state,null);
				break;
			// Commands without a case here do nothing and post no result.
			default:
				break;
			}
			
		}catch (Exception e) {
			// The exception is logged and also reported to the statistics service with the
			// application context. The thread then ends.
			Logger.logException(e);
			StatService.reportException(BriefMsgApplication.getAppContext(), e);
		}
		
	}
}
