/*
 * Turns a Retrofit service interface into a proxy that reports each call's progress to a
 * ResultCallback. On every interface method the handler calls onStart, invokes the real Retrofit
 * method to get its Call, and enqueues that Call. When the Call completes, the handler reports
 * onSuccess or onFailure and then onFinish, and the proxy hands the Call back to the caller. The
 * callback is held only weakly, and a no-op listener takes its place once the callback is gone or
 * its Activity is finishing. Subclasses supply the Retrofit and decide which errors they consume.
 */
package com.meituan.android.quickpass.http;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public abstract class ServiceCreator {

    protected ServiceCreator() {
    }

    @SuppressWarnings("unchecked")
    public <S> S createService(Class<S> serviceClass,
                               ResultCallback callback,
                               int requestId) {
        if (getRetrofit() == null) {
            throw new NullPointerException("Retrofit is not init !");
        }

        InvocationHandler handler =
                new CallbackHandler<>(getRetrofit().create(serviceClass), callback, requestId, this);

        // The proxy implements only serviceClass, so serviceClass must be an interface, as
        // Retrofit also requires.
        return (S) Proxy.newProxyInstance(serviceClass.getClassLoader(),
                new Class<?>[]{serviceClass},
                handler);
    }

    @SuppressWarnings("unchecked")
    public <S> S createService(Retrofit retrofit, Class<S> serviceClass,
                               ResultCallback callback,
                               int requestId) {

        // Same as the overload above but with an explicit Retrofit, so getRetrofit is not
        // consulted.
        if (retrofit == null) {
            throw new NullPointerException("Retrofit is not init !");
        }

        InvocationHandler handler =
                new CallbackHandler<>(retrofit.create(serviceClass), callback, requestId, this);

        return (S) Proxy.newProxyInstance(serviceClass.getClassLoader(),
                new Class<?>[]{serviceClass},
                handler);
    }

    /**
     * Must not return null, or createService throws.
     */
    protected abstract Retrofit getRetrofit();

    /**
     * Return true to consume the error. Return false to let the listener's onFailure receive it.
     */
    protected abstract boolean onRequestError(@NonNull ResultCallback listener, Exception e);

    /**
     * retrofit 回调
     */
    public interface ResultCallback {

        void onStart(int requestId);

        void onFailure(int requestId, Exception e);

        void onSuccess(int requestId, Object result);

        void onFinish(int requestId);
    }

    /**
     * retrofit 调用处理
     */
    private static class CallbackHandler<S> implements InvocationHandler {
        private S target;
        private WeakReference<ResultCallback> listenerRef;
        private int requestId;
        private ServiceCreator serviceCreator;

        CallbackHandler(S service, ResultCallback callback, int requestId,
                        ServiceCreator serviceCreator) {
            target = service;
            // Only a weak reference is kept, so the caller must hold the callback strongly or its
            // results are silently dropped.
            listenerRef = new WeakReference<>(callback);
            this.requestId = requestId;
            this.serviceCreator = serviceCreator;
        }

        @NonNull
        private ResultCallback getListener() {
            // A fresh check on every event means a screen that closes mid-request stops receiving
            // events from that point on.
            ResultCallback listener = listenerRef.get();
            if (listener == null) {
                return new EmptyResultListener();
            }
            if (listener instanceof Activity) {
                if (((Activity) listener).isFinishing()) {
                    return new EmptyResultListener();
                }
            } else if (listener instanceof Fragment) {
                Fragment fragment = (Fragment) listener;
                // isAdded is tested first, so getActivity is only reached for an attached
                // fragment.
                if (!fragment.isAdded() || fragment.getActivity().isFinishing()) {
                    return new EmptyResultListener();
                }
            }
            return listener;
        }

        private void handleError(@NonNull ResultCallback listener, Exception e) {
            // The subclass gets the first chance to handle the error; onFailure fires only if the
            // subclass returns false.
            if (!serviceCreator.onRequestError(listener, e)) {
                listener.onFailure(requestId, e);
            }
        }

        private void notifyStart() {
            ResultCallback listener = getListener();
            listener.onStart(requestId);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // If the method is a method from Object then defer to normal invocation.
            if (method.getDeclaringClass() == Object.class) {
                // Methods such as equals, hashCode and toString run on the handler itself, not on
                // the Retrofit service.
                return method.invoke(this, args);
            }
            // onStart runs synchronously on the calling thread, before the request is even
            // created.
            notifyStart();

            @SuppressWarnings("unchecked")
            final Call<Object> call = (Call<Object>) method.invoke(target, args);
            call.enqueue(new Callback<Object>() {
                @Override
                public void onFailure(Call<Object> call, Throwable e) {
                    // The wrapped cause is reported when there is one; a cause that is not an
                    // Exception, such as an Error, is replaced by a plain Exception carrying only
                    // its message.
                    Throwable cause = e.getCause();
                    Exception exception;
                    if (cause == null) {
                        cause = e;
                    }
                    if (cause instanceof Exception) {
                        exception = (Exception) cause;
                    } else {
                        exception = new Exception(cause.getMessage());
                    }
                    ResultCallback listener = getListener();
                    handleError(listener, exception);
                    listener.onFinish(requestId);
                }

                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    ResultCallback listener = getListener();
                    // A non-2xx status becomes an Exception built from the HTTP reason phrase and
                    // goes through the same error path as a network failure.
                    if (response.isSuccessful()) {
                        listener.onSuccess(requestId, response.body());
                    } else {
                        Exception e = new Exception(response.message());
                        handleError(listener, e);
                    }
                    // onFinish follows success and failure alike, so each request that completes
                    // gets exactly one onFinish after onStart.
                    listener.onFinish(requestId);

                }
            });
            // The caller receives the already-enqueued Call, which lets it cancel the request but
            // not execute it again.
            return call;
        }
    }

    /**
     * Used as the listener whenever the real callback is gone, so the handler never has to check
     * for null.
     */
    private static class EmptyResultListener implements ResultCallback {

        @Override
        public void onStart(int requestId) {

        }

        @Override
        public void onFailure(int requestId, Exception e) {

        }

        @Override
        public void onSuccess(int requestId, Object result) {

        }

        @Override
        public void onFinish(int requestId) {

        }
    }
}
