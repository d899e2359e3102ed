/*
 * Routes one asynchronous list result to one of three static handlers on CheckPointPageAdapter.
 * The handler is chosen by a mode fixed at construction, and the call passes along the adapter,
 * page and load callback captured with it.
 */
package app.checkpoint.callback;

import com.stark.riddle.lib.ui.adapter.CheckPointPageAdapter;

import java.util.List;

import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.inf.IRetCallback;

@SuppressWarnings("unchecked")
public final class CheckPointCallback implements IRetCallback {
  public final int mode;
  public final CheckPointPageAdapter adapter;
  public final int page;
  public final StkLoadDataCallback callback;

  public CheckPointCallback(CheckPointPageAdapter adapter, int page, StkLoadDataCallback callback, int mode) {
    this.mode = mode;
    this.adapter = adapter;
    this.page = page;
    this.callback = callback;
  }

  @Override
  public final void onResult(Object result) {
    switch(this.mode) {
      case 0:
        CheckPointPageAdapter.handleFirstResult(this.adapter, this.page, this.callback, (List)result);
        return;
      case 1:
        CheckPointPageAdapter.handleSecondResult(this.adapter, this.page, this.callback, (List)result);
        return;
      default:
        CheckPointPageAdapter.handleDefaultResult(this.adapter, this.page, this.callback, (List)result);
    }
  }
}
