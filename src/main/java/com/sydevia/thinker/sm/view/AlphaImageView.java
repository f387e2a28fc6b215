/*
 * Stacks two image layers in a frame so a loaded bitmap can replace a placeholder with a
 * cross-fade. The lower DefaultImageView holds the placeholder resource. The upper BorderImageView
 * is added second, so it draws on top, and it receives each bitmap passed to setImage after that
 * bitmap is cropped to the view's shape. setImage fades the lower layer out and the upper one in,
 * and showDefaultImage reverses this by hiding the upper layer. Border and mask settings go to
 * both layers, so they look alike whichever one is showing.
 */
package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.image.BitmapUtils;

public class AlphaImageView extends FrameLayout{

	DefaultImageView defaultImageView = null;
	
	private BorderImageView borderImageView = null;
	
	private AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
	
	private AlphaAnimation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
	
	private boolean pending = false;
	
	private boolean enabled = true;
	
    public AlphaImageView(Context context) {
	    super(context);
	    initViews(context);
    }

	public AlphaImageView(Context context, AttributeSet attrs){
		super(context, attrs);
		initViews(context);
	}
	
	public AlphaImageView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		initViews(context);
	}
	
    private void initViews(Context context) {
	    defaultImageView = new DefaultImageView(context);
	    defaultImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
	    defaultImageView.setAdjustViewBounds(true);
	    defaultImageView.enableBorder();
	    defaultImageView.setCenterImage(true);
	    defaultImageView.setDefaultImage(R.drawable.def_img_new);
	    // Both children fill the frame (-1 is MATCH_PARENT), so the upper layer fully covers the
	    // lower one when it is visible.
	    addView(defaultImageView, -1, -1);
	    
	    borderImageView = new BorderImageView(context);
	    borderImageView.setAdjustViewBounds(true);
	    addView(borderImageView, -1, -1);
	    
	    DecelerateInterpolator sDecelerator = new DecelerateInterpolator();
	    
	    // The fade-in runs 200 ms with deceleration, and the fade-out below runs 100 ms, half as
	    // long.
	    fadeInAnimation.setDuration(200);
	    fadeInAnimation.setInterpolator(sDecelerator);
	    
	    fadeOutAnimation.setDuration(100);
	    fadeOutAnimation.setAnimationListener(new FadeOutListener(this));
    }

	public void showDefaultImage(){
		// Cancelling any running fade-in first keeps it from playing on a view that is being
		// hidden.
		borderImageView.clearAnimation();
		borderImageView.setVisibility(GONE);
		defaultImageView.setVisibility(VISIBLE);
	}
	
	@Override
    public void invalidate() {
		defaultImageView.invalidate();
		borderImageView.invalidate();
	    super.invalidate();
    }

	public void setBorderShow(boolean show){
		defaultImageView.setBorderShow(show);
		borderImageView.setBorderShow(show);
	}
	
	/**
	 * 按视图尺寸裁剪图片，默认图淡出，新图淡入
	 * @param bitmap
	 */
	public void setImage(Bitmap bitmap){
		if(bitmap != null){
			try{
				// The crop uses the current laid-out width and height, so the kept region follows
				// the view's shape at the moment of the call.
				Rect cropRect = BitmapUtils.getCropRect(bitmap.getWidth(), bitmap.getHeight(), getWidth(), getHeight());
				Bitmap cropedBitmap = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.right - cropRect.left, cropRect.bottom - cropRect.top);
				
				defaultImageView.clearAnimation();
				defaultImageView.startAnimation(fadeOutAnimation);
				
				borderImageView.setVisibility(VISIBLE);
				borderImageView.clearAnimation();
				borderImageView.setImageBitmap(cropedBitmap);
				borderImageView.startAnimation(fadeInAnimation);
			} catch(Exception e){
				
			}
			
		}
	}

	public void setMaskShow(boolean show){
		defaultImageView.setShowMask(show);
		borderImageView.setMaskShow(show);
	}
}
