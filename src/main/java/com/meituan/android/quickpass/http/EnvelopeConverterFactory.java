/*
 * Retrofit converter factory that makes every response body decode through Gson as Envelope<T> and
 * then yields only T. For each requested type it builds a runtime ParameterizedType that means
 * Envelope<type>. It asks the wrapped Gson factory for a converter of that shape and then wraps
 * that converter in EnvelopeBodyConverter. A service method declared to return Call<Foo> therefore
 * expects JSON shaped like an envelope whose data field holds a Foo.
 */
package com.meituan.android.quickpass.http;

import com.meituan.android.quickpass.bus.entity.Envelope;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class EnvelopeConverterFactory extends Converter.Factory {

    private GsonConverterFactory gsonFactory;

    public EnvelopeConverterFactory(GsonConverterFactory gsonFactory) {
        this.gsonFactory = gsonFactory;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        // wraps the response type in Envelope<type> so the body is unwrapped to its data
        ParameterizedType parameterizedType = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{type};
            }

            @Override
            public Type getOwnerType() {
                // Envelope is described as a top-level type, so it has no owner type.
                return null;
            }

            @Override
            public Type getRawType() {
                return Envelope.class;
            }
        };

        Converter<ResponseBody, ?> delegateConverter =
                gsonFactory.responseBodyConverter(
                        parameterizedType, annotations, retrofit);

        // The unchecked cast holds because the delegate was built for Envelope<type>. Object is
        // used as the type argument because the real type is known only at runtime.
        return new EnvelopeBodyConverter<Object>(
                (Converter<ResponseBody, Envelope<Object>>) delegateConverter);
    }
}
