/*
 * Main screen of the app: a bottom navigation bar switches among five top-level destinations
 * hosted in a navigation fragment. getLayoutBind inflates the view. initView then links the
 * NavController to both the action bar and the bottom bar. A change listener keeps the title text
 * in step with the current destination. Pressing back hands control to ExitAppHandler instead of
 * the default back handling.
 */
package com.zalteno.yijing;

import android.os.Bundle;
import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityMainBinding;
import com.zalteno.yijing.presenter.MainPresenter;
import com.zalteno.yijing.utils.ExitAppHandler;
import com.zalteno.yijing.utils.PgyerUpdateCheckor;

public class MainActivity extends BaseActivity<MainPresenter, ActivityMainBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    void checkUpdate() {
        new PgyerUpdateCheckor().checkUpdate(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        hideActionBar(true);
        BottomNavigationView navView = (BottomNavigationView) findViewById(R.id.nav_view);
        // All five tab ids are listed as top-level destinations, so none of them shows an Up
        // button in the action bar.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications, R.id.navigation_shop, R.id.navigation_mine).build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(this.binding.navView, navController);
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(NavController controller, NavDestination destination, Bundle args) {
                // This fires on each destination change, including tab taps on the bottom bar, so
                // the destination's label becomes the title text.
                Log.i("", "onDestinationChanged:" + destination.getLabel());
                MainActivity.this.setTitleText((String) destination.getLabel());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected ActivityMainBinding getLayoutBind() {
        // The binding is kept in the inherited field so that initView can reach binding.navView.
        this.binding = ActivityMainBinding.inflate(getLayoutInflater());
        return this.binding;
    }

    @Override
    public MainPresenter initPresenter() {
        return null;
    }

    @Override
    public void onBackPressed() {
        ExitAppHandler.getInstance(this).exitApp();
    }
}
