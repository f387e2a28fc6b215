/*
 * Loads images into three kinds of view through a thread pool and applies the results on the main
 * thread. The load methods build a LoadRequest and hand a LoadTask to the executor. The kind
 * decides the target: 0 for an alpha view, 1 for a multi-image view, 2 for a default view. File
 * responses reach the listener's onResult, which finds the request by id, decodes bytes or a
 * copied local file, updates the view and stores the bitmap in ImageCache. The post methods wrap
 * view updates in Messages for a main-looper handler, which switches on what and mode. init must
 * run before any load call, because it creates the executor.
 */
package com.sydevia.thinker.sm.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a.a.proto.GetFileResp;
import com.a.a.proto.FileType;
import com.a.a.proto.RequestType;
import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.interact.FileRequest;
import com.sydevia.thinker.sm.page.ContentListener;
import com.sydevia.thinker.sm.util.FileUtils;
import com.sydevia.thinker.sm.util.StorageManager;
import com.sydevia.thinker.sm.view.AlphaImageView;
import com.sydevia.thinker.sm.view.DefaultImageView;
import com.sydevia.thinker.sm.view.SmImageView;
import com.sydevia.thinker.sm.webview.AccountManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ImageLoader {
	
    /**
     * Null until init runs.
     */
    public static ImageLoader instance = null;
    private ThreadPoolExecutor executor = null;

    /**
     * Keyed by request id. onResult looks ids up as an autoboxed Long, so entries must be stored
     * with Long keys to be found.
     */
    HashMap pendingRequests = new HashMap();
    /**
     * Set by every loadIntoDefault call and read by fitHeight, so the most recent call's width
     * applies to all later resizes.
     */
    private int targetWidth;
    private ContentListener listener = new ContentListener() {

        @Override
        public void onProgress(int progress, int total) {
        }

        // Handles one file response. The request is removed from pendingRequests before use, so a
        // second response with the same id is ignored.
        @Override
        public void onResult(long requestId, int statusCode, RequestType type, Object result) {

            // A nonzero status or a null result does nothing and leaves the request in
            // pendingRequests.
            if (statusCode == 0) {
                if (result != null) {
                	
                    LoadRequest process = (LoadRequest) pendingRequests.get(requestId);
                    
                    if(process == null)
                    {
                    	return;
                    }

                    pendingRequests.remove(requestId);

                    GetFileResp rs = null;
                    byte[] imageBytes = null;
                    String localPath = null;
                    Bitmap bitmap = null;
                    
                    // A String result is the path of a file that is already local. It is copied
                    // into the source directory as url + ".2", so a type-2 ImageCache lookup can
                    // read it back.
                    if (result instanceof String) {
                        // local file
                    	
                         localPath = StorageManager.getInstance().getSrcPath() + process.url + ".2";
                         
                          
                         // If the copy fails, bitmap stays null and localPath still names the
                         // intended destination.
                         boolean copied = FileUtils.copyFile((String)result,localPath);                        
                         if(copied)
                        	{
                        	 bitmap = ImageCache.instance.getWithRetry(process.url, 2).bitmap;		                        	
                        	}
                    } else {
                        // Otherwise the result is a GetFileResp, and its data bytes are decoded
                        // per request kind.
                        rs = (GetFileResp) result;
                        imageBytes = rs.getData().toByteArray();
                    }
                    switch (process.kind) {
                        case 0: {

                            // Without an ImageTag on the view the image is shown. With one, it is
                            // shown only if the view still wants this URL, so a reused view does
                            // not get a stale image.
                            boolean showflag = true;

                            Object tag = process.alphaView.getTag();

                            if (tag != null) {

                                if (tag instanceof ImageTag) {

                                    ImageTag imgTag = (ImageTag) tag;
                                    showflag = process.url.equals(imgTag.url);

                                }

                            }

                            // A String result was already read back from the copied file above.
                            Bitmap bm = imageBytes != null ? BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length) : bitmap;

                            if (showflag) {
                                // Marking the view as loaded makes loadIntoAlpha skip later
                                // requests for the same URL.
                                tagView(process.url, true, process.alphaView, process.placeholder);
                          
                                process.alphaView.setImage(bm);
                                // store returns early when bm is null. With sizeType 1 the file
                                // goes to the scale directory.
                                ImageCache.instance.store(process.url, bm,
                                        process.sizeType);
                            }
                            
                            break;
                        }
                        case 1: {
                        	
                        	if(process.smView != null)
                        	{
                        	 // Bytes go to the view and are also written as url + ".2" in the
                        	 // source directory. A local file is handed over by path instead.
                        	 if(imageBytes != null)
 	                        	{
	                        	 process.smView.setImages(imageBytes,process.index);
	                        		FileUtils.writeBytes(StorageManager.getInstance().getSrcPath() + process.url + ".2", imageBytes);
	                        		
 	                        	}
 	                        	else if(localPath != null)
 	                        	{	                        		
 	                        		process.smView.setImages(localPath,process.index);                        	
 	                        	}                        	 
 	                        	
                        	 // Redraws even when neither bytes nor a path were available.
                        	 process.smView.invalidate();
                        	}
                        	
                            break;
                        }
                        
                        case 2: {
                            if (process.defaultView != null) {
                                
                                // For a String result the copied file is decoded again. If
                                // decoding fails, bitmap keeps the value read back earlier, or
                                // null for a byte response.
                                DecodeResult deResult = null;
                                
                                if(imageBytes != null)
	                        	{
                                	deResult = BitmapUtils.decode(imageBytes);
	                        	}
                        	 	else if(localPath != null)
	                        	{                        		                   		
	                        		deResult = BitmapUtils.decodeFile(localPath,false);                        		                           		
	                        	}         
                                
                                if(deResult != null && deResult.status == DecodeStatus.OK)
	                            {
                                	bitmap = deResult.bitmap;
	                            }
                                
                                // A null bitmap clears the view's image.
                                process.defaultView.setImageBitmap(bitmap);
                                // Skipped when neither decode nor the copied file gave a bitmap.
                                if (bitmap != null) {
                                    // Queues a what-2 message, so the height change is applied on
                                    // the main thread.
                                    postResize(process.defaultView,bitmap.getWidth(), bitmap.getHeight());
                                }
                                
                            }
                            
                            // always cache
                            ImageCache.instance.store(process.url,bitmap,process.sizeType);
                            
                            break;
                        }
                    }
                }
            }
        }
    };
    /**
     * Starts at the construction time in milliseconds. nextRequestId increments it under
     * counterLock.
     */
    private long requestCounter = 0;
    private Handler handler = null;
    /**
     * setSkipCache sets it, and loadIntoDefault and loadUrls reset it to false on every call.
     */
    boolean skipCache = false;

    /**
     * The handler is built here, so BriefMsgApplication's context must already be available.
     */
    private ImageLoader() {
        requestCounter = System.currentTimeMillis();
        initHandler();
    }

    /**
     * The instance is created only once, but each call builds and assigns a fresh executor.
     */
    public static void init() {
        if (instance == null) {
            instance = new ImageLoader();
        }

        ThreadFactory tf = Executors.defaultThreadFactory();

        // Two core threads, up to five, idle threads end after a minute; a task beyond 50 queued
        // tasks and five busy threads drops the oldest queued task.
        instance.executor = new ThreadPoolExecutor(2, 5, 1L, TimeUnit.MINUTES,
                new LinkedBlockingQueue<Runnable>(50), tf,
                new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    /**
     * A true isthumb selects source type 2, false selects 1. The response reaches listener under
     * requestId.
     */
    void sendFileRequest(long requestId, long contenduration, String url, boolean isthumb) {
        FileRequest freq = new FileRequest(AccountManager.instance.getEffectiveTime(), listener, FileType.FT_IMG);

        freq.setFileSource(contenduration, url, isthumb == true ? 2 : 1);
        freq.request(requestId);
    }

    /**
     * Lets a worker thread request a redraw, since views are touched only on the main thread.
     */
    private void postInvalidate(View view) {
        // send message to ui
        Message msg = new Message();
        msg.obj = view;
        msg.what = 1; // 1 stands for invalidate
            handler.sendMessage(msg);
    }

    /**
     * The bitmap's width and height travel to fitHeight on the main thread.
     */
    private void postResize(ImageView view, int width, int height) {
        ResizeRequest request = new ResizeRequest(this);
        request.view = view;
        request.width = width;
        request.height = height;

        Message msg = new Message();
        msg.what = 2;
        msg.obj = request;
            handler.sendMessage(msg);
    }

    /**
     * what stays 0, so the handler reads the UpdateMessage and switches on mode. Mode 0 puts the
     * bitmap into the alpha view.
     */
    void postAlphaImage(AlphaImageView view, Bitmap bitmap, int mode) {
        // send message to ui

        UpdateMessage updateMessage = new UpdateMessage(this);
        updateMessage.bitmap = bitmap;
        updateMessage.alphaView = view;
        updateMessage.mode = mode;

        Message msg = new Message();
        msg.obj = updateMessage;
            handler.sendMessage(msg);
    }

    /**
     * Callers fill the view that matches mode. Mode 2 uses defaultView and resizeFlag, and mode 1
     * uses smView, index and url.
     */
    void postDefaultImage(DefaultImageView dimageView, SmImageView mimageView,
            Bitmap bitmap, int index, boolean resize, int mode, String url) {
        // send message to ui

        UpdateMessage updateMessage = new UpdateMessage(this);
        updateMessage.bitmap = bitmap;
        updateMessage.defaultView = dimageView;
        updateMessage.fallbackUrl = url;
        updateMessage.mode = mode;
        updateMessage.smView = mimageView;
        updateMessage.index = index;
        updateMessage.resizeFlag = resize;

        Message msg = new Message();
        msg.obj = updateMessage;
            handler.sendMessage(msg);
    }

    /**
     * If bitmap is null, the handler gives the view url for that index instead.
     */
    void postSmImage(SmImageView mimageView, Bitmap bitmap, int index, String url) {
        // send message to ui
        UpdateMessage updateMessage = new UpdateMessage(this);
        updateMessage.mode = 1;
        updateMessage.bitmap = bitmap;
        updateMessage.smView = mimageView;
        updateMessage.index = index;
        updateMessage.fallbackUrl = url;

        Message msg = new Message();
        msg.obj = updateMessage;
            handler.sendMessage(msg);
    }

    /**
     * The tag is what loadIntoAlpha and onResult compare against to detect repeats and reused
     * views.
     */
    void tagView(String url, boolean isloaded, View view, int res) {
        ImageTag tag = new ImageTag();
        tag.url = url;
        tag.loaded = isloaded;
        tag.placeholder = res;

        view.setTag(tag);

    }

    /**
     * The new height comes from BitmapUtils.scaleHeight using the shared targetWidth. This assumes
     * the view already has layout params.
     */
    final void fitHeight(ImageView imageview, int width, int height) {
        if (imageview != null) {
            int new_h = BitmapUtils.scaleHeight(targetWidth, width, height);
            ViewGroup.LayoutParams lp = imageview.getLayoutParams();
            lp.height = new_h;
            imageview.setLayoutParams(lp);

        }

    }

    /**
     * A distinct boxed object used only as the monitor for nextRequestId.
     */
    private Integer counterLock = new Integer(0);

    final long nextRequestId() {
        synchronized (counterLock) {
            requestCounter++;
            return requestCounter;
        }
    }

    /**
     * Returns at once if the view is tagged as already loaded with this URL. Otherwise it tags the
     * view as not loaded, shows the placeholder and queues the load.
     */
    public void loadIntoAlpha(long contentduration, int c, String url, AlphaImageView view, int placeholder) {



        Object tag = view.getTag();
        
        if(tag != null)
        {
        	if(tag instanceof ImageTag)
        	{
        		ImageTag imgTag = (ImageTag)tag;
        		if(imgTag != null)
        		{
        			if(imgTag.url.equals(url) && imgTag.loaded){
        				return ;
        			}
        		}
        	}        	
        }
        
        // The tag must be set before queueing, so onResult can tell whether the view has since
        // moved to another URL.
        tagView(url, false, view, placeholder); // set flag

        LoadRequest process = new LoadRequest(this);
        process.kind = 0;
        process.contentId = contentduration;
        process.url = url;
        process.placeholder = placeholder;
        process.alphaView = view;
        // sizeType 1 makes ImageCache.store save the image to the scale directory.
        process.sizeType = 1;

        view.showDefaultImage();

        LoadTask task = new LoadTask(this, process);
        executor.execute(task);

    }

    /**
     * A zero width or height falls back to targetwidth. For example, width 0 with targetwidth 720
     * gives 720.
     */
    public void loadIntoDefault(long contentduration, int c, String url, DefaultImageView view, int targetwidth,int width, int height) {

        targetWidth = targetwidth;

        skipCache = false;

        LoadRequest process = new LoadRequest(this);
        process.contentId = contentduration;
        process.kind = 2;
        process.url = url;
        process.defaultView = view;
        process.sizeType = 2;
        process.width = width == 0 ? targetwidth : width;
        process.height = height == 0 ? targetwidth : height;

        requestCounter++;
        LoadTask    task = new LoadTask(this, process);
        executor.execute(task);

    }
    
    public void loadUrls(ArrayList urls,SmImageView view)
    {
    	// A null list or view queues nothing.
    	if(urls == null || view == null)
    	{
    		return;
    	}
    	
    	skipCache = false;

        LoadRequest process = new LoadRequest(this);
        process.sizeType = 2;
        process.kind = 1; // loadurls
        process.urls = urls;
        process.smView = view;
        

        LoadTask task = new LoadTask(this, process);
        executor.execute(task);
    }

    public void setSkipCache(boolean skipCache) {
        this.skipCache = skipCache;
    }

    /**
     * Drops only queued tasks. Tasks already running carry on.
     */
    public void clearQueue()
    {
    	executor.getQueue().clear();
    }
    
    /**
     * The handler is bound to the main looper. what 1 invalidates a view, 2 resizes one, and any
     * other value carries an UpdateMessage.
     */
    public void initHandler() {

        handler = new Handler(BriefMsgApplication.getAppContext().getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {

                int what = msg.what;

                if (what == 1) {

                    View view = (View) msg.obj;

                    view.invalidate(); // invoke UI to refresh

                } else if (what == 2) {
                    ResizeRequest request = (ResizeRequest) msg.obj;
                    fitHeight(request.view, request.width, request.height);
                } else {

                    UpdateMessage updateMessage = (UpdateMessage) msg.obj;

                    switch (updateMessage.mode) {

                        case 0: {
                            ImageView defaultView = updateMessage.defaultView;

                            Bitmap bitmap = updateMessage.bitmap;
                            AlphaImageView alphaView = updateMessage.alphaView;

                            // When both views are set, the alpha view takes precedence over the
                            // default view.
                            if (alphaView != null) {
                                alphaView.setImage(bitmap);
                                alphaView.invalidate();
                            } else {
                                if (defaultView != null) {
                                    defaultView.setImageBitmap(bitmap);
                                }
                            }
                            break;
                        }
                        case 1: {
                            SmImageView smimageView = updateMessage.smView;
                            Bitmap bitmap = updateMessage.bitmap;

                            int index = updateMessage.index;
                            // A missing bitmap makes the view load the fallback URL for that
                            // index.
                            if (bitmap != null) {
                                smimageView.setImages(index, bitmap);
                            } else {
                                smimageView.setImages(updateMessage.fallbackUrl, index);
                            }

                            smimageView.invalidate();
                            break;
                        }
                        
                        case 2: {

                            DefaultImageView defaultView = updateMessage.defaultView;

                            Bitmap bitmap = updateMessage.bitmap;

                            // A null bitmap or view leaves the screen unchanged. Height is
                            // adjusted only when resizeFlag is set.
                            if (defaultView != null && bitmap != null) {

                                defaultView.setImageBitmap(bitmap);

                                if (updateMessage.resizeFlag) {
                                    fitHeight(defaultView, bitmap.getWidth(),
                                            bitmap.getHeight());

                                    defaultView.invalidate();
                                }
                            }
                            
                            break;
                        }

                        
                    }

                }

            }
        };
    }

    /**
     * shutdownNow also interrupts running tasks. Only a later init call supplies a new executor.
     */
    public void shutdown() {
        clearQueue();
        executor.shutdownNow();
    }

}
