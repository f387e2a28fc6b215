/*
 * Sends the feedback text set through setFeedback, together with device details and the app
 * version, and reports the mapped server result with no payload.
 */
package com.sydevia.thinker.sm.interact;

import android.os.Build;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.DeviceInfo;
import com.a.a.proto.DeviceInfoBuilder;
import com.a.a.proto.Platform;
import com.a.a.proto.RequestPacket;
import com.a.a.proto.RequestPacketBuilder;
import com.a.a.proto.RequestType;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.config.AppConstants;
import com.sydevia.thinker.sm.page.ContentListener;
import com.sydevia.thinker.sm.util.AppUtils;

public class SendFeedbackTask extends BaseInteractRequest {
	private String feedback = null;

	public SendFeedbackTask(long handlerMsgType, ContentListener listener) {
		super(handlerMsgType, listener);
	}

	@Override
	protected ByteString buildRequestBody() {
		RequestPacketBuilder builder = RequestPacket.newBuilder();
		builder.setContent(feedback);
		// Device info is filled from android.os.Build when the body is built: the SDK level as a
		// string, the manufacturer and model, plus the id from AppUtils.getDeviceId.
		DeviceInfoBuilder builder_deviceInfo = DeviceInfo.newBuilder();
		{
			builder_deviceInfo.setPlatform(Platform.ANDROID);
			builder_deviceInfo.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
			builder_deviceInfo.setManufacturer(Build.MANUFACTURER);
			builder_deviceInfo.setModel(Build.MODEL);
			builder_deviceInfo.setDeviceId(AppUtils.getDeviceId());
		}
		builder.setDeviceInfo(builder_deviceInfo.build());
		{
			builder.setVersionName(AppConstants.versionName);
			// The numeric version code is sent as a string; for example, 37 becomes "37".
			builder.setVersionCode(String.valueOf(AppConstants.versionCode));
		}
		return builder.build().toByteString();
	}

	@Override
	protected void onResult(long requestId, int responeCode, DecodeResult decodeResult) {
		callback.onResult(requestId, mapResultCode(decodeResult.result), getCmdType(), null);
	}
	
	/**
	 * Must be called before the body is built, since feedback starts as null.
	 */
	public void setFeedback(String fb) {
		this.feedback = fb;
	}
	
	@Override
	public RequestType getCmdType() {
		return RequestType.SENDFEEDBACK;
	}
}
