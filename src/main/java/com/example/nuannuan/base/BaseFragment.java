/*
 * Runs the shared life cycle of a fragment page, tied to its view rather than to the fragment.
 * Each new view gets fresh bindings and a freshly created presenter. When the view is destroyed,
 * the presenter is detached and the bindings are released, even if the fragment instance lives on.
 */
package com.example.nuannuan.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.nuannuan.base.baseInterfaces.IBaseView;
import com.example.nuannuan.base.baseInterfaces.IPresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Tab page skeleton: the layout is inflated and bound, the presenter attached, then initView(root)
 * and initData run. mContext is the host activity.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IBaseView {
    protected Context mContext;
    protected P presenter;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity is stored instead of the passed context, so toasts and presenters get
        // an activity context.
        mContext = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayout(), container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment has no content view of its own, so binding targets the view that was just
        // inflated.
        unbinder = ButterKnife.bind(this, view);
        // createPresenter is called again each time the view is created, so a page whose view is
        // rebuilt gets a new presenter instead of the detached one.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView(view);
        initData();
    }

    @Override
    public void onDestroyView() {
        // This is done here rather than in onDestroy because the view can be destroyed while the
        // fragment stays. Requests tied to the old view are cleared, and its bound fields are
        // released.
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
        unbinder.unbind();
    }

    protected abstract int getLayout();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract P createPresenter();

    @Override
    public void showErrMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Context getIContext() {
        return mContext;
    }
}
