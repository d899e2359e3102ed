// Stand-in for the app maker's base library stark.common.basic (not served by any registry):
// the callback through which a load hands on its result.
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T result);
}
