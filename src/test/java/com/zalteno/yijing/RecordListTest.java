/*
 * Drives the seven record lists under Robolectric against the test server: records are created
 * over HTTP with post, each list is opened through its form's record button, and rows are read and
 * tapped through the RecyclerView. KINDS ties each kind's server name and create body to its form,
 * list and result activity classes, and the helpers read it by column index 0 to 4, so every row
 * must keep that column order. Replies arrive asynchronously, so the tests poll the main looper
 * with waitUntil and settle instead of sleeping. Each test logs in with its own phone number
 * before creating records.
 */
package com.zalteno.yijing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zalteno.yijing.ui.bazhaipaipan.BazhaiPaipanActivity;
import com.zalteno.yijing.ui.bazhaipaipan.BazhaiPaipanRecordActivity;
import com.zalteno.yijing.ui.bazhaipaipan.BazhaiPaipanResultActivity;
import com.zalteno.yijing.ui.bazipaipan.BazipaipanActivity;
import com.zalteno.yijing.ui.bazipaipan.BazipaipanRecordActivity;
import com.zalteno.yijing.ui.bazipaipan.BazipaipanResultActivity;
import com.zalteno.yijing.ui.jiugongnajia.JiugongNajiaActivity;
import com.zalteno.yijing.ui.jiugongnajia.JiugongnajiaRecordActivity;
import com.zalteno.yijing.ui.jiugongnajia.JiugongnajiaResultActivity;
import com.zalteno.yijing.ui.liuyao.LiuYaoActivity;
import com.zalteno.yijing.ui.liuyao.LiuYaoRecordActivity;
import com.zalteno.yijing.ui.liuyao.LiuYaoResultActivity;
import com.zalteno.yijing.ui.meihuayishu.MeihuaYishuActivity;
import com.zalteno.yijing.ui.meihuayishu.MeihuaYishuRecordActivity;
import com.zalteno.yijing.ui.meihuayishu.MeihuaYishuResultActivity;
import com.zalteno.yijing.ui.xuankongfeixing.XuankongFeixingActivity;
import com.zalteno.yijing.ui.xuankongfeixing.XuankongFeixingRecordActivity;
import com.zalteno.yijing.ui.xuankongfeixing.XuankongFeixingResultActivity;
import com.zalteno.yijing.ui.yinpanqimen.YinpanQimenActivity;
import com.zalteno.yijing.ui.yinpanqimen.YinpanQimenRecordActivity;
import com.zalteno.yijing.ui.yinpanqimen.YinpanQimenResultActivity;
import com.zalteno.yijing.utils.Dictionarys;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The seven record lists, reached from their forms: pages of ten, newest first, a row opening its
 * chart on the chart's result screen, a swiped row deleted.
 */
public class RecordListTest extends AppTestBase {

    /** Per kind: its server name, a create request (NAME is replaced), form, list, result. */
    static final Object[][] KINDS = {
            {"BaZi", "{name:NAME,sex:'男',date:'1990-05-01 10:30',lunarDate:false,save:true}",
                    BazipaipanActivity.class, BazipaipanRecordActivity.class, BazipaipanResultActivity.class},
            {"JiuGongNaJia", "{name:NAME,sex:'女',xianTianDate:'1985-05-10 08:00',houTianDate:'2020-01-01 12:00',save:true}",
                    JiugongNajiaActivity.class, JiugongnajiaRecordActivity.class, JiugongnajiaResultActivity.class},
            {"YinPanQiMen", "{content:NAME,date:'2020-06-21 12:00',save:true}",
                    YinpanQimenActivity.class, YinpanQimenRecordActivity.class, YinpanQimenResultActivity.class},
            {"XuanKongFeiXing", "{name:NAME,date:'2020-06-21 12:00',daYun:'九运',shanXiang:'子山午向',shuiKou:'北',guaMing:'否'}",
                    XuankongFeixingActivity.class, XuankongFeixingRecordActivity.class, XuankongFeixingResultActivity.class},
            {"BaZhai", "{name:NAME,sex:'男',zhuZhaiChaoXiang:'坐北朝南',year:1990}",
                    BazhaiPaipanActivity.class, BazhaiPaipanRecordActivity.class, BazhaiPaipanResultActivity.class},
            {"MeiHua", "{name:NAME,date:'2020-01-01 12:00',mode:'古法',type:'1'}",
                    MeihuaYishuActivity.class, MeihuaYishuRecordActivity.class, MeihuaYishuResultActivity.class},
            {"LiuYao", "{name:NAME,date:'2020-01-01 12:00',type:'2',input:'x=1;y=0;z=1;xx=0;yy=1;zz=11'}",
                    LiuYaoActivity.class, LiuYaoRecordActivity.class, LiuYaoResultActivity.class},
    };

    /**
     * Puts the quoted name in place of NAME in the kind's body, which fastjson parses leniently
     * (unquoted keys, single quotes), and posts it to paiPan/create plus the kind's name, for
     * example paiPan/createBaZi.
     */
    static void create(String token, Object[] kind, String name) {
        post("paiPan/create" + kind[0], token, JSON.parseObject(((String) kind[1]).replace("NAME", "'" + name + "'")));
    }

    /** Opens the kind's form and, from its 排盘记录 button, its record list. */
    @SuppressWarnings("unchecked")
    static Activity openList(Object[] kind) {
        // The casts are unchecked because KINDS holds the classes as Object, so a row with its
        // columns in the wrong order fails here with a ClassCastException or lands on the wrong
        // screen.
        Activity form = launch((Class<Activity>) kind[2]);
        form.findViewById(R.id.record_btn).performClick();
        // The list is taken as the activity the form's click started, so the path from form to
        // list is itself under test.
        return next((Class<Activity>) kind[3]);
    }

    static int rows(Activity list) {
        // This counts the rows the adapter holds, not the rows that are visible on screen.
        return ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    static View row(Activity list, int position) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // A view holder exists only for a row that has been laid out, so the row is scrolled into
        // view and the looper advanced first; otherwise findViewHolderForAdapterPosition gives
        // null for rows off screen.
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The refresh layout once its last pull has finished, as a user waits for it. */
    static RefreshLayout settle(RefreshLayout refresh) {
        // Every later pull in these tests starts from this state, after the previous pull has
        // finished.
        waitUntil(() -> refresh.getState() == RefreshState.None);
        return refresh;
    }

    /** Taps a row's content (its swipe menu around it is not the row). */
    static void tapRow(View row) {
        // Takes the first clickable view in the row's subtree whose texts do not include 删除, which
        // passes over the swipe menu's delete button; fails if no such view exists.
        for (View v : ChartJobsTest.all(row, View.class, new ArrayList<>())) {
            if (v.hasOnClickListeners() && !texts(v).contains("删除")) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no row to tap");
    }

    @Test
    public void eachListLoadsTenAPageAppendsMoreAndStopsAtTheTotal() {
        // Eleven records make a full first page of ten and a second page of one; newest first
        // means 记录11 heads page one and 记录1 comes last.
        String token = logIn("13700000001");
        for (Object[] kind : KINDS) {
            for (int i = 1; i <= 11; i++) {
                create(token, kind, "记录" + i);
            }
            Activity list = openList(kind);
            RefreshLayout refresh = list.findViewById(R.id.refreshLayout);
            waitUntil(() -> rows(list) == 10);
            assertTrue(kind[0] + texts(row(list, 0)), texts(row(list, 0)).contains("记录11"));
            settle(refresh).autoLoadMore();
            waitUntil(() -> rows(list) == 11);
            // The trailing space, supplied by the separator that texts adds, keeps 记录1 from
            // matching 记录10 or 记录11.
            assertTrue(texts(row(list, 10)).contains("记录1 "));
            // The toast count is read before the third pull so the wait below needs a new toast,
            // not an older one with the same text.
            int toasts = ShadowToast.shownToastCount();
            settle(refresh).autoLoadMore();
            waitUntil(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
            // A refresh goes back to the first page only, so the count falls from 11 to 10.
            settle(refresh).autoRefresh();
            waitUntil(() -> rows(list) == 10);
        }
    }

    /**
     * Covers two cases: a list destroyed while its request is pending must not crash when that
     * request fails later, and a page that failed is asked for again on the next pull instead of
     * being skipped.
     */
    @Test
    public void aFailedPageIsAskedForAgainAndALeftListIgnoresItsFailure() throws IOException {
        String token = logIn("13700000003");
        String baZi = Dictionarys.REQUEST_PATH.BAZIPAIPAN_RECORD;
        String path = Dictionarys.REQUEST_PATH.XUANKONGFEIXING_RECORD;
        // A list left while its request waits on a host that never answers and then goes away:
        // the failure comes during the steps below.
        try (ServerSocket silent = new ServerSocket(0)) {
            // ServerSocket(0) binds a free port but this code never answers on it, so the list's
            // request hangs until the socket closes at the end of the try block.
            Dictionarys.REQUEST_PATH.BAZIPAIPAN_RECORD = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            // The whole lifecycle runs at once, so the request is still pending when the activity
            // is destroyed.
            Robolectric.buildActivity(BazipaipanRecordActivity.class).setup().pause().stop().destroy();
        }
        // The REQUEST_PATH fields are static and would carry into later tests, so each one is put
        // back as soon as it has served.
        Dictionarys.REQUEST_PATH.BAZIPAIPAN_RECORD = baZi;
        for (int i = 1; i <= 11; i++) {
            // KINDS[3] is XuanKongFeiXing, the kind whose path is swapped below.
            create(token, KINDS[3], "记录" + i);
        }
        Activity list = openList(KINDS[3]);
        RefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        waitUntil(() -> rows(list) == 10);
        // An unknown endpoint makes the second page fail, and the toast below shows the server's
        // message for it.
        Dictionarys.REQUEST_PATH.XUANKONGFEIXING_RECORD = SERVER.baseUrl() + "paiPan/gone";
        settle(refresh).autoLoadMore();
        waitUntil(() -> "没有这个接口：paiPan/gone".equals(ShadowToast.getTextOfLatestToast()));
        Dictionarys.REQUEST_PATH.XUANKONGFEIXING_RECORD = path;
        // With the path restored, the same pull asks for page two again and the eleventh record
        // arrives.
        settle(refresh).autoLoadMore();
        waitUntil(() -> rows(list) == 11);
        assertTrue(texts(row(list, 10)).contains("记录1 "));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachListOpensARecordAndDeletesASwipedOne() {
        String token = logIn("13700000002");
        for (Object[] kind : KINDS) {
            create(token, kind, "甲");
            create(token, kind, "乙");
            Activity list = openList(kind);
            waitUntil(() -> rows(list) == 2);
            // Position 1 is the older record 甲, since the list is newest first.
            tapRow(row(list, 1));
            Activity result = ChartJobsTest.nextAfterReply((Class<Activity>) kind[4]);
            String shown = texts(result.getWindow().getDecorView());
            assertTrue(kind[0] + shown, shown.contains("甲"));

            ((SwipeRecyclerView) list.findViewById(R.id.recyclerView)).smoothOpenRightMenu(0);
            ((View) ChartJobsTest.withText(row(list, 0), "删除").getParent()).performClick();
            // Row 0 was the newer record 乙, so after the delete only 甲 is left in the list.
            waitUntil(() -> rows(list) == 1);
            assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
            assertTrue(texts(row(list, 0)).contains("甲"));
            // The server is asked directly, so the delete is checked on its side as well as in the
            // adapter.
            JSONObject page = post("paiPan/get" + kind[0] + "List", token, JSON.parseObject("{pageNum:1,pageSize:10}"));
            assertEquals(1, page.getIntValue("total"));
        }
    }

    @Test
    public void aDeleteBeforeLoadingMoreSkipsNoRecord() {
        String token = logIn("13700000004");
        for (int i = 1; i <= 12; i++) {
            create(token, KINDS[0], "记录" + i);
        }
        Activity list = openList(KINDS[0]);
        RefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        waitUntil(() -> rows(list) == 10);
        ((SwipeRecyclerView) list.findViewById(R.id.recyclerView)).smoothOpenRightMenu(0);
        ((View) ChartJobsTest.withText(row(list, 0), "删除").getParent()).performClick();
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The list is loaded again from its first page.
        waitUntil(() -> rows(list) == 10);
        // Twelve minus 记录12 leaves eleven: page one is 记录11 down to 记录2 and page two brings only
        // 记录1.
        settle(refresh).autoLoadMore();
        // The count is read only after the load has finished.
        settle(refresh);
        assertEquals(11, rows(list));
        // Row 9, the last of page one, is 记录2.
        assertTrue(texts(row(list, 9)).contains("记录2 "));
    }
}
