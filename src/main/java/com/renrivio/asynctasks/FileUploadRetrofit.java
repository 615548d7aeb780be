/*
 * Request body that streams a file in 2048-byte chunks and posts a progress percentage to the main
 * thread through UploadCallbacks.onProgressUpdate. contentLength reports the file size, and
 * contentType builds a wildcard media type from the given top-level type.
 */
package com.renrivio.asynctasks;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * Class to upload Image using Retrofit with progress updates
 */
public class FileUploadRetrofit extends RequestBody {

    private File mFile;
    private String mPath;
    private UploadCallbacks mListener;
    private String contentType;

    private static final int DEFAULT_BUFFER_SIZE = 2048;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public FileUploadRetrofit(File file, String contentType, final UploadCallbacks listener) {
        this.contentType = contentType;
        mFile = file;
        mListener = listener;
    }

    @Override
    public long contentLength() throws IOException {
        return mFile.length();
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType + "/*");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;
        try {
            int read;
            Handler handler = new Handler(Looper.getMainLooper());
            // An empty file reads -1 at once, so no update is posted and the division by the total
            // never sees zero.
            while ((read = in.read(buffer)) != -1) {
                // The posted count covers the bytes sent before this chunk. A 5000-byte file posts
                // 0, 40 and 81, since 100 * 4096 / 5000 truncates to 81.
                handler.post(new ProgressUpdater(uploaded, fileLength));
                uploaded += read;
                sink.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
    }

    private class ProgressUpdater implements Runnable {
        private long mUploaded;
        private long mTotal;

        public ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            mListener.onProgressUpdate((int) (100 * mUploaded / mTotal));
        }
    }

}
