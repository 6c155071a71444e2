/*
 * Main screen that keeps four fragments in fl_content, one per child of the ll_tab bar, and shows
 * one at a time. The first gets every font from typeface_names and the next two the fonts already
 * on disk, both through getTypefaces. downloadTypeface fetches a font file on a background thread
 * and, back on the UI thread, toasts the result and on success notifies the three list fragments.
 */
package com.prinerex.typefacedesign.ui.mime.main;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.prinerex.typefacedesign.R;
import com.prinerex.typefacedesign.entitys.TypeFaceEntity;
import com.prinerex.typefacedesign.ui.mime.main.fra.MineMainFragment;
import com.prinerex.typefacedesign.ui.mime.main.fra.OneMainFragment;
import com.prinerex.typefacedesign.ui.mime.main.fra.ThreeMainFragment;
import com.prinerex.typefacedesign.ui.mime.main.fra.TwoMainFragment;
import com.prinerex.typefacedesign.utils.VtbFileUtils;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
    private final OneMainFragment oneMainFragment = OneMainFragment.newInstance();
    private final TwoMainFragment twoMainFragment = TwoMainFragment.newInstance();
    private final ThreeMainFragment threeMainFragment = ThreeMainFragment.newInstance();
    /**
     * Order must match ll_tab's children: index i of both is the same tab, so ll_tab needs at
     * least four children.
     */
    private final Fragment[] fragments = {oneMainFragment, twoMainFragment, threeMainFragment, MineMainFragment.newInstance()};
    private ViewGroup tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        oneMainFragment.setList(getTypefaces(this, false));
        // One List instance goes to both downloaded-font fragments.
        List<TypeFaceEntity> downloaded = getTypefaces(this, true);
        twoMainFragment.setList(downloaded);
        threeMainFragment.setList(downloaded);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        tabs = findViewById(R.id.ll_tab);
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.fl_content, fragments[i]);
            // A per-iteration copy, since the lambda needs an effectively final local.
            int index = i;
            tabs.getChildAt(i).setOnClickListener(v -> showTab(index));
        }
        transaction.commit();
        // Committed after the transaction that adds the fragments, so its hide and show act on
        // added fragments.
        showTab(0);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs.getChildAt(i).setSelected(i == index);
            transaction.hide(fragments[i]);
        }
        transaction.show(fragments[index]).commit();
    }

    /**
     * Keeps typeface_names order; with downloadedOnly it drops names whose .ttf is missing, e.g.
     * with only 楷体 on disk, true gives [楷体] and false every name.
     */
    public static List<TypeFaceEntity> getTypefaces(Context context, boolean downloadedOnly) {
        List<TypeFaceEntity> list = new ArrayList<>();
        for (String name : context.getResources().getStringArray(R.array.typeface_names)) {
            if (!downloadedOnly || VtbFileUtils.isFileExist(VtbFileUtils.getTypefacePath(context, name))) {
                list.add(new TypeFaceEntity(name));
            }
        }
        return list;
    }

    public void downloadTypeface(TypeFaceEntity entity) {
        new Thread(() -> {
            File file = new File(VtbFileUtils.getTypefacePath(this, entity.getName()));
            // The name is URL-encoded as UTF-8 between typeface_base_url and .ttf, so the server's
            // decoded path for 楷体 ends in 楷体.ttf; an HTTP error status makes openStream throw.
            try (InputStream in = new URL(getString(R.string.typeface_base_url) + URLEncoder.encode(entity.getName(), "UTF-8") + ".ttf").openStream()) {
                // The folder is made only once the connection has opened.
                file.getParentFile().mkdirs();
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                // Any IOException removes the target, so a partly written file never counts as
                // downloaded and success can be read from the file's existence.
                file.delete();
            }
            runOnUiThread(() -> {
                boolean downloaded = file.exists();
                ToastUtils.showShort(entity.getName() + (downloaded ? "下载完成" : "下载失败"));
                if (downloaded) {
                    oneMainFragment.upList();
                    twoMainFragment.upList(entity);
                    threeMainFragment.upList(entity);
                }
            });
        }).start();
    }
}
