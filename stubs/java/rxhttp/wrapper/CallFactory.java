/*
 * Stand-in for RxHttp (rxhttp.wrapper.CallFactory), which no registry serves: what can make a new
 * OkHttp call for its request, once per await or collection.
 */
package rxhttp.wrapper;

import okhttp3.Call;

public interface CallFactory {
    Call newCall();
}
