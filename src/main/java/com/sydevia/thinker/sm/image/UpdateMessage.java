/*
 * Payload of a what-0 message from ImageLoader's post methods. mode picks the fields the handler
 * reads: 0 uses the alpha or default view, 1 uses the SmImageView with index and fallbackUrl, and
 * 2 uses the default view with resizeFlag.
 */
package com.sydevia.thinker.sm.image;

import android.graphics.Bitmap;

import com.sydevia.thinker.sm.view.AlphaImageView;
import com.sydevia.thinker.sm.view.DefaultImageView;
import com.sydevia.thinker.sm.view.SmImageView;

class UpdateMessage {
     public int mode;
     final ImageLoader owner;
     public Bitmap bitmap;
     public SmImageView smView;
     public DefaultImageView defaultView;
     public AlphaImageView alphaView;
     public int index;
     public boolean resizeFlag;	
     public String fallbackUrl;
     
    UpdateMessage(ImageLoader this$1)
    {
        super();
        owner = this$1;
        resizeFlag = false;
    }
}
