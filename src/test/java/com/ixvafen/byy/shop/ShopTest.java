/*
 * Walks the shop with a member made and signed in by each test. Items go into the cart through the
 * category, subject and product screens and one is removed on the recharge screen. Alipay and
 * WeChat orders are created but stay unbought, bought content shows as bought, and a redeem code
 * is refused. Screens are chained by taking the intent the current screen started, checking its
 * target and starting that class with it. Lists are read only after their row count settles, and
 * results are checked in the member's cart and order records and the store's purchase records.
 */
package com.ixvafen.byy.shop;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.byy.AppTest;
import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.BuyActivity;
import com.ixvafen.byy.activity.DaPeiActivity;
import com.ixvafen.byy.activity.DuiHuanActivity;
import com.ixvafen.byy.activity.RechargeActivity;
import com.ixvafen.byy.activity.SelectCenterActivity;
import com.ixvafen.byy.activity.SelectKeMuNewActivity;
import com.ixvafen.byy.activity.SelectProduceActivity;
import com.ixvafen.byy.activity.SelectTiKuActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import stubserver.Json;
import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop: browsing and the cart, paying (which can't succeed here), redeem cards. */
public class ShopTest extends AppTest {

    /**
     * Waits until the adapter holds exactly rows items, so a list still loading, or with a
     * different count, keeps waiting; after that, rows can be clicked.
     */
    private RecyclerView list(Activity a, int rows) {
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recycle_view);
        waitFor(rows + " rows", () -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Shows row position, then taps the view id inside it (the row's own control). */
    private void tapIn(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row
        // is shown first.
        clickRow(list, position);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    private <T extends Activity> T open(Activity from, Class<T> screen) {
        // Reuses the intent the from screen launched, so its extras reach the new screen; a wrong
        // navigation fails on the class-name assert.
        Intent next = nextScreen(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    /**
     * Keeps the order of the cart records, which the asserts depend on, e.g. "[901, 904]".
     */
    private List<String> cart(Member m) {
        List<String> ids = new ArrayList<>();
        for (JsonObject c : m.records(Member.CART)) ids.add(Json.str(c, "shopId"));
        return ids;
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The free combination screen (it takes no extras), then the category at row. */
    private SelectTiKuActivity category(int row) {
        DaPeiActivity dapei = start(DaPeiActivity.class, new Intent());
        // The combination screen lists two categories; row 1 is the one headed 小学教师资格 in the test
        // below.
        clickRow(list(dapei, 2), row);
        return open(dapei, SelectTiKuActivity.class);
    }

    @Test
    public void browseTheCategoryFillTheCartAndTakeOneOut() {
        Member m = newMember("pw123456", 3);
        signIn(m);
        SelectTiKuActivity tiku = category(1);
        assertEquals("小学教师资格", text(tiku, R.id.tv_head));
        // The category offers exactly one course.
        assertEquals("[小学综合素质精讲班]", texts(list(tiku, 1)).toString());

        // The question bank: all subjects, then the bank itself.
        tiku.findViewById(R.id.tv_tiku).performClick();
        SelectKeMuNewActivity subjects = open(tiku, SelectKeMuNewActivity.class);
        list(subjects, 2);
        subjects.findViewById(R.id.tv_edit).performClick();
        idle(100); // ButterKnife takes one click per frame
        subjects.findViewById(R.id.tv_next).performClick();
        SelectProduceActivity products = open(subjects, SelectProduceActivity.class);
        // Row 0 is the one-year question bank that gets added below.
        RecyclerView rows = list(products, 2);
        assertEquals("小学教师资格题库（一年）", texts(rows).get(0));
        assertEquals("小学教师资格全程套餐（题库+精讲班）", texts(rows).get(4));
        clickRow(rows, 0);
        products.findViewById(R.id.tv_sure).performClick();
        // The success toast is the signal here because the cart is still empty before this add.
        waitFor("the bank in the cart", () -> "添加成功".equals(lastToast()));
        assertEquals(1, cart(m).size());
        // Adding closes both the product screen and the category screen it was reached through.
        assertTrue(products.isFinishing() && tiku.isFinishing());

        // A course, by one of its chapters: the course and the package holding it; the package.
        tiku = category(1);
        clickRow(list(tiku, 1), 0);
        SelectKeMuNewActivity chapters = open(tiku, SelectKeMuNewActivity.class);
        // The chapter is chosen through the row's own ll_item control rather than by a click on
        // the row.
        tapIn(list(chapters, 2), 0, R.id.ll_item);
        chapters.findViewById(R.id.tv_next).performClick();
        products = open(chapters, SelectProduceActivity.class);
        rows = list(products, 2);
        assertEquals("小学综合素质精讲班", texts(rows).get(0));
        clickRow(rows, 1);
        products.findViewById(R.id.tv_sure).performClick();
        // The toast may still read 添加成功 from the first add, so the cart size is what shows that
        // this second add happened.
        waitFor("the package in the cart", () -> cart(m).size() == 2);
        assertEquals("[901, 904]", cart(m).toString());

        RechargeActivity recharge = start(RechargeActivity.class, new Intent());
        RecyclerView cartRows = list(recharge, 2);
        // 446.00 is 98.00 for 901 (the single-item total in the Alipay test) plus 348.00 for 904.
        waitFor("the total", () -> text(recharge, R.id.tv_money).equals("446.00"));
        // A click on a cart row removes it; the total drops by 98.00 to 348.00.
        clickRow(cartRows, 0);
        waitFor("the total after removing", () -> text(recharge, R.id.tv_money).equals("348.00"));
        assertEquals("[904]", cart(m).toString());
        assertEquals("小学教师资格全程套餐（题库+精讲班）", texts(list(recharge, 1)).get(0));
    }

    @Test
    public void alipayCreatesTheOrderAndFails() {
        Member m = newMember("pw123456", 3);
        signIn(m);
        // The cart record is added directly, skipping the browsing screens.
        m.records(Member.CART).add(Json.obj("shopId", "901"));
        RechargeActivity recharge = start(RechargeActivity.class, new Intent());
        waitFor("the total", () -> text(recharge, R.id.tv_money).equals("98.00"));
        recharge.findViewById(R.id.tv_pay).performClick();
        // The payment popup is read from the activity's window field.
        View popup = recharge.window.getContentView();
        popup.findViewById(R.id.ll_alipay).performClick();
        popup.findViewById(R.id.tv_pay).performClick();
        waitFor("the Alipay answer", () -> "支付失败".equals(lastToast()));
        JsonObject order = m.records(Member.ORDERS).get(0);
        assertEquals("901", Json.str(order, "shopId"));
        // type 0 for this Alipay order, against 1 for the WeChat order below; status remains 0
        // after the failed payment.
        assertEquals(0, Json.integer(order, "type", -1));
        assertEquals(0, Json.integer(order, "status", -1));
        assertFalse(server.store().hasBought(m.id, "assort", 3));
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void wechatFromTheProductPageCreatesTheOrderAndStaysUnpaid() throws Exception {
        Member m = newMember("pw123456", 3);
        signIn(m);
        SelectCenterActivity centres = start(SelectCenterActivity.class,
                new Intent().putExtra("title", "小学教师资格").putExtra("assortId", "3"));
        clickRow(list(centres, 2), 0);
        BuyActivity buy = open(centres, BuyActivity.class);
        String page = shadowOf((android.webkit.WebView) buy.findViewById(R.id.wv_recharge)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/EE/api.php/Video/detail_shoplist/id/1301"));
        // The shadow WebView only records the URL, so the page's content is fetched over HTTP from
        // the stub server.
        try (InputStream in = new URL(server.baseUrl() + "api.php/Video/detail_shoplist/id/1301").openStream()) {
            // The \A delimiter makes the whole stream one token, so next() returns the full page;
            // an empty body would throw NoSuchElementException.
            String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(html.contains("北京海淀校区") && html.contains("小学综合素质精讲班"));
        }
        assertEquals("￥299.0", text(buy, R.id.tv_price));
        assertEquals("立即购买", text(buy, R.id.tv_buy));

        // Clearing first means only log lines from this click can satisfy the wait below.
        ShadowLog.clear();
        buy.findViewById(R.id.tv_buy).performClick();
        // No method is picked in the popup, yet the order is created with type 1.
        buy.window.getContentView().findViewById(R.id.tv_pay).performClick();
        // A sendReq line under a MicroMsg.SDK tag is taken as proof that the pay request reached
        // the WeChat SDK; no paid state follows.
        waitFor("the order handed to the WeChat SDK", () -> ShadowLog.getLogs().stream()
                .anyMatch(l -> l.tag.startsWith("MicroMsg.SDK") && l.msg.startsWith("sendReq")));
        JsonObject order = m.records(Member.ORDERS).get(0);
        // The order holds product 903, though the page shown was for id 1301.
        assertEquals("903", Json.str(order, "shopId"));
        assertEquals(1, Json.integer(order, "type", -1));
        assertFalse(server.store().hasBought(m.id, "team", 601));
        assertFalse(buy.isFinishing());
    }

    @Test
    public void boughtContentShowsAsBoughtAndIsNotOfferedAgain() {
        Member m = newMember("pw123456", 3);
        signIn(m);
        server.store().recordPurchase(m.id, "team", 601);
        server.store().recordPurchase(m.id, "assort", 3);
        SelectCenterActivity centres = start(SelectCenterActivity.class,
                new Intent().putExtra("title", "小学教师资格").putExtra("assortId", "3"));
        clickRow(list(centres, 2), 1);
        BuyActivity buy = open(centres, BuyActivity.class);
        assertEquals("已购买", text(buy, R.id.tv_buy));
        buy.findViewById(R.id.tv_buy).performClick();
        assertEquals("您已购买该课程", lastToast());
        // No payment popup was created, as the button only showed the already-bought toast.
        assertNull(buy.window);
        DuiHuanActivity duihuan = start(DuiHuanActivity.class, new Intent());
        // Only one category remains, against two in the redeem test, because of the purchases
        // recorded above.
        assertEquals("[公务员考试]", texts(list(duihuan, 1)).toString());
    }

    @Test
    public void redeemCardsAreRefused() {
        Member m = newMember("pw123456", 3);
        signIn(m);
        DuiHuanActivity duihuan = start(DuiHuanActivity.class, new Intent());
        RecyclerView categories = list(duihuan, 2);
        // Choosing a category opens the code popup in the activity's window.
        clickRow(categories, 1);
        View popup = duihuan.window.getContentView();
        // An empty code is refused at once with a toast, before any request.
        popup.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入兑换码", lastToast());
        ((TextView) popup.findViewById(R.id.tv_content)).setText("CARD-2024-0001");
        popup.findViewById(R.id.tv_sure).performClick();
        waitFor("the refusal", () -> "兑换码无效".equals(lastToast()));
        assertFalse(duihuan.isFinishing());
        assertFalse(server.store().hasBought(m.id, "assort", 3));
    }
}
