/*
 * Robolectric tests that drive MainActivity through its tabs, downloads, design screens and Mine
 * page. A local HttpServer on the host and port of typeface_base_url answers each request with the
 * current status and the decoded request path as body, so downloading 楷体 writes /楷体.ttf into the
 * font file. Downloads run on another thread, so tests wait for them by counting toasts.
 */
package com.prinerex.typefacedesign;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.typefacedesign.common.App;
import com.prinerex.typefacedesign.ui.mime.exhibition.CalligraphyExhibitionActivity;
import com.prinerex.typefacedesign.ui.mime.main.MainActivity;
import com.prinerex.typefacedesign.ui.mime.record.*;
import com.prinerex.typefacedesign.ui.mime.sign.SignActivity;
import com.prinerex.typefacedesign.utils.VtbFileUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

import java.io.*;
import java.net.*;
import java.nio.file.Files;

/**
 * Tall enough that every font row is laid out; RecyclerView has child views only for rows in view,
 * and text and firstRow read those.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AppTest {
    private final File kaiti = new File(VtbFileUtils.getTypefacePath(RuntimeEnvironment.getApplication(), "楷体"));
    private MainActivity main;
    private HttpServer server;
    /**
     * Set by the test thread, read on the server's handler thread.
     */
    private volatile int status = 200;

    @Before
    public void serveFonts() throws IOException {
        URI base = URI.create(RuntimeEnvironment.getApplication().getString(R.string.typeface_base_url));
        // typeface_base_url needs an explicit port, since URI.getPort() is -1 without one and
        // InetSocketAddress rejects that.
        server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().getBytes(UTF_8);
            // The body goes out even for 404, but URL.openStream throws on an error status, which
            // MainActivity treats as a failed download.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * granted gives the application both storage permissions; kaitiOnDisk writes a one-byte 楷体
     * file so that font counts as downloaded. A second call in one test builds a fresh
     * MainActivity over the same files and preferences.
     */
    private void start(boolean granted, boolean kaitiOnDisk) throws IOException {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        }
        if (kaitiOnDisk) {
            kaiti.getParentFile().mkdirs();
            Files.write(kaiti.toPath(), new byte[1]);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private View page(int tab) {
        ((ViewGroup) main.findViewById(R.id.ll_tab)).getChildAt(tab).performClick();
        // Commits the pending fragment transactions; the tab index also indexes getFragments(),
        // since MainActivity adds the fragments in tab order.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getFragmentManager().getFragments().get(tab).getView();
    }

    private View firstRow(int tab) {
        return ((RecyclerView) page(tab).findViewById(R.id.recycler)).getChildAt(0);
    }

    /**
     * Depth-first concatenation of every TextView's text under the view, e.g. 字体签名书法我的 for the tab
     * bar.
     */
    private static String text(View view) {
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text += text(((ViewGroup) view).getChildAt(i));
        }
        return text;
    }

    private static String text(Class<? extends Activity> screen) {
        // Row count, then the rows' text: 2张三  楷体李四  楷体 for two saved signs.
        ListView rows = (ListView) ((ViewGroup) Robolectric.setupActivity(screen).findViewById(android.R.id.content)).getChildAt(0);
        return rows.getCount() + text(rows);
    }

    private String awaitToast(int count) throws InterruptedException {
        // Polls up to five seconds, idling the main looper so the download thread's runOnUiThread
        // posts run; on timeout it returns the latest toast and the caller's assert fails.
        for (int i = 0; i < 250 && ShadowToast.shownToastCount() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void startShowsTabsFontListAndSearch() throws Exception {
        start(false, false);
        assertEquals("字体签名书法我的", text(main.findViewById(R.id.ll_tab)));
        assertEquals("楷体未下载宋体未下载黑体未下载隶书未下载行书未下载", text(page(0)));
        page(0).findViewById(R.id.iv_search).performClick();
        assertEquals("搜索", ShadowToast.getTextOfLatestToast());
        assertTrue(page(3).isShown());
        assertFalse(main.getFragmentManager().getFragments().get(0).getView().isShown());

        // Without storage permission a tap must not download; the sleep gives a stray download
        // time to appear.
        firstRow(0).performClick();
        Thread.sleep(200);
        assertFalse(kaiti.exists());
    }

    @Test
    public void tappingAFontDownloadsItIntoEveryTab() throws Exception {
        status = 404;
        start(true, false);
        firstRow(0).performClick();
        assertEquals("楷体下载失败", awaitToast(1));
        assertFalse(kaiti.exists());
        assertEquals("", text(page(1)));

        status = 200;
        firstRow(0).performClick();
        assertEquals("楷体下载完成", awaitToast(2));
        assertEquals("/楷体.ttf", new String(Files.readAllBytes(kaiti.toPath()), UTF_8));
        assertEquals("楷体已下载", text(firstRow(0)));
        assertEquals("楷体", text(page(1)));
        assertEquals("楷体", text(page(2)));

        assertTrue(kaiti.delete());
        // Tab 1 still lists 楷体 though its file is gone; tapping it shows the third toast,
        // announcing a download, and the fourth reports it done.
        firstRow(1).performClick();
        assertEquals("字体还未下载,即将进行下载", ShadowToast.getTextOfLatestToast());
        assertEquals("楷体下载完成", awaitToast(4));

        status = 404;
        // A failed download deletes the target, so the file surviving this 404 shows that tapping
        // a font already on disk starts no download.
        firstRow(0).performClick();
        Thread.sleep(200);
        assertTrue(kaiti.exists());
    }

    private Activity design(int tab, Class<? extends Activity> screen, Class<? extends Activity> records) throws Exception {
        start(true, true);
        firstRow(tab).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity designer = Robolectric.buildActivity(screen, intent).setup().get();
        TextView input = designer.findViewById(R.id.et_text);
        // The shadow records the loaded file's name as family name, so this shows the designer
        // used the 楷体 file.
        ShadowLegacyTypeface face = Shadow.extract(input.getTypeface());
        assertEquals("楷体.ttf", face.getFontDescription().getFamilyName());
        for (String name : new String[]{"张三", "李四"}) {
            input.setText(name);
            designer.findViewById(R.id.btn_save).performClick();
        }
        assertEquals("2张三  楷体李四  楷体", text(records));
        return designer;
    }

    @Test
    public void signIsDesignedSavedAndListed() throws Exception {
        Activity sign = design(1, SignActivity.class, SignRecordActivity.class);
        ((TextView) sign.findViewById(R.id.et_text)).setText("");
        sign.findViewById(R.id.btn_save).performClick();
        assertEquals("请先输入文字", ShadowToast.getTextOfLatestToast());
        assertEquals("2张三  楷体李四  楷体", text(SignRecordActivity.class));
    }

    @Test
    public void calligraphyIsDesignedSavedAndListed() throws Exception {
        design(2, CalligraphyExhibitionActivity.class, CalligraphyRecordActivity.class);
    }

    @Test
    public void recommendationSwitchIsSavedAndHiddenOnHuawei() throws Exception {
        // Every test's application reruns App.onCreate, which rereads the manifest value, so the
        // huawei value set below does not leak into other tests.
        assertEquals("official", App.viterbi_app_channel);
        start(false, false);
        assertTrue(page(3).findViewById(R.id.ll_gxh).isShown());
        // The switch state persists: the next activity still shows it checked, while the huawei
        // channel hides its row.
        page(3).findViewById(R.id.st_gxh).performClick();
        App.viterbi_app_channel = "huawei";
        start(false, false);
        assertTrue(((Checkable) page(3).findViewById(R.id.st_gxh)).isChecked());
        assertFalse(page(3).findViewById(R.id.ll_gxh).isShown());
    }

    private Intent open(int id) {
        page(3).findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void mineRowsStartTheirScreens() throws Exception {
        start(false, false);
        // Without permissions the first Mine row starts an intent naming no component, not a
        // screen.
        assertNull(open(R.id.con_one).getComponent());
        start(true, true);
        assertEquals("1楷体", text(TypeFaceRecordActivity.class));
        String screens = "";
        Intent privacy = null;
        for (int id : new int[]{R.id.con_one, R.id.con_two, R.id.con_three, R.id.ll_mine_message, R.id.ll_mine_about_us, R.id.ll_mine_yinsi}) {
            privacy = open(id);
            // Keeps each started class's simple name after a space; privacy ends as the intent of
            // the last row, ll_mine_yinsi.
            screens += privacy.getComponent().getClassName().replaceAll(".*[.]", " ");
        }
        assertEquals(" TypeFaceRecordActivity SignRecordActivity CalligraphyRecordActivity FeedbackActivity AboutActivity UserPrivacyOrAgreementActivity", screens);
        Intent terms = open(R.id.ll_mine_tiaokuan);
        assertEquals("privacy official agreement null 示例工作室", privacy.getStringExtra("type") + " " + privacy.getStringExtra("channelType")
                + " " + terms.getStringExtra("type") + " " + terms.getStringExtra("channelType") + " " + terms.getStringExtra("replayCompanyName"));
    }
}
