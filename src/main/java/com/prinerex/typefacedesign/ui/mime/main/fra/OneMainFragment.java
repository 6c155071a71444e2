/*
 * Shows the font list in a vertical RecyclerView and, when a tapped font has no file on disk yet,
 * starts a download through the hosting MainActivity. The fragment and its adapter share the same
 * listAda object: setList refills it and upList hands it to the adapter again. Both can run before
 * initView, because setList creates the list itself and both skip the adapter while it is null.
 * bindEvent uses the adapter built in initView, so initView must run first. The host must be a
 * MainActivity, because the click handler casts mContext to it.
 */
package com.prinerex.typefacedesign.ui.mime.main.fra;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinerex.typefacedesign.R;
import com.prinerex.typefacedesign.databinding.FraMainOneBinding;
import com.prinerex.typefacedesign.entitys.TypeFaceEntity;
import com.prinerex.typefacedesign.ui.adapter.TypeFaceAdapter;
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
 * des:字体列表
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    public static OneMainFragment newInstance() {

        return new OneMainFragment();
    }

    /**
     * initView creates this list only if setList has not already done so, which keeps data that
     * arrives early.
     */
    private List<TypeFaceEntity> listAda;
    private TypeFaceAdapter adapter;

    @Override
    public void initView() {
        if (listAda == null) {
            listAda = new ArrayList<>();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.recycler.addItemDecoration(new ItemDecorationPading(7));
        // The adapter receives listAda itself, so entries stored by an earlier setList are already
        // in the list it holds.
        adapter = new TypeFaceAdapter(mContext, listAda, R.layout.item_typeface);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(layoutManager);

        // Gives binding.container to VTBEventMgr for its banner, then reports this activity.
        VTBEventMgr.getInstance().statEventBanner(getActivity(),binding.container);

        VTBEventMgr.getInstance().statEventActivity(getActivity());


    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports tab one on every resume.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }
    @Override
    public void bindEvent() {
        binding.ivSearch.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Once permission is granted, the tapped font's path is built from its name. A
                // download starts only when no file exists at that path, so tapping a font already
                // on disk, or being denied permission, does nothing here.
                XXPermissionManager.requestPermissions(mContext, true, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean granted) {
                        if (granted) {
                            if (!VtbFileUtils.isFileExist(VtbFileUtils.getTypefacePath(mContext, listAda.get(position).getName()))) {
                                ((MainActivity) mContext).downloadTypeface(listAda.get(position));
                            }
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                ToastUtils.showShort("搜索");
                break;
        }
    }


    @Override
    public void onClickCallback(View v) {

    }

    /**
     * Replaces the contents of listAda rather than the reference, so the adapter keeps holding the
     * same object. list must not be null. Before initView the adapter is null and only the data is
     * stored.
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

    //刷新列表状态
    public void upList() {

        // Hands the unchanged listAda to the adapter again, and does nothing until initView has
        // built the adapter.
        if (adapter != null) {
            adapter.addAllAndClear(listAda);
        }
    }
}
