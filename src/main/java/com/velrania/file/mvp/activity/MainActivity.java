/*
 * Main screen that hosts a single recovery tab in a ViewPager, opens the scan animation screen on
 * each creation, and handles the toolbar menu: share, rate, other apps, privacy page and two app
 * links. After a storage permission result it starts the fast scan if MainFragment has no pending
 * action. When destroyed, it clears the shared scanner's results so later screens do not see old
 * groups.
 */
package com.velrania.file.mvp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.velrania.file.RecoveryApplication;
import com.velrania.file.adapter.TabPagerAdapter;
import com.velrania.file.fileops.FileHelper;
import com.velrania.file.fileops.FileScanner;
import com.velrania.file.fileops.Navigator;
import com.velrania.file.fileops.PreferenceHelper;
import com.velrania.file.fileops.ToastUtils;
import com.velrania.file.mvp.activity.base.BaseRecoveryActivity;
import com.velrania.file.ui.MainFragment;
import com.dradeLix.file.databinding.MainBinding;
import com.restore.deleted.photos.deleted.photo.recovery.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseRecoveryActivity<MainBinding> {

    private TabPagerAdapter tabsAdapter;

    /**
     * Only one fragment and title are supplied, and the tab at index 0 is the MainFragment that
     * onRequestPermissionsResult later casts.
     */
    private void setupTabs() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MainFragment());
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.tab_recovery));
        tabsAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(tabsAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // With a single page, a limit of 3 keeps every page in memory.
        binding.viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbarInclude.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setupTabs();
        // This runs on each creation, so rebuilding the activity opens the scan animation again.
        Navigator.openScanAnimation(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        // For recent installs, the one promoted item is hidden; every other menu item stays
        // visible.
        boolean isInstalledRecently = FileHelper.isInstalledRecently();
        if (isInstalledRecently) {
            menu.findItem(R.id.menu_speed_ad).setVisible(false);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The scanner is a singleton that outlives this screen, so its results are cleared here to
        // keep the next scan from starting with stale groups.
        FileScanner.getInstance().clearResults();
        RecoveryApplication.getInstance().resetBackgroundTime();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_share_us:
                FileHelper.shareApp(this);
                return true;
            case R.id.menu_rate_us:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View rateView = LayoutInflater.from(this).inflate(R.layout.dialog_rate_us, null);
                builder.setView(rateView);
                final Dialog dialog = builder.create();
                dialog.show();
                rateView.findViewById(R.id.im_rate_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                rateView.findViewById(R.id.tv_rate_good).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both the rate and feedback choices store 100 under "rate_times", and
                        // "close" stores nothing.
                        PreferenceHelper.getInstance().putDefaultInt("rate_times", 100);
                        dialog.dismiss();
                        FileHelper.rateApp(MainActivity.this);
                    }
                });
                rateView.findViewById(R.id.tv_rate_feedback).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        PreferenceHelper.getInstance().putDefaultInt("rate_times", 100);
                        // startActivity throws when no app handles the mailto intent, so the
                        // exception is caught and only printed.
                        try {
                            Intent mail = new Intent(Intent.ACTION_SENDTO);
                            mail.setData(Uri.parse("mailto:feedback@mail.example"));
                            mail.putExtra(Intent.EXTRA_SUBJECT, "Photo Recovery");
                            mail.putExtra(Intent.EXTRA_TEXT, "Feedback: ");
                            startActivity(mail);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                return true;
            case R.id.menu_more_tools:
                Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return true;
            case R.id.menu_speed_test:
                FileHelper.openOrInstallApp(MainActivity.this, "com.wifi.booster.wifi.manager.speedtest.wifianalyzer");
                return true;
            case R.id.menu_speed_ad:
                FileHelper.openOrInstallApp(MainActivity.this, "com.wifispeedtest.wifisignalmeter");
                return true;
            case R.id.menu_privacy_police:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://privacy.example/privacy_policy.html")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            default:
                // Unhandled ids go to the base class's handler.
                return super.onMenuItemClick(item);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reopening an existing instance switches to the first tab with a smooth scroll.
        binding.viewPager.setCurrentItem(0, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first requested permission's result is checked. An empty result array, which
        // can come back when the request is interrupted, counts as a denial and shows the toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            MainFragment fragment = (MainFragment) tabsAdapter.getFragment(0);
            // A pending action of 0 makes this screen start the fast scan. For other values,
            // nothing is opened here.
            if (fragment.getPendingAction() == 0) {
                Navigator.openFastAnimation(this, false);
            }
        } else {
            ToastUtils.showLongToast(this, R.string.storage_permission);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
