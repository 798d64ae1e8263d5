package com.velrania.file.mvp.activity.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the layout, makes the toolbar (when there is one) the action bar, then runs initData,
 * initView and initListener in that order.
 */
public abstract class BaseRecoveryActivity<T extends ViewDataBinding> extends AppCompatActivity {
    /***视图绑定*/
    protected T binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: subclasses return toolbars taken from binding, so getToolbar is only
        // valid after this.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        Toolbar toolbar = getToolbar();
        // A null toolbar means the screen has no action bar; no title or up arrow is set.
        if (toolbar != null) {
            toolbar.setTitle(getToolbarTitle());
            setSupportActionBar(toolbar);
            // setSupportActionBar has just run, so getSupportActionBar is not null here.
            getSupportActionBar().setDisplayHomeAsUpEnabled(isBackEnabled());
        }
        // initData runs before initView so views can be built from loaded data; listeners are
        // attached last, once the views exist.
        initData();
        initView(savedInstanceState);
        initListener();
    }

    /**
     * Whether the toolbar shows the up arrow, which goes back.
     */
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Our handler runs first. The up arrow is consumed there, and every other item falls
        // through to the default handling.
        return onMenuItemClick(item) || super.onOptionsItemSelected(item);
    }

    /**
     * Receives the toolbar menu's clicks; the up arrow goes back.
     */
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Read only when getToolbar returns a toolbar; otherwise it may return null.
     */
    protected abstract String getToolbarTitle();

    /**
     * Return null for a screen without a toolbar or action bar.
     */
    protected abstract Toolbar getToolbar();

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();
}
