/*
 * Wraps one call to IdiomDbHelper.getIdiomErrs as a Callable that returns a page of IdiomErr
 * entries. The constructor takes pageSize then page, in the same order the helper receives them.
 */
package query;

import com.stark.idiom.lib.model.bean.IdiomErr;
import com.stark.idiom.lib.model.db.IdiomDbHelper;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads a page of wrong-character idiom questions.
 */
public class PageQuery implements Callable<List<IdiomErr>> {
    private final int pageSize;
    private final int page;

    public PageQuery(int pageSize, int page) {
        this.pageSize = pageSize;
        this.page = page;
    }

    @Override
    public List<IdiomErr> call() {
        return IdiomDbHelper.getIdiomErrs(pageSize, page);
    }
}
