/*
 * Sends the startup request that registers the device and learns which servers to use. The request
 * carries version data and device info, which is built once and cached in
 * AppSettings.instance.session. It carries a phone number only while the account has no effective
 * time. On success the response replaces NetManager's host list and AppSettings' file-server list,
 * saves the first entry of each in AppPrefs, and records the server time if none is set yet. The
 * callback gets 0 with the HomeData on success, 0 with null on an empty result, and 2 otherwise.
 */
package com.sydevia.thinker.sm.interact;

import android.os.Build;
import android.util.Log;

import com.a.a.net.HostPort;
import com.a.a.net.NetManager;
import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.DeviceInfo;
import com.a.a.proto.DeviceInfoBuilder;
import com.a.a.proto.InitReq;
import com.a.a.proto.HomeData;
import com.a.a.proto.OsType;
import com.a.a.proto.RequestType;
import com.a.a.proto.ServerAddress;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.config.AppConstants;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.page.ContentListener;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.webview.AccountManager;

import java.util.List;

public class InitRequest extends BaseInteractRequest {

    public InitRequest(long requestId, ContentListener callback) {
        super(requestId, callback);
    }

    /**
     * Overridden to false; the other requests here keep the inherited value.
     */
    @Override
    protected boolean useServerList() {
        return false;
    }

    @Override
    public RequestType getCmdType() {
        return RequestType.INIT;
    }

    @Override
    protected ByteString buildRequestBody() {
        InitReq.Builder builder = InitReq.newBuilder()
                .setVersionName(AppConstants.versionName);

        // The device info is built only on the first call and cached, so later init requests
        // resend the same device data.
        if (AppSettings.instance.session == null) {
            DeviceInfoBuilder deviceInfo = DeviceInfo.newBuilder()
                    .setOsType(OsType.ANDROID)
                    .setOsVersion(String.valueOf(Build.VERSION.SDK_INT))
                    .setManufacturer(Build.MANUFACTURER)
                    .setModel(Build.MODEL)
                    .setDeviceId(AppUtils.getDeviceId());
            builder.setDeviceInfo(deviceInfo.build().toByteString());
            // Both build calls use the same builder, so the cached message matches the bytes just
            // sent.
            AppSettings.instance.session = deviceInfo.build();
        } else {
            builder.setDeviceInfo(AppSettings.instance.session.toByteString());
        }

        // The version code is sent as a string.
        builder.setVersionCode(AppConstants.versionCode+"");

        // The phone number is added only while the effective time is zero or negative, and only
        // when one is available.
        if(AccountManager.instance.getEffectiveTime() <= 0) {
            String phoneNumber = AppUtils.getPhoneNumber();

            if (phoneNumber != null) {
                builder.setPhoneNumber(phoneNumber);
            }
        }

        return builder.build().toByteString();
    }

    @Override
    protected void onResult(long messageId, int status, DecodeResult result) {
        // A null result ends handling without any callback; status is never consulted, and only
        // result.result chooses the branch.
        if (result == null) {
            return;
        }

        try {
            switch (result.result) {
                case RESULT_EMPTY: {
                    Log.d("cpinit","empty value");
                    // An empty result still reports status 0, with no data.
                    callback.onResult(messageId, 0, RequestType.INIT, null);
                }
                break;

                case SUCCESS: {
                    HomeData response =
                            HomeData.parseFrom(result.data);

                    List hosts = response.getHostList();

                    // Both the in-memory host list and the saved address are cleared before the
                    // loop, even when the response lists no hosts.
                    NetManager.instance.hosts.clear();
                    AppPrefs.instance.clearServerAddress();

                    if (hosts != null && hosts.size() > 0) {
                        for (int index = 0; index < hosts.size(); index ++) {
                            ServerAddress deviceInfo = (ServerAddress) hosts.get(index);

                            HostPort hostPort = new HostPort();
                            hostPort.host = deviceInfo.getHost();
                            hostPort.port = deviceInfo.getPort();
                            // Every host from the response gets priority 2, and only the first
                            // host is persisted.
                            hostPort.priority = 2;
                            NetManager.instance.addHost(hostPort);

                            if (index == 0) {
                                AppPrefs.instance.setServerAddress(deviceInfo.getHost(), deviceInfo.getPort());
                            }
                        }
                    }

                    List servers = response.getFileServerList();
                    // Unlike hosts, file servers are replaced only when the response lists at
                    // least one; otherwise the previous accounts stay in place for FileRequest.
                    if (servers != null && servers.size() > 0) {
                        AppSettings.instance.accounts.clear();
                        for (int index = 0; index < servers.size(); index ++) {
                            ServerAddress deviceInfo = (ServerAddress) servers.get(index);

                            HostPort hostPort = new HostPort();
                            hostPort.host = deviceInfo.getHost();
                            hostPort.port = deviceInfo.getPort();
                            hostPort.priority = 2;
                            AppSettings.instance.addAccount(hostPort);

                            if (index == 0) {
                                AppPrefs.instance.setFileServer(deviceInfo.getHost(), deviceInfo.getPort());
                            }
                        }
                    }

                    // The server time is kept from the first response that supplies a positive
                    // one; later inits do not overwrite it.
                    if(AccountManager.instance.getServerTime() <= 0) {
                        long serverTime = response.getServerTime();
                        AccountManager.instance.setServerTime(serverTime);
                    }

                    callback.onResult(messageId, 0, RequestType.INIT, response);
                }
                break;

                default: {
                    callback.onResult(messageId, 2, RequestType.INIT, null);
                }
                break;
            }
        } catch (Exception e) {
            // An exception, such as a parse failure, is printed and no callback is made.
            e.printStackTrace();
        }
    }
}
