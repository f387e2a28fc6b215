/*
 * Base page that fetches files over plain HTTP. requestFile builds a getfile URL against a server
 * address, requestByUrl sends it through NetManager with this page as the callback, and onResponse
 * hands the bytes to the subclass's onFileData. The server is the first account entry if there is
 * one, else the first NetManager host, else a fixed default address.
 */
package com.sydevia.thinker.sm.page;

import com.a.a.net.HostPort;
import com.a.a.net.NetManager;
import com.a.a.net.RequestConfig;
import com.a.a.net.RequestHandle;
import com.a.a.net.NetCallback;
import com.a.a.net.Response;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.config.AppSettings;

public abstract class FileRequestPage extends BasePage implements NetCallback {
    public FileRequestPage(MainActivity activity, BasePage parent) {
        super(activity, parent);
    }

    private String buildServerUrl() {
        String baseUrl = "http://files.example:18080/";
        if (AppSettings.instance.accounts != null
                && AppSettings.instance.accounts.size() > 0) {
            HostPort hp = (HostPort) AppSettings.instance.accounts.get(0);
            baseUrl = "http://" + hp.host + ":" + hp.port + "/";
        } else if (NetManager.instance.hosts != null
                && NetManager.instance.hosts.size() > 0) {
            HostPort hp = (HostPort) NetManager.instance.hosts.get(0);
            baseUrl = "http://" + hp.host + ":" + hp.port + "/";
        }
        return baseUrl;

    }

    /**
     * The full URL travels in config.body, and c is recorded as the request timestamp. Connect and
     * read timeouts are 120 seconds each, and retry and keep-alive are turned off.
     */
    public RequestHandle requestByUrl(String url, long c) {
        RequestConfig config = new RequestConfig();
        config.body = url;
        config.readTimeout = 120000;
        config.connectTimeout = 120000;
        config.gzip = true;
        config.useSsl = false;
        config.retry = false;
        config.keepAlive = false;
        config.timestamp = c;
        return NetManager.instance.send(config, this, false);
    }

    public RequestHandle requestFile(String dir, String fileName, long c) {
        StringBuffer sb = new StringBuffer(buildServerUrl());
        sb.append("getfile?");
        if (dir != null) {
            sb.append("dir=");
            sb.append(dir);
            sb.append("&");
        }
        sb.append("name=");
        sb.append(fileName);
        return requestByUrl(sb.toString(), c);
    }

    @Override
    public void onResponse(int type, Response cb) {
        byte[] b = null;
        // Only type 0 carries data. For any other type onFileData receives null bytes but still
        // gets the elapsed time.
        if (type == 0) {
            b = cb.data;
        }
        onFileData(type, cb.elapsed, b);
    }

    public abstract void onFileData(int type, long time, byte[] b);
}
