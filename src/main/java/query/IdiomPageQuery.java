/*
 * Wraps one call to IdiomDbHelper.getIdiomPjs as a Callable, so a page of IdiomPj entries can be
 * fetched on whatever executor runs it. The constructor takes pageSize then page, in the same
 * order as the call.
 */
package query;

import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.db.IdiomDbHelper;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads a page of idiom crossword puzzles.
 */
public class IdiomPageQuery implements Callable<List<IdiomPj>> {
    private final int pageSize;
    private final int page;

    public IdiomPageQuery(int pageSize, int page) {
        this.pageSize = pageSize;
        this.page = page;
    }

    @Override
    public List<IdiomPj> call() {
        return IdiomDbHelper.getIdiomPjs(pageSize, page);
    }
}
