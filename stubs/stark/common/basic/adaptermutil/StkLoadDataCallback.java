// Stand-in for the app maker's base library stark.common.basic (not served by any registry):
// receives a page of data that a paged adapter loaded.
package stark.common.basic.adaptermutil;

import java.util.List;

public interface StkLoadDataCallback<T> {
    void onLoadedData(List<T> data);
}
