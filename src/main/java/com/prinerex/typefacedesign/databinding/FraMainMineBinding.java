package com.prinerex.typefacedesign.databinding;

import android.view.View;
import android.widget.Switch;

import com.prinerex.typefacedesign.R;

/** The views of fra_main_mine, written by hand in place of data binding's generated class. */
public class FraMainMineBinding {
    public final View llGxh, llMineMessage, llMineAboutUs, llMineYinsi, llMineTiaokuan, conOne, conTwo, conThree;
    public final Switch stGxh;

    public FraMainMineBinding(View root) {
        llGxh = root.findViewById(R.id.ll_gxh);
        stGxh = root.findViewById(R.id.st_gxh);
        llMineMessage = root.findViewById(R.id.ll_mine_message);
        llMineAboutUs = root.findViewById(R.id.ll_mine_about_us);
        llMineYinsi = root.findViewById(R.id.ll_mine_yinsi);
        llMineTiaokuan = root.findViewById(R.id.ll_mine_tiaokuan);
        conOne = root.findViewById(R.id.con_one);
        conTwo = root.findViewById(R.id.con_two);
        conThree = root.findViewById(R.id.con_three);
    }
}
