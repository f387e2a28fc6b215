/*
 * Saves one bitmap to a file path as PNG on its own thread, started by ImageCache.store. The whole
 * write happens while the thread holds the ImageCache singleton's monitor, so writes run one at a
 * time and never alongside BitmapCache.entryRemoved.
 */
package com.sydevia.thinker.sm.image;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.FileOutputStream;

class BitmapWriter extends Thread {

    private Bitmap bitmap;
    final ImageCache owner;
    private String path;
    
    public BitmapWriter(ImageCache this$1,String path,Bitmap bitmap) {
    	super();
        owner = this$1;
    	this.path = path;
    	this.bitmap = bitmap;
    }
    
    @Override
    public void run() {
 		// ensure that previous write has been finished
 		synchronized(ImageCache.instance)
 		{
 			FileOutputStream out = null;
 			try {
 				out = new FileOutputStream(path);
 				// PNG is lossless, so the quality value of 100 has no effect on the output.
 				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
 			}
 			catch(Exception e)
 			{
 				Log.e("write",Log.getStackTraceString(e));
 			}
 			finally
 			{
 				// The stream is closed only if it was opened, and close errors are ignored.
 				if (out != null) {
 					try {
 						out.flush();
 						out.close();
 					} catch (Exception e) {
 					}
 				}
 			}
 		}
  
    }
}
