// Stand-in for the app maker's base library stark.common.basic (not served by any registry):
// runs a query off the main thread and hands its result to the callback on the main thread.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.basic.inf.IRetCallback;

public class RxUtil {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static <T> void get(IRetCallback<T> callback, Callable<T> query) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            T result = null;
            try {
                result = query.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
            T ret = result;
            main.post(() -> callback.onResult(ret));
        });
    }
}
