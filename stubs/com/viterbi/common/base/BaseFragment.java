package com.viterbi.common.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;

/**
 * Stand-in for the maker's BaseFragment: inflates onSetLayoutId(), sets each binding field to the
 * view whose id is its name in snake case, then runs initView() and bindEvent().
 */
public abstract class BaseFragment<VB, P extends BasePresenter> extends Fragment implements View.OnClickListener {
    protected Activity mContext;
    protected VB binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        View view = inflater.inflate(onSetLayoutId(), container, false);
        try {
            Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            binding = (VB) bindingClass.newInstance();
            for (Field field : bindingClass.getFields()) {
                String id = field.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
                field.set(binding, view.findViewById(getResources().getIdentifier(id, "id", mContext.getPackageName())));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        initView();
        bindEvent();
        return view;
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void skipAct(Class<?> activity) {
        startActivity(new Intent(mContext, activity));
    }

    protected void skipAct(Class<?> activity, Bundle bundle) {
        startActivity(new Intent(mContext, activity).putExtras(bundle));
    }
}
