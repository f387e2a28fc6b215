/*
 * Loads the briefNative library when the class initializes and exposes its two byte-array
 * transforms through one shared instance.
 */
package com.sydevia.thinker.sm.interact;

public class CPCrypt {

	private CPCrypt(){
	}
	static{
		 System.loadLibrary("briefNative");
	}
	
	public static CPCrypt instance = new CPCrypt(); 
	
	public native byte[] nativeEncode(byte[] value, String publicKey, double rand);
	public native byte[] nativeDecode(byte[] value, String privateKey, double  rand);
}
