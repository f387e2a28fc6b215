// Stand-in for the QQ connect SDK (com.tencent.tauth), which no registry serves.
package com.tencent.tauth;

public class UiError {
	public String errorMessage;
	public String errorDetail;
}
