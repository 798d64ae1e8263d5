/*
 * Base for data-bound fragments. The first onCreateView inflates getLayoutId, then calls
 * initViews, initData and bindClickListeners in that order. Later calls reuse the same binding and
 * root view, and the host activity is cached for subclasses.
 */
package com.velrania.file.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.velrania.file.mvp.activity.base.BaseRecoveryActivity;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    /***视图绑定*/
    protected T binding;
    /***主Activity*/
    protected BaseRecoveryActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        if (activity == null) {
            // The host must be a BaseRecoveryActivity, or this cast throws ClassCastException.
            activity = (BaseRecoveryActivity) getActivity();
        }
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            initViews();
            initData(savedInstanceState);
            bindClickListeners();
        }
        //获取父组件,如果有先移除再加入父组件中
        ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
        // A view may have only one parent, so a reused root still attached to an old container is
        // detached first; adding it again would otherwise throw IllegalStateException.
        if (parent != null) {
            parent.removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    /**
     * 获取布局id
     *
     * @return 布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化视图
     */
    protected abstract void initViews();

    /**
     * 初始化数据
     *
     * @param savedInstanceState 变量
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 点击事件
     */
    protected abstract void bindClickListeners();
}
