/*
 * Screens extend BaseAc with their binding class as the type argument. The binding class is found
 * at run time from the generic superclass, so the type argument must be concrete and given
 * directly on the extending class. A binding or reflection failure stops the screen from starting,
 * because the error is rethrown unchecked.
 */
package flc.ast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.ParameterizedType;

/**
 * Base of every screen: inflates the layout that onCreate() returns, binds it to VB (whose
 * constructor takes the root view), then calls initView() and initData(). View clicks go to
 * onClickCallback and adapter item clicks to onItemClickCallback.
 */
public abstract class BaseAc<VB> extends Activity implements View.OnClickListener, OnItemClickListener {

    protected VB mDataBinding;
    protected Context mContext;

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        View root = getLayoutInflater().inflate(onCreate(), null);
        setContentView(root);
        // The cast only holds when getClass() extends BaseAc directly with a concrete argument, as
        // HomeActivity does with ActivityHomeBinding. For a subclass of such a screen,
        // getGenericSuperclass() returns a plain Class and this line throws ClassCastException.
        Class<VB> type = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // VB needs a public constructor that takes one View. If it is missing or throws, the
            // ReflectiveOperationException is wrapped in IllegalStateException.
            mDataBinding = type.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Both hooks run only after mDataBinding is assigned, so each can read views from it.
        initView();
        initData();
    }

    public void onClickCallback(View view) {
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /**
     * Starts the given screen with a bare Intent. Screens here pass data through static fields set
     * before this call.
     */
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
