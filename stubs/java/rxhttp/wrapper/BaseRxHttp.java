/*
 * Stand-in for RxHttp (rxhttp.wrapper.BaseRxHttp), which no registry serves: the base of the app's
 * generated RxHttp class. Builds each request from its Param (default domain, then the
 * RxHttpPlugins assembly hook), makes the OkHttp call with the request's own timeouts, and
 * downloads a response body to a file or a content Uri with progress.
 */
package rxhttp.wrapper;

import android.net.Uri;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.callback.UriFactory;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.param.Param;

public abstract class BaseRxHttp implements CallFactory {

    protected final Param param;
    protected long connectTimeoutMillis;
    protected long readTimeoutMillis;
    protected long writeTimeoutMillis;

    protected BaseRxHttp(Param param) {
        this.param = param;
    }

    public Param getParam() {
        return param;
    }

    /** The domain a relative URL is resolved against, read each time a request is built. */
    protected String getDefaultDomain() {
        return null;
    }

    /** Builds a new request from a copy of the parameters, so each call gets fresh assembled headers. */
    public Request buildRequest() {
        Param p = param.copy();
        p.setDomainIfAbsent(getDefaultDomain());
        p = RxHttpPlugins.onParamAssembly(p);
        return p.buildRequest(RxHttpPlugins.getGson());
    }

    @Override
    public Call newCall() {
        OkHttpClient client = RxHttpPlugins.getOkHttpClient();
        if (connectTimeoutMillis > 0 || readTimeoutMillis > 0 || writeTimeoutMillis > 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (connectTimeoutMillis > 0) builder.connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS);
            if (readTimeoutMillis > 0) builder.readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS);
            if (writeTimeoutMillis > 0) builder.writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS);
            client = builder.build();
        }
        Request request = buildRequest();
        if (RxHttpPlugins.isDebug()) Log.d("RxHttp", request.method() + " " + request.url());
        return client.newCall(request);
    }

    /** Downloads the body to the Uri the factory names; progress and the result arrive on the scheduler. */
    public Observable<Uri> asDownload(UriFactory factory, Scheduler observeOnScheduler,
                                      Consumer<Progress> progressConsumer) {
        return download(response -> {
            Uri uri = factory.insert(response);
            OutputStream out = factory.getContext().getContentResolver().openOutputStream(uri);
            if (out == null) throw new IOException("cannot open " + uri);
            return new Target<>(uri, out);
        }, observeOnScheduler, progressConsumer);
    }

    /** Downloads the body to the file at destPath; progress and the path arrive on the scheduler. */
    public Observable<String> asDownload(String destPath, Scheduler observeOnScheduler,
                                         Consumer<Progress> progressConsumer) {
        return download(response -> new Target<>(destPath, new FileOutputStream(destPath)),
                observeOnScheduler, progressConsumer);
    }

    private <T> Observable<T> download(TargetFactory<T> targetFactory, Scheduler scheduler,
                                       Consumer<Progress> progressConsumer) {
        Observable<T> observable = Observable.<T>create(emitter -> {
            Call call = newCall();
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) throw new HttpStatusCodeException(response);
                ResponseBody body = response.body();
                if (body == null) throw new IOException("empty body");
                Target<T> target = targetFactory.open(response);
                long total = body.contentLength();
                long done = 0;
                int last = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = target.out) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progressConsumer != null && percent != last) {
                            last = percent;
                            deliver(progressConsumer, new Progress(percent, done, total), scheduler);
                        }
                    }
                }
                emitter.onNext(target.result);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
        return scheduler == null ? observable : observable.observeOn(scheduler);
    }

    private static void deliver(Consumer<Progress> consumer, Progress progress, Scheduler scheduler) {
        Runnable task = () -> {
            try {
                consumer.accept(progress);
            } catch (Throwable e) {
                Log.w("RxHttp", "progress callback failed", e);
            }
        };
        if (scheduler == null) task.run();
        else scheduler.scheduleDirect(task);
    }

    private interface TargetFactory<T> {
        Target<T> open(Response response) throws IOException;
    }

    private static final class Target<T> {
        final T result;
        final OutputStream out;

        Target(T result, OutputStream out) {
            this.result = result;
            this.out = out;
        }
    }
}
