/*
 * Unwraps a response body in two steps: the delegate parses the whole body as an Envelope<T>, and
 * only the envelope's data goes back to Retrofit.
 */
package com.meituan.android.quickpass.http;

import com.meituan.android.quickpass.bus.entity.Envelope;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

class EnvelopeBodyConverter<T> implements Converter<ResponseBody, T> {
    final Converter<ResponseBody, Envelope<T>> delegate;

    EnvelopeBodyConverter(Converter<ResponseBody, Envelope<T>> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T convert(ResponseBody body) throws IOException {
        Envelope<T> envelope = delegate.convert(body);
        // Every envelope field other than data is dropped here, so callers never see it.
        return envelope.getData();
    }
}
