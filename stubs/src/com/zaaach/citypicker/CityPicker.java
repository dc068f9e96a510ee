// Stand-in for com.zaaach.citypicker (not served): shows a dialog listing the located city first and then the
// major cities; a tap on a city reports it to the OnPickListener and closes the dialog, a tap on the located row
// while no city is located reports onLocate, and cancelling the dialog reports onCancel.
package com.zaaach.citypicker;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CityPicker {

    static final List<City> HOT_CITIES = Arrays.asList(
            new City("北京", "北京", "101010100"),
            new City("上海", "上海", "101020100"),
            new City("广州", "广东", "101280101"),
            new City("深圳", "广东", "101280601"),
            new City("天津", "天津", "101030100"),
            new City("杭州", "浙江", "101210101"),
            new City("南京", "江苏", "101190101"),
            new City("成都", "四川", "101270101"),
            new City("武汉", "湖北", "101200101"));

    private final FragmentActivity mActivity;
    private boolean mAnimation;
    private LocatedCity mLocatedCity;
    private OnPickListener mListener;

    private CityPicker(FragmentActivity activity) {
        mActivity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        mAnimation = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity locatedCity) {
        mLocatedCity = locatedCity;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        mListener = listener;
        return this;
    }

    public void show() {
        PickerDialog dialog = new PickerDialog();
        dialog.mPicker = this;
        dialog.show(mActivity.getSupportFragmentManager(), "CityPicker");
    }

    public static class PickerDialog extends DialogFragment {
        CityPicker mPicker;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = new Dialog(getActivity());
            dialog.setTitle("选择城市");
            if (mPicker == null) {
                return dialog;
            }
            List<String> rows = new ArrayList<>();
            rows.add(mPicker.mLocatedCity == null ? "当前定位：未知，点击定位" : "当前定位：" + mPicker.mLocatedCity.getName());
            // Only the located row and these hot cities are listed here, whereas the library also
            // lists every city by initial letter, with a search box.
            for (City city : HOT_CITIES) {
                rows.add(city.getName());
            }
            ListView listView = new ListView(getActivity());
            listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
            listView.setOnItemClickListener((parent, view, position, id) -> {
                OnPickListener listener = mPicker.mListener;
                if (position == 0 && mPicker.mLocatedCity == null) {
                    if (listener != null) {
                        listener.onLocate();
                    }
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.onPick(position, position == 0 ? mPicker.mLocatedCity : HOT_CITIES.get(position - 1));
                }
            });
            dialog.setContentView(listView);
            if (mPicker.mAnimation && dialog.getWindow() != null) {
                // The stub uses the platform dialog animation, whereas the library uses its own
                // animation style, which setAnimationStyle can change.
                dialog.getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
            }
            return dialog;
        }

        @Override
        public void onCancel(android.content.DialogInterface dialog) {
            super.onCancel(dialog);
            if (mPicker != null && mPicker.mListener != null) {
                mPicker.mListener.onCancel();
            }
        }
    }
}
