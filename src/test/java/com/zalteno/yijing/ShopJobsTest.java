/*
 * Runs the shop tab, a goods detail, the cart and the address screens under Robolectric, reaching
 * most of them through the app's own buttons and checking the server's side with post. Small
 * helpers find views by id, gather views of a type from a subtree, tick cart rows and swipe rows
 * with synthetic touch events; swipeLeft and collect work together to reach a row's swipe menu.
 * One test holds the SERVER monitor and replaces the default uncaught-exception handler, another
 * changes the default locale, and both put the old handler and locale back in finally blocks.
 */
package com.zalteno.yijing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.previewlibrary.GPreviewActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yanzhenjie.recyclerview.SwipeMenuView;
import com.zalteno.yijing.adapter.ShopGoodsAdapter;
import com.zalteno.yijing.model.data.ShopGoodsData;
import com.zalteno.yijing.ui.shop.AddressActivity;
import com.zalteno.yijing.ui.shop.CreateUpdateAddressActivity;
import com.zalteno.yijing.ui.shop.GoodsDetailActivity;
import com.zalteno.yijing.ui.shop.ShopCarActivity;
import com.zalteno.yijing.ui.user.AccountSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import top.defaults.view.PickerView;

/**
 * The shop tab, a goods detail, the cart, and the addresses of Mine → account settings.
 */
public class ShopJobsTest extends AppTestBase {

    /** The shop tab once its categories' first types have come. */
    static MainActivity shop() {
        // Waiting for the type tabs here lets callers select a tab at once.
        MainActivity main = TabJobsTest.tab(R.id.navigation_shop);
        TabLayout types = main.findViewById(R.id.shop_type_tab);
        waitUntil(() -> types.getTabCount() > 0);
        return main;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static List<ShopGoodsData> goods(MainActivity main) {
        return ((ShopGoodsAdapter) ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    @Test
    public void shopTabShowsCategoriesTypesAndGoods() {
        MainActivity main = shop();
        TabLayout types = main.findViewById(R.id.shop_type_tab);
        // texts joins each text with " | ", so the category group's texts and the type tabs' texts
        // are compared as one string.
        assertEquals("风水 | 茶叶 | 字画 | 摆件 | 罗盘 | 手串 | ", texts(main.findViewById(R.id.radio_group)) + texts(types));
        assertEquals("合影", ((ViewGroup) main.findViewById(R.id.xbanner)).getChildAt(0).getContentDescription());

        main.findViewById(R.id.chaye).performClick();
        // Choosing a category reloads the type tabs asynchronously; the wait is on the first tab's
        // new text, because the tab count alone need not change.
        waitUntil(() -> "绿茶".equals(types.getTabAt(0).getText().toString()));
        assertEquals("绿茶 | 红茶 | 普洱 | ", texts(types));
        types.getTabAt(2).select();
        List<ShopGoodsData> goods = goods(main);
        ShopGoodsAdapter adapter = (ShopGoodsAdapter) ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter();
        // The goods are made up locally: up to 15 named after the tab, or none and the empty view.
        assertTrue(goods.size() <= 15);
        // Both outcomes are valid, so the test checks whichever one occurred.
        if (goods.isEmpty()) {
            assertEquals("暂无商品", ((TextView) adapter.getEmptyLayout().findViewById(R.id.empty_text)).getText().toString());
        } else {
            // Generated names are the tab's text followed by an index that starts at 0.
            assertEquals("普洱0", goods.get(0).getName());
        }

        main.findViewById(R.id.shopCarBtn).performClick();
        next(ShopCarActivity.class);
    }

    @Test
    public void leavingTheShopBeforeItsRepliesComeIsNoCrash() {
        // A copy-on-write list, since the handler may be called from a thread other than the
        // test's.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        // The default handler catches what a late reply might throw on another thread; the old
        // handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            // The server answers nothing while the test holds it: the categories come after the
            // shop tab is left.
            logIn("13800023029");
            // The tab is entered and left inside the block, so the replies can only arrive after
            // the tab has been left.
            synchronized (SERVER) {
                MainActivity main = launch(MainActivity.class);
                main.findViewById(R.id.navigation_shop).performClick();
                idle();
                main.findViewById(R.id.navigation_home).performClick();
                idle();
            }
            // Once the monitor is released the replies go through; the looper then runs for up to
            // two seconds, stopping early if anything was caught.
            settle(() -> !crashes.isEmpty());
            // Comparing with an empty list prints any caught throwables when it fails.
            assertEquals(new ArrayList<>(), crashes);

            // Another category's types come after the shop tab is left.
            MainActivity main = shop();
            synchronized (SERVER) {
                main.findViewById(R.id.chaye).performClick();
                main.findViewById(R.id.navigation_home).performClick();
                idle();
            }
            settle(() -> !crashes.isEmpty());
            assertEquals(new ArrayList<>(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(old);
        }
    }

    /** Runs the main looper for two seconds, or until done holds, for replies that should change nothing. */
    static void settle(BooleanSupplier done) {
        // The deadline is fixed once, outside the lambda, so every poll compares against the same
        // end time.
        long end = System.currentTimeMillis() + 2000;
        waitUntil(() -> done.getAsBoolean() || System.currentTimeMillis() > end);
    }

    @Test
    public void goodsDetailPreviewsItsImages() {
        MainActivity main = shop();
        TabLayout types = main.findViewById(R.id.shop_type_tab);
        // A tab has goods about half of the time.
        for (int i = 1; goods(main).isEmpty(); i++) {
            // i % 3 goes through tabs 1, 2, 0, 1 and so on until the list shown is not empty.
            types.getTabAt(i % 3).select();
        }
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Position 1 is scrolled to and the looper idled so its view holder exists before the
        // click.
        list.scrollToPosition(1);
        idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);

        TextView html = detail.findViewById(R.id.html_tv);
        assertTrue(html.getText().toString().contains("小罐茶，是中国文化复兴和消费升级趋势下，诞生的一个中国茶品牌。"));
        // The detail's HTML is rendered into spans, with two images in it.
        Spanned text = (Spanned) html.getText();
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(2, images.length);
        // The clickable span covering the second image's range is tapped, so the preview opens on
        // that picture, shown as 2/2.
        ClickableSpan[] taps = text.getSpans(text.getSpanStart(images[1]), text.getSpanEnd(images[1]), ClickableSpan.class);
        taps[0].onClick(html);
        GPreviewActivity preview = next(GPreviewActivity.class);
        assertTrue(texts(preview.getWindow().getDecorView()).contains("2/2"));
        // The picture's host can't be reached: the preview shows the failure picture, not its spinner.
        ViewGroup picture = (ViewGroup) preview.getSupportFragmentManager().getFragments().get(0).getView();
        // In the preview fragment's view, child 1 is the spinner and child 0 the picture.
        waitUntil(() -> picture.getChildAt(1).getVisibility() == View.GONE);
        assertNotNull(((ImageView) picture.getChildAt(0)).getDrawable());
    }

    @Test
    public void cartTotalFollowsTheChecksAndSwipeDeletes() {
        MainActivity main = shop();
        main.findViewById(R.id.shopCarBtn).performClick();
        ShopCarActivity cart = next(ShopCarActivity.class);
        RecyclerView rows = cart.findViewById(R.id.recyclerView);
        // The cart holds ten rows of 99.99 each, as the totals show: two ticked give 199.98 and
        // all ten give 999.90.
        assertEquals(10, rows.getAdapter().getItemCount());
        check(rows, 0);
        check(rows, 1);
        assertEquals("总计: ￥199.98", text(cart, R.id.totalMoney));
        // Clicking a ticked row again unticks it, leaving only row 1.
        check(rows, 0);
        assertEquals("总计: ￥99.99", text(cart, R.id.totalMoney));
        // The check-all button toggles: the first click ticks every row and the second clears them
        // all.
        cart.findViewById(R.id.check_all_btn).performClick();
        assertEquals("总计: ￥999.90", text(cart, R.id.totalMoney));
        cart.findViewById(R.id.check_all_btn).performClick();
        assertEquals("总计: ￥0.00", text(cart, R.id.totalMoney));

        TextView manage = cart.getSupportActionBar().getCustomView().findViewById(R.id.rightBtn);
        // Manage mode hides the pay button, shows the delete button and relabels itself 完成; a
        // second click brings back 管理 and the total.
        manage.performClick();
        assertEquals("完成", manage.getText().toString());
        assertEquals(View.GONE, cart.findViewById(R.id.pay_btn).getVisibility());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.del_btn).getVisibility());
        manage.performClick();
        assertEquals("管理", manage.getText().toString());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.totalMoney).getVisibility());

        // Swiping a row away deletes it, and the checks start over.
        check(rows, 2);
        View row = rows.findViewHolderForAdapterPosition(2).itemView;
        swipeLeft(rows, row);
        List<View> menus = new ArrayList<>();
        collect(row, SwipeMenuView.class, menus);
        ((ViewGroup) menus.get(menus.size() - 1)).getChildAt(0).performClick();
        // The swiped row is gone, and the total of 0.00 shows the tick on row 2 did not survive
        // the delete.
        assertEquals(9, rows.getAdapter().getItemCount());
        assertEquals("总计: ￥0.00", text(cart, R.id.totalMoney));

        // A cart opened again starts with nothing checked.
        check(rows, 1);
        // The cart closes with row 1 still ticked; if that tick carried over, the same click on
        // the new cart would untick it and show ￥0.00 instead of ￥99.99.
        cart.finish();
        main.findViewById(R.id.shopCarBtn).performClick();
        cart = next(ShopCarActivity.class);
        check(cart.findViewById(R.id.recyclerView), 1);
        assertEquals("总计: ￥99.99", text(cart, R.id.totalMoney));
    }

    @Test
    public void cartTotalUnderACommaLocale() {
        Locale old = Locale.getDefault();
        // The German locale uses a comma as its decimal separator, yet the total is still expected
        // with a point.
        Locale.setDefault(Locale.GERMANY);
        try {
            ShopCarActivity cart = launch(ShopCarActivity.class);
            RecyclerView rows = cart.findViewById(R.id.recyclerView);
            check(rows, 0);
            check(rows, 1);
            assertEquals("总计: ￥199.98", text(cart, R.id.totalMoney));
        } finally {
            Locale.setDefault(old);
        }
    }

    static void check(RecyclerView rows, int position) {
        // Idling first lets the list lay out, so the row's view holder exists.
        idle();
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_shop_car_checkbox).performClick();
    }

    @Test
    public void addresses() {
        String token = logIn("13800000011");
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.navigation_mine).performClick();
        idle();
        main.findViewById(R.id.account_setting).performClick();
        next(AccountSettingActivity.class).findViewById(R.id.tv_address_info).performClick();
        AddressActivity list = next(AddressActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // A new account has no addresses, so the noData view is the first state shown.
        waitUntil(() -> list.findViewById(R.id.noData).getVisibility() == View.VISIBLE);

        // Add one through the form, the region from the city picker.
        list.findViewById(R.id.addAddressBtn).performClick();
        CreateUpdateAddressActivity form = next(CreateUpdateAddressActivity.class);
        ((EditText) form.findViewById(R.id.name)).setText("张三");
        ((EditText) form.findViewById(R.id.tvTel)).setText("13912345678");
        form.findViewById(R.id.tvCity).performClick();
        idle();
        // The city picker is a DialogFragment found by its tag; its wheels are PickerViews
        // gathered depth-first, which the taps below take as province, city and district in that
        // order.
        View picker = ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("CityDialog")).getView();
        List<View> wheels = new ArrayList<>();
        collect(picker, PickerView.class, wheels);
        // A tap below the middle moves a wheel on: two rows, one row, two rows.
        ToolJobsTest.tapAt(wheels.get(0), wheels.get(0).getWidth() / 2f, wheels.get(0).getHeight() * 0.9f);
        ToolJobsTest.tapAt(wheels.get(1), wheels.get(1).getWidth() / 2f, wheels.get(1).getHeight() * 0.7f);
        ToolJobsTest.tapAt(wheels.get(2), wheels.get(2).getWidth() / 2f, wheels.get(2).getHeight() * 0.9f);
        List<View> buttons = new ArrayList<>();
        collect(picker, Button.class, buttons);
        // The second Button found confirms the choice, as the region text checked below shows.
        buttons.get(1).performClick();
        assertEquals("广东省 深圳市 南山区", text(form, R.id.tvCity));
        ((EditText) form.findViewById(R.id.tvDetail)).setText("科技园1号");
        form.findViewById(R.id.save_btn).performClick();
        waitUntil(() -> "新增收货地址成功".equals(ShadowToast.getTextOfLatestToast()));
        form.finish();

        // Eleven more from the server, so the list has a second page.
        for (int i = 1; i <= 11; i++) {
            // These are created directly on the server, so the list sees them only after the
            // refresh below.
            JSONObject body = new JSONObject().fluentPut("name", "收货人" + i).fluentPut("tel", "13900000000")
                    .fluentPut("province", "北京市").fluentPut("city", "北京市").fluentPut("district", "东城区").fluentPut("detail", "路" + i);
            post("address/create", token, body);
        }
        RefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        // 1 + 11 = 12 addresses: a refresh loads ten, a load-more adds the last two, and one more
        // pull finds nothing.
        waitUntil(() -> rows.getAdapter().getItemCount() == 10 && refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        waitUntil(() -> rows.getAdapter().getItemCount() == 12 && refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        waitUntil(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));

        // Edit the newest: its fields come filled in, and it is saved under its id.
        idle();
        // Row 0 is the newest address, 收货人11, as the asserts below confirm.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_address_edit).performClick();
        form = next(CreateUpdateAddressActivity.class);
        assertEquals("收货人11", text(form, R.id.name));
        assertEquals("北京市 北京市 东城区", text(form, R.id.tvCity));
        ((EditText) form.findViewById(R.id.tvDetail)).setText("路十一");
        form.findViewById(R.id.save_btn).performClick();
        waitUntil(() -> "更新收货地址成功".equals(ShadowToast.getTextOfLatestToast()));
        // The total stays 12 and the first record carries the new detail, so the save updated the
        // address instead of creating one.
        JSONObject first = post("address/getList", token, new JSONObject().fluentPut("pageNum", 1).fluentPut("pageSize", 10));
        assertEquals(12, first.getIntValue("total"));
        assertEquals("路十一", first.getJSONArray("datas").getJSONObject(0).getString("detail"));

        // Swipe the row open and delete it.
        rows.scrollToPosition(0);
        idle();
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        swipeLeft(rows, row);
        // The drag slides the row aside over its menu (Robolectric draws no frames, so the
        // menu's own opening animation does not run).
        assertTrue(row.getScrollX() > 0);
        List<View> menus = new ArrayList<>();
        collect(row, SwipeMenuView.class, menus);
        ViewGroup menu = (ViewGroup) menus.get(menus.size() - 1);
        // The menu has two items, and child 1 is 删除.
        assertEquals("设为\n默认 | 删除 | ", texts(menu));
        menu.getChildAt(1).performClick();
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's later pages have shifted, so the list is loaded again from its first page.
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        JSONObject left = post("address/getList", token, new JSONObject().fluentPut("pageNum", 1).fluentPut("pageSize", 10));
        // 12 - 1 = 11 addresses are left.
        assertEquals(11, left.getIntValue("total"));

        // An edit of an address gone meanwhile shows the server's answer.
        idle();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_address_edit).performClick();
        form = next(CreateUpdateAddressActivity.class);
        // The address is deleted while its form is open, so the save sends an id that no longer
        // exists and the toast shows the server's error message.
        post("address/delete", token, new JSONObject().fluentPut("id", left.getJSONArray("datas").getJSONObject(0).getIntValue("id")));
        form.findViewById(R.id.save_btn).performClick();
        waitUntil(() -> "更新收货地址失败：记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void setAsDefaultKeepsTheAddress() {
        String token = logIn("13800023011");
        post("address/create", token, new JSONObject().fluentPut("name", "李四").fluentPut("tel", "13900000000")
                .fluentPut("province", "北京市").fluentPut("city", "北京市").fluentPut("district", "东城区").fluentPut("detail", "路1"));
        AddressActivity list = launch(AddressActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        RefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1 && refresh.getState() == RefreshState.None);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        swipeLeft(rows, row);
        List<View> menus = new ArrayList<>();
        collect(row, SwipeMenuView.class, menus);
        ((ViewGroup) menus.get(menus.size() - 1)).getChildAt(0).performClick();
        // Waits up to two seconds for any toast after the click.
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(1, post("address/getList", token, new JSONObject().fluentPut("pageNum", 1).fluentPut("pageSize", 10)).getIntValue("total"));
    }

    @Test
    public void saveBeforeChoosingARegionAsksForIt() {
        // A form saved with a name but no region stops with a toast, and no dialog is left
        // showing.
        CreateUpdateAddressActivity form = launch(CreateUpdateAddressActivity.class);
        ((EditText) form.findViewById(R.id.name)).setText("张三");
        form.findViewById(R.id.save_btn).performClick();
        assertEquals("请选择省 市 区", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Drags the row from right to left across the list, as a finger would. */
    static void swipeLeft(RecyclerView rows, View row) {
        // The drag runs along the row's middle: down at 90% of the list's width, eight moves 20 ms
        // apart stepping 10% left each time to 10%, then up there at 200 ms.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, rows.getWidth() * 0.9f, y, 0));
        for (int i = 1; i <= 8; i++) {
            rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, rows.getWidth() * (0.9f - 0.1f * i), y, 0));
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, rows.getWidth() * 0.1f, y, 0));
        // Idling lets the views settle after the gesture before the menu is read.
        idle();
    }

    /**
     * Depth-first with each parent before its children, so out holds matches in layout order; the
     * callers take the last SwipeMenuView found as the row's menu.
     */
    static <T> void collect(View v, Class<T> cls, List<View> out) {
        if (cls.isInstance(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), cls, out);
            }
        }
    }
}
