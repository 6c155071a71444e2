/*
 * Shows calligraphy font entries in a three-column grid. Tapping an entry opens
 * CalligraphyExhibitionActivity with that font if its file exists on disk, and otherwise asks the
 * hosting MainActivity to download it. listAda is the one list shared with the adapter: setList
 * replaces its contents, upList appends one entry, and both pass the whole list to the adapter
 * when there is one. Opening an entry waits first for permission and then for VTBEventMgr's
 * eventFinish callback. initView must run before bindEvent, which uses the adapter that initView
 * creates.
 */
package com.prinerex.typefacedesign.ui.mime.main.fra;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.prinerex.typefacedesign.R;
import com.prinerex.typefacedesign.databinding.FraMainThreeBinding;
import com.prinerex.typefacedesign.entitys.TypeFaceEntity;
import com.prinerex.typefacedesign.ui.adapter.WriteAdapter;
import com.prinerex.typefacedesign.ui.mime.exhibition.CalligraphyExhibitionActivity;
import com.prinerex.typefacedesign.ui.mime.main.MainActivity;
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
 * des:书法作品
 */
public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {
    public static ThreeMainFragment newInstance() {

        return new ThreeMainFragment();
    }

    private List<TypeFaceEntity> listAda;
    private WriteAdapter adapter;

    @Override
    public void initView() {
        if (listAda == null) {
            listAda = new ArrayList<>();
        }
        // Three spans per row, so for example seven entries fill three rows and the last row holds
        // one.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);

        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new WriteAdapter(mContext, listAda, R.layout.item_write);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(layoutManager);

        // Gives binding.container to VTBEventMgr for its banner.
        VTBEventMgr.getInstance().statEventBanner(getActivity(),binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports tab three on every resume.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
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
                // When the font file exists, the exhibition screen follows. When it is missing, a
                // toast is shown before the download starts, and a denial does nothing.
                XXPermissionManager.requestPermissions(mContext, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean granted) {
                        if (granted) {
                            if (VtbFileUtils.isFileExist(VtbFileUtils.getTypefacePath(mContext, listAda.get(position).getName()))) {
                                // The screen opens only inside eventFinish, so it waits until
                                // VTBEventMgr calls that callback.
                                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                                    @Override
                                    public void eventFinish() {
                                        startCalligraphy(position);
                                    }
                                });
                            } else {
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
     * Passes the whole TypeFaceEntity as a Serializable extra under "typeFace". position indexes
     * listAda as it is at the moment this runs.
     */
    private void startCalligraphy(int position) {
        Bundle   bundle=new Bundle();
        bundle.putSerializable("typeFace", listAda.get(position));
        skipAct(CalligraphyExhibitionActivity.class, bundle);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Replaces the contents but keeps the same list object the adapter holds. list must not be
     * null. Before initView the data is only stored, and initView later builds the adapter over
     * it.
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
        // Appends to the existing entries and sends the full list again. listAda must already
        // exist, created by initView or setList, or add throws NullPointerException.
        listAda.add(font);
        if (adapter != null) {
            adapter.addAllAndClear(listAda);
        }
    }
}
