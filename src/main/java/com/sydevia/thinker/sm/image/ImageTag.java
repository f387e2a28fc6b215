/*
 * Tag stored on a view: the URL last requested for it, its placeholder, and whether the image was
 * shown.
 */
package com.sydevia.thinker.sm.image;

public class ImageTag {
	
public	String url;
public 	int placeholder;
public  boolean loaded;
}
