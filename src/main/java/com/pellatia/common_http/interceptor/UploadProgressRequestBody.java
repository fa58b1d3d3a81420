/*
 * Wraps another request body so that each chunk OkHttp writes through it is counted, and the
 * running count is reported to a listener along with the full length. Type and length come from
 * the wrapped body.
 */
package com.pellatia.common_http.interceptor;

import com.pellatia.common_http.listener.UploadProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Request body that reports to a listener how many of its bytes have been written.
 */
public class UploadProgressRequestBody extends RequestBody {

    private final RequestBody delegate;
    private final UploadProgressListener listener;

    public UploadProgressRequestBody(RequestBody delegate, UploadProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing; OkHttp's convention of -1 for an unknown length is passed on
        // to the listener as total.
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                if (listener != null) {
                    listener.onProgress(written, total);
                }
            }
        });
        delegate.writeTo(counting);
        // Pushes the bytes still held in the buffer through the counting sink so they reach sink
        // and the last progress report fires; without it the tail would stay buffered.
        counting.flush();
    }
}
