/*
 * A first-start test that checks the main screen against the data file the back end serves, not
 * against fixed texts. With no district saved, the main screen starts DistrictSelectActivity. The
 * test launches that request, picks the first district and hands the picker's result back to the
 * main screen, which then loads its home tab. Expected banners, goods names and prices are worked
 * out from shop-data.json by shopData and goodsOf and compared with the views read by texts.
 */
package com.drasavia.mobile.module.home.first;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.view.SimpleCycleViewPager;
import com.drasavia.mobile.module.common.base.JlbApp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import server.BackEndServer;

/**
 * The start of the shop: the main screen asks for a district, the one picked is saved, and the
 * home tab shows the back-end stand-in's banners and goods.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    @Before
    public void setUp() {
        // Only the server is reset; unlike HomeDriver.freshStart no district is saved, which makes
        // the main screen ask for one.
        BackEndServer.start();
        BackEndServer.reset();
    }

    /** What the test's screens asked for is answered in the test, not in the next one. */
    @Rule
    public final TestRule answered = AppDriver.answersAwaited();

    @Test
    public void firstStartPicksADistrictAndTheHomeTabShowsTheServersBannersAndGoods() {
        // The file is read once, so every expected value below follows from it.
        JsonObject data = shopData();
        JsonObject district = data.getAsJsonArray("districts").get(0).getAsJsonObject();
        ActivityController<? extends Activity> main = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The first intent started after launch must be the district request.
        Intent request = AppDriver.awaitStarted(3000);
        assertNotNull("the home tab asks for a district", request);
        assertEquals(DistrictSelectActivity.class.getName(), request.getComponent().getClassName());

        Activity picker = AppDriver.launch(request).get();
        ListView list = (ListView) picker.findViewById(R.id.listview);
        // The picker's list is full once its count equals the number of districts in the file.
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getCount() == data.getAsJsonArray("districts").size(), 10000));
        // Position 0 is the first district, whose id and name are checked below.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Picking finishes the picker, so its result is ready to return.
        assertTrue(picker.isFinishing());
        // Hands the picker's result back to the main screen as the answer to the request it
        // started.
        AppDriver.returnResult(main, request, picker);
        assertEquals(district.get("id").getAsInt(), JlbApp.getInstance().getDistrictHelper().getGardenId());

        Activity home = main.get();
        ViewGroup newGoods = (ViewGroup) home.findViewById(R.id.container_xinpin);
        ViewGroup hotGoods = (ViewGroup) home.findViewById(R.id.panel_remen);
        // Home data counts as shown once both the new and the hot containers have children.
        assertTrue("home data shown", AppDriver.runUntil(() -> newGoods.getChildCount() > 0 && hotGoods.getChildCount() > 0, 10000));
        assertEquals(district.get("name").getAsString(), ((TextView) home.findViewById(R.id.rb_school)).getText().toString());

        // Banners: those of the server, one dot each (a copy at both ends of the pager), their
        // images fetched; a tap on the first opens its goods.
        JsonArray banners = data.getAsJsonObject("home").getAsJsonArray("banner_list");
        SimpleCycleViewPager pager = (SimpleCycleViewPager) home.findViewById(R.id.viewpager);
        // Two extra pages, a copy at each end of the cycling pager: 3 banners give 5 pages.
        assertEquals(banners.size() + 2, pager.getAdapter().getCount());
        assertEquals(banners.size(), ((RadioGroup) home.findViewById(R.id.radiogroup_pageindex)).getChildCount());
        // Child 0 of the pager is taken to be an ImageView; its drawable is set once the image has
        // been fetched.
        assertTrue("banner images loaded", AppDriver.runUntil(() -> ((ImageView) pager.getChildAt(0)).getDrawable() != null, 10000));
        // Page 1 is the first real banner, whose goods id is compared below.
        pager.setCurrentItem(1, false);
        pager.getChildAt(0).performClick();
        Intent banner = AppDriver.awaitStarted(3000);
        // The banner starts an implicit intent with this action instead of naming the class.
        assertEquals("com.drasavia.mobile.action.COMMODITY_DETAIL", banner.getAction());
        assertEquals(banners.get(0).getAsJsonObject().getAsJsonObject("goods_info").get("id").getAsInt(), banner.getIntExtra("goods_id", 0));

        // The new-goods card holds the category of type 1 (新品), the hot-goods strip that of type 2
        // (热销), with prices turned from fen into yuan.
        assertEquals(goodsOf(data, 1, "name"), texts(newGoods, R.id.textview_desc));
        assertEquals(goodsOf(data, 2, "name"), texts(hotGoods, R.id.textview_desc));
        List<String> prices = new ArrayList<>();
        for (String text : goodsOf(data, 2, "price")) {
            // Prices in the file are whole fen, read as strings.
            int fen = Integer.parseInt(text);
            // Whole yuan lose the decimals: 1200 fen is "¥12", 1880 fen "¥18.80".
            prices.add(fen % 100 == 0 ? "¥" + fen / 100 : String.format("¥%d.%02d", fen / 100, fen % 100));
        }
        assertEquals(prices, texts(hotGoods, R.id.textview_price1));
        // A served district keeps the topic list visible.
        assertEquals(View.VISIBLE, home.findViewById(R.id.pullRefreshListView).getVisibility());
    }

    /** The stand-in's data file. */
    private static JsonObject shopData() {
        // Reads the file from the test classpath as UTF-8; a missing resource gives a null stream,
        // and the reader's constructor then throws NullPointerException.
        try (Reader in = new InputStreamReader(HomeStartTest.class.getResourceAsStream("/server/shop-data.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            // An IOException from reading or closing is rethrown unchecked, so callers need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** A field of each goods in the home page's category of that type, in order. */
    private static List<String> goodsOf(JsonObject data, int type, String field) {
        List<String> values = new ArrayList<>();
        // Walks categories in file order and keeps those whose info.type matches; each listed
        // goods id is looked up in the goods array, so an id with no entry adds nothing, and a
        // duplicated id adds once per match.
        for (JsonElement category : data.getAsJsonObject("home").getAsJsonArray("category_list")) {
            if (category.getAsJsonObject().getAsJsonObject("info").get("type").getAsInt() == type) {
                for (JsonElement id : category.getAsJsonObject().getAsJsonArray("goods")) {
                    for (JsonElement goods : data.getAsJsonArray("goods")) {
                        if (goods.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) {
                            // getAsString turns a number into its text, so a price of 1880 comes
                            // back as "1880".
                            values.add(goods.getAsJsonObject().get(field).getAsString());
                        }
                    }
                }
            }
        }
        // Fails if no goods of the type were found, so an empty screen cannot pass against an
        // empty expectation.
        assertTrue(!values.isEmpty());
        return values;
    }

    private static List<String> texts(ViewGroup cards, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            // Reads the view with this id from each direct child in order; a child without it
            // throws NullPointerException.
            texts.add(((TextView) cards.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
