/*
 * Builds the settings page: it loads a stored boolean into a switch, saves each change of the
 * switch under the same key and reports the change through VTBEventMgr. Clicks on seven views go
 * to feedback, about, privacy, terms and three record screens. initView sets the switch state
 * before it attaches the switch's listener. bindEvent makes this fragment the click listener for
 * all seven views, and onClickCallback tells them apart by view id. The font record screen opens
 * only after storage permissions are granted.
 */
package com.prinerex.typefacedesign.ui.mime.main.fra;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.prinerex.typefacedesign.R;
import com.prinerex.typefacedesign.common.App;
import com.prinerex.typefacedesign.databinding.FraMainMineBinding;
import com.prinerex.typefacedesign.ui.mime.record.CalligraphyRecordActivity;
import com.prinerex.typefacedesign.ui.mime.record.SignRecordActivity;
import com.prinerex.typefacedesign.ui.mime.record.TypeFaceRecordActivity;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.XXPermissionManager;

/**
 * des:我的
 */
public class MineMainFragment extends BaseFragment<FraMainMineBinding, BasePresenter> {

    public static MineMainFragment newInstance() {

        return new MineMainFragment();
    }

    /**
     * Preference key used by both the read in initView and the write in the switch listener, so
     * both work on one stored value.
     */
    private String gxhAd = "gxhAd";

    @Override
    public void initView() {

        // When the build channel equals this one channel string, the whole row holding the switch
        // is hidden, but the stored value is still read and reported below.
        if (App.viterbi_app_channel.equals("huawei")) {
            binding.llGxh.setVisibility(View.GONE);

        }

        // The saved value is applied before the listener exists, so restoring it causes no write
        // and no second report.
        boolean isCheck = SharedPreferencesUtil.getBoolean(getActivity(), gxhAd);
        binding.stGxh.setChecked(isCheck);
        // Reports the stored state every time initView runs, not only when the user toggles the
        // switch.
        VTBEventMgr.getInstance().statEventPersonalType(getActivity(), isCheck);

        /**  个性化推荐开关 **/
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saves first and reports second, so the stored key and the reported value both
                // match the new state.
                SharedPreferencesUtil.putBoolean(getActivity(), gxhAd, isChecked);
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(), isChecked);
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_mine;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports tab four on every resume, so each return to this page is counted again.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB4);
    }

    @Override
    public void bindEvent() {
        // All seven views share this fragment as their listener, and onClickCallback below handles
        // each of their ids.
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
        binding.llMineTiaokuan.setOnClickListener(this);
        binding.conOne.setOnClickListener(this);
        binding.conTwo.setOnClickListener(this);
        binding.conThree.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class); // 意见反馈
                break;
            case R.id.ll_mine_about_us: // 关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi: // 隐私政策
                // The privacy and terms intents carry the same type, company and app extras, and
                // only this privacy intent also passes the build channel as channelType.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "你会打字吗");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan: // 服务条款
                Intent intent2 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent2.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent2.putExtra("replayCompanyName", "示例工作室");
                intent2.putExtra("replayAppName", "你会打字吗");
                startActivity(intent2);
                break;
            case R.id.con_one: // 字体记录
                // Storage read and write are requested together. The record screen opens only when
                // the listener reports granted, and a denial does nothing.
                XXPermissionManager.requestPermissions(mContext, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean granted) {
                        if (granted) {
                            skipAct(TypeFaceRecordActivity.class);
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.con_two: // 签名记录
                // Signature and calligraphy records open directly, with no permission request.
                skipAct(SignRecordActivity.class);
                break;
            case R.id.con_three: // 书法记录
                skipAct(CalligraphyRecordActivity.class);
                break;
        }
    }
}
