/*
 * Shows signature fonts in a two-column grid. Tapping an entry opens SignActivity with that font
 * if its file exists on disk, and otherwise asks the hosting MainActivity to download it. listAda
 * is the one list shared with the adapter: setList replaces its contents, upList appends one
 * entry, and both pass the whole list to the adapter once it exists. Opening an entry waits first
 * for storage permission and then for VTBEventMgr's eventFinish callback. bindEvent relies on the
 * adapter built in initView, so initView must come first.
 */
package com.prinerex.typefacedesign.ui.mime.main.fra;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.prinerex.typefacedesign.R;
import com.prinerex.typefacedesign.databinding.FraMainTwoBinding;
import com.prinerex.typefacedesign.entitys.TypeFaceEntity;
import com.prinerex.typefacedesign.ui.adapter.SignTypeFaceAdapter;
import com.prinerex.typefacedesign.ui.mime.main.MainActivity;
import com.prinerex.typefacedesign.ui.mime.sign.SignActivity;
import com.prinerex.typefacedesign.utils.VtbFileUtils;
import com.prinerex.typefacedesign.widget.view.ItemDecorationPading;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * des:签名设计
 */
public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    public static TwoMainFragment newInstance() {

        return new TwoMainFragment();
    }

    private List<TypeFaceEntity> listAda;
    private SignTypeFaceAdapter adapter;

    @Override
    public void initView() {
        if (listAda == null) {
            listAda = new ArrayList<>();
        }
        // Two spans per row, so for example five entries fill three rows and the last row holds
        // one.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);

        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new SignTypeFaceAdapter(mContext, listAda, R.layout.item_typeface_sign, false);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(layoutManager);

        // Gives binding.container to VTBEventMgr for its banner.
        VTBEventMgr.getInstance().statEventBanner(getActivity(),binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports tab two on every resume.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Storage read and write are requested together, and a denial does nothing. When
                // granted, the font's path is built from its name, and whether a file exists there
                // decides between opening the signature screen and downloading.
                XXPermissionManager.requestPermissions(mContext, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean granted) {
                        if (granted) {
                            if (VtbFileUtils.isFileExist(VtbFileUtils.getTypefacePath(mContext, listAda.get(position).getName()))) {
                                // SignActivity opens only inside eventFinish, so navigation waits
                                // until VTBEventMgr calls that callback.
                                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                                    @Override
                                    public void eventFinish() {
                                        jumpSignActivity(position);
                                    }
                                });
                            } else {
                                // A toast is shown before the host starts the download, and the
                                // signature screen is not opened on this tap.
                                ToastUtils.showShort("字体还未下载,即将进行下载");
                                ((MainActivity) mContext).downloadTypeface(listAda.get(position));
                            }
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }

        });
    }

    /**
     * Passes the whole TypeFaceEntity under the key "typeFace", the same key the calligraphy tab
     * uses. position indexes listAda as it is when this runs.
     */
    private void jumpSignActivity(int position) {
        Bundle   bundle=new Bundle();
        bundle.putSerializable("typeFace", listAda.get(position));
        skipAct(SignActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Clears and refills the existing object so the adapter's reference stays valid, and list must
     * not be null. When called before initView, only the data is stored, and initView later builds
     * the adapter over it.
     */
    public void setList(List<TypeFaceEntity> list) {
        if (listAda == null) {
            listAda = new ArrayList<>();
        }
        listAda.clear();
        listAda.addAll(list);

        if (adapter != null) {
            adapter.addAllAndClear(listAda);
        }
    }

    /**
     * @param font 列表刷新
     */
    public void upList(TypeFaceEntity font) {
        // Adds one entry and sends the whole list again. This throws NullPointerException unless
        // initView or setList has already created listAda.
        listAda.add(font);
        if (adapter != null) {
            adapter.addAllAndClear(listAda);
        }
    }


    @Override
    public void onClickCallback(View v) {

    }
}
