/*
 * Fetches a file or image from a file server, either in one response or as a series of ranged
 * chunks that are joined into a temporary local file. Callers set the source with setFileSource or
 * setFilePath before sending. buildRequestBody turns the current fields into a GetFileReq.
 * onResult then moves rangeStart and rangeEnd forward and calls request again until the last chunk
 * arrives. The servers come from AppSettings.instance.accounts, which InitRequest refills from the
 * file-server list. The callback gets status 0 with either a local path or the parsed response, or
 * 2 on any failure.
 */
package com.sydevia.thinker.sm.interact;

import android.util.Log;

import com.a.a.net.HostPort;
import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.EntryInfo;
import com.a.a.proto.FileType;
import com.a.a.proto.GetFileReq;
import com.a.a.proto.GetFileResp;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.FileUtils;
import com.sydevia.thinker.sm.util.StorageManager;

import java.util.List;

public class FileRequest extends BaseInteractRequest {
    /**
     * Sent as the entry id for image requests that are not in mode 3.
     */
    private long offset = 0;
    private String fileKey;
    private FileType fileType;
    /**
     * Mode 3 means the image is addressed by filePath instead of by entry info; setFilePath
     * switches to this mode.
     */
    private int mode = 0;
    private String filePath = null;

    /**
     * Path of the temporary file being filled across chunk responses; it is set when the first
     * chunk arrives and appended to afterwards.
     */
    private String localPath = null;
    /**
     * Both start at 0, which fails the range test in buildRequestBody, so the first request
     * carries no range; onResult sets them for each following chunk.
     */
    private int rangeStart = 0;
    private int rangeEnd = 0;

    public FileRequest(long requestId, ContentListener callback, FileType fileType) {
        super(requestId, callback);
        this.fileType = fileType;
    }

    @Override
    protected ByteString buildRequestBody() {
        GetFileReq.Builder builder = GetFileReq.newBuilder();
        builder.setFileType(fileType);
        // Only image and WebP types carry a mode; FT_FILE sends just the path, and any other type
        // sends only the file type plus any range.
        if (fileType == FileType.FT_IMG || fileType == FileType.FT_WEBP) {
            if (mode == 3) {
                builder.setMode(mode);
                builder.setFilePath(filePath);
            } else {
                EntryInfo.Builder entryBuilder = EntryInfo.newBuilder();
                entryBuilder.setId(offset);
                entryBuilder.setSubId(0);
                entryBuilder.setName(fileKey);
                builder.setEntryInfo(entryBuilder.build());
                builder.setMode(mode);
            }
        } else if (fileType == FileType.FT_FILE) {
            builder.setFilePath(filePath);
        }

        // A range is sent when it is non-empty, or when rangeEnd is -1 with a non-negative start.
        if(rangeStart >= 0 && rangeEnd > rangeStart || (rangeStart >= 0 && rangeEnd == -1)) {
            builder.setRangeStart(rangeStart);
            builder.setRangeEnd(rangeEnd);
        }

        return builder.build().toByteString();
    }

    @Override
    protected void onResult(long messageId, int status, DecodeResult result) {
        if (status == 0) {
            if (result.result == ResultCode.SUCCESS) {
                try {
                    GetFileResp response = GetFileResp.parseFrom(result.data);
                    // 分块下载：首块写入新文件，后续块追加，每块最多 1258291 字节
                    if (response.getFirstChunk() > 0) {

                        // The temp file is named after the current time in milliseconds, so each
                        // first chunk starts a new file.
                        localPath = StorageManager.getInstance().getTempDir().getAbsolutePath() + "/" + System.currentTimeMillis();
                        AppUtils.logDebug(">>>>>>>>>>>>>>>>>>>..", localPath);
                        FileUtils.writeBytes(localPath, response.getData().toByteArray());
                        // The next range begins at the end this chunk reports. Example: with a
                        // total size of 3000000, a first chunk ending at 1258291 gives a range of
                        // 1258291 to 2516582; a chunk ending there gives 2516582 to 3774873, which
                        // is capped to 3000000.
                        rangeStart = response.getEnd();
                        rangeEnd = rangeStart + 1258291;
                        if (rangeEnd > response.getTotalSize()) {
                            rangeEnd = (int)response.getTotalSize();
                        }

                        // Re-sends with the same message id, so buildRequestBody picks up the new
                        // range.
                        request(messageId);
                    } else {
                        // A later response with a valid range is appended to localPath; one
                        // without a range is handed to the callback as the parsed response.
                        if((response.getStart() >= 0 && response.getEnd() > response.getStart()) || (response.getStart() > 0 && response.getEnd() == -1)) {
                            FileUtils.appendBytes(localPath, response.getData().toByteArray());

                            // Continues while the chunk end is below totalSize - 1; in the
                            // example, an end of 3000000 is not below 2999999, so the callback
                            // receives the finished file path.
                            if(response.getEnd() != -1 && response.getEnd() < response.getTotalSize() -1) {
                                rangeStart = response.getEnd();
                                rangeEnd = rangeStart + 1258291;
                                if (rangeEnd > response.getTotalSize()) {
                                    rangeEnd = (int) response.getTotalSize();
                                }

                                request(messageId);
                            } else {
                                callback.onResult(messageId, 0, getCmdType(), localPath);
                            }

                        } else {
                            callback.onResult(messageId, 0, getCmdType(), response);
                        }
                    }
                } catch (Exception e) {
                    // Any parse or file error reports status 2 with no data.
                    AppUtils.logDebug("CPGetFile", Log.getStackTraceString(e));
                    callback.onResult(messageId, 2, getCmdType(), null);
                }
            } else {
                callback.onResult(messageId, 2, getCmdType(), null);
            }
        } else {
            callback.onResult(messageId, 2, getCmdType(), null);
        }
    }

    public void setFileSource(long offset, String fileKey, int mode) {
        this.offset = offset;
        this.fileKey = fileKey;
        this.mode = mode;
    }

    /**
     * Also forces mode 3; setFileSource overwrites mode, so when both are used this must be called
     * after it.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
        mode = 3;
    }

    @Override
    public RequestType getCmdType() {
        return RequestType.GETFILE;
    }

    @Override
    protected List getServerList() {
        return AppSettings.instance.accounts;
    }

    @Override
    protected HostPort getFixedHost() {
        // The first configured file server is the fixed host, or null when none is known.
        if(AppSettings.instance.accounts != null && AppSettings.instance.accounts.size() > 0) {
            return (HostPort) AppSettings.instance.accounts.get(0);
        }
        return null;
    }
}
