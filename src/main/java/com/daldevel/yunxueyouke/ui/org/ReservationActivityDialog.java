/*
 * A dialog-styled activity that collects a reservation: name, phone, course category and a
 * province/city/district. On start it parses a bundled province JSON into three parallel picker
 * lists and marks them ready through the handler. Category options are fetched from the presenter
 * on the first tap and then reused. Picking a city asks the presenter whether a branch exists
 * there; the answer gates submission, and when it is negative an online club code is fetched,
 * cached and shown in ObtainFileDialog. Confirm sends takeReservation only after a city with a
 * branch was picked and all four fields pass validation, then closes on success.
 */
package com.daldevel.yunxueyouke.ui.org;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.daldevel.baselibrary.base.databind.BaseBindActivity;
import com.daldevel.baselibrary.utils.AppUtil;
import com.daldevel.baselibrary.utils.CheckUtil;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.ScreenUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.JsonBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.LayoutDialogReservationBinding;
import com.daldevel.yunxueyouke.uitl.GetJsonDataUtil;
import com.daldevel.yunxueyouke.widget.ObtainFileDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

@Route(path = "/org/reservation")
public class ReservationActivityDialog extends BaseBindActivity<OrgPresenter, LayoutDialogReservationBinding>
        implements View.OnClickListener {
    /**
     * Filled from the "pageType" Intent extra by the generated injector and passed unchanged to
     * takeReservation.
     */
    @Autowired
    int pageType;
    /**
     * Filled from the "keyId" Intent extra and sent as the first argument of takeReservation.
     */
    @Autowired
    int keyId;

    /**
     * First picker level; initAreaJsonData replaces this list with the parsed provinces, and their
     * picker text comes from getPickerViewText.
     */
    List<JsonBean> mOptions1Items = new ArrayList<>();
    /**
     * Second level: entry i holds the city names of province i, so its size must equal
     * mOptions1Items.
     */
    ArrayList<ArrayList<String>> mOptions2Items = new ArrayList<>();
    /**
     * Third level: entry [i][c] holds the districts of city c in province i, with at least one
     * element per city.
     */
    ArrayList<ArrayList<ArrayList<String>>> mOtions3Items = new ArrayList<>();
    private OptionsPickerView mOptionsView;
    /**
     * Static, so once set true it stays true for later instances of this activity in the same
     * process.
     */
    private static boolean isLoaded = false;

    /**
     * Empty until the first category tap triggers getClassCate; onClick uses emptiness to decide
     * between fetching and showing.
     */
    private List<String> mCateDatas = new ArrayList<>();
    /**
     * Last club info from onlineClubCode; confirm reuses it to show the dialog again while
     * canReservation is false.
     */
    CommonBean mHaveSchool;
    boolean canReservation = false;     //该城市是否有分校

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Guards the MSG_LOAD_DATA branch so at most one parsing thread is started.
     */
    private Thread mThread;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_dialog_reservation;
    }

    @Override
    protected void initialize() {
        // Prefills the phone field with the user's mobile number, or clears it when none is
        // stored.
        binder.edtPhone.setText(EmptyUtil.isNotEmpty(UserBean.getUser().getMobile()) ?
                UserBean.getUser().getMobile() : null);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Shrinks the content panel to 80% of the screen width, e.g. 864 px on a 1080 px screen,
        // inside the full-screen window.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binder.llContent.getLayoutParams();
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(this) * 0.8);
        binder.tvCate.setOnClickListener(this);
        binder.tvArea.setOnClickListener(this);
        binder.btnClose.setOnClickListener(this);
        binder.btnConfirm.setOnClickListener(this);
            // Parsing runs synchronously here on the main thread; the success message only reaches
            // the handler after initialize returns.
            initAreaJsonData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cate:
                // The first tap fetches categories and getClassCate opens the picker itself; later
                // taps open it straight away.
                if (EmptyUtil.isEmpty(mCateDatas)) {
                    getClassCate();
                } else {
                    showCateOptionPicker();
                }
                break;
            case R.id.tv_area:
                // The area picker needs all three lists built, which MSG_LOAD_SUCCESS signals by
                // setting isLoaded.
                if (isLoaded) {
                    showCityOptionPicker();
                } else {
                    ToastUtil.s("城市列表加载中,请稍候...");
                }
                break;
            case R.id.btn_close:
                finish();
                break;

            case R.id.btn_confirm:
                // canReservation is false until a chosen city is confirmed to have a branch, so
                // confirm before any city choice only re-shows cached club info, and does nothing
                // when none was fetched.
                if (!canReservation) {
                    if (mHaveSchool != null) {
                        showNoSchoolDailog(mHaveSchool.getTitle(), mHaveSchool.getWx_code());
                    }
                } else {
                    // Checks run in order name, phone, category, area; the first check that
                    // returns true stops submission.
                    if (CheckUtil.isEmpty(binder.edtName.getText().toString().trim(),
                            getString(R.string.input_necessary))) {
                        return;
                    }
                    if (CheckUtil.isIllegalPhone(binder.edtPhone.getText().toString().trim(),
                            getString(R.string.hint_illegal_phone))) {
                        return;
                    }
                    if (CheckUtil.isEmpty(binder.tvCate.getText().toString().trim(),
                            getString(R.string.input_necessary))) {
                        return;
                    }
                    if (CheckUtil.isEmpty(binder.tvArea.getText().toString().trim(),
                            getString(R.string.input_necessary))) {
                        return;
                    }

                    // Submits the reservation; the activity closes only in the success callback,
                    // so on error it stays open with its input.
                    getPresenter().takeReservation(keyId,
                            binder.edtName.getText().toString(),
                            binder.edtPhone.getText().toString().trim(),
                            pageType,
                            binder.tvCate.getText().toString().trim(),
                            binder.tvArea.getText().toString().trim(),
                            "")
                            .subscribe(bean -> {
                                ToastUtil.l(R.string.reservation_sueccess);
                                finish();
                            });
                }
                break;
            default:
                break;
        }
    }

    private void showCityOptionPicker() {
        AppUtil.hideSoftKeyboard(binder.edtName);
        // Builds a new picker on each open over the three parsed lists.
        mOptionsView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = mOptions1Items.size() > 0 ? mOptions1Items.get(options1).getPickerViewText() : "";
                // Each level falls back to an empty string when its list is empty, so a province
                // without cities yields only the province name.
                String city = mOptions2Items.size() > 0 && mOptions2Items.get(options1).size() > 0
                        ? mOptions2Items.get(options1).get(options2) : "";
                // The size check on mOptions2Items also covers mOtions3Items, because both gain
                // one entry per province in the same loop.
                String area = mOptions2Items.size() > 0 && mOtions3Items.get(options1).size() > 0
                        && mOtions3Items.get(options1).get(options2).size() > 0
                        ? mOtions3Items.get(options1).get(options2).get(options3) : "";
                // The three parts are joined without separators, and that string is what the area
                // field shows and takeReservation sends.
                String tx = province + city + area;
                binder.tvArea.setText(tx);
                //查询该城市是否有分校
                getPresenter().isHaveSchool(city.replace("市", "").trim())
                        .subscribe(isHaveSchool -> {
                            // Overwrites the flag on every selection, so choosing a branchless
                            // city after one with a branch blocks confirm again.
                            canReservation = isHaveSchool;
                            if (!canReservation) {
                                // A negative answer triggers the club-code fetch straight away,
                                // and its result is cached for later confirm taps.
                                getPresenter().onlineClubCode().subscribe(bean -> {
                                    mHaveSchool = bean;
                                    if (bean != null) {
                                        showNoSchoolDailog(bean.getTitle(), bean.getWx_code());
                                    }
                                });
                            }
                        });
            }
        })
                .setTitleText("城市选择")
                .setTitleSize(16)
                .setSubCalSize(15)//确定和取消文字大小
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(14)
                .setSelectOptions(18, 0, 3)
                .isRestoreItem(true)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String tx = "options1: " + options1 + "\n"
                                + "options2: " + options2 + "\n"
                                + "options3: " + options3;
                    }
                })
                .build();
        // Three-level binding relies on index alignment: level-two list i and level-three list i
        // belong to province i.
        mOptionsView.setPicker(mOptions1Items, mOptions2Items, mOtions3Items);//三级选择器
        mOptionsView.show();
    }


    private void showCateOptionPicker() {
        AppUtil.hideSoftKeyboard(binder.edtName);
        mOptionsView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The picked index maps directly into mCateDatas; an empty list gives an empty
                // category, which validation rejects.
                String cate = mCateDatas.size() > 0 ? mCateDatas.get(options1) : "";
                binder.tvCate.setText(cate);
            }
        })
                .setTitleText("课程选择")
                .setTitleSize(16)
                .setSubCalSize(15)//确定和取消文字大小
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(14)
                .isRestoreItem(true)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String tx = "options1: " + options1 + "\n"
                                + "options2: " + options2 + "\n"
                                + "options3: " + options3;
                    }
                })
                .build();
        mOptionsView.setPicker(mCateDatas);
        mOptionsView.show();
    }

    private void getClassCate() {
        getPresenter().reservationClassCate()
                .subscribe(mCateDatas -> {
                    // The lambda parameter hides the field, so the explicit this is what stores
                    // the fetched list.
                    this.mCateDatas = mCateDatas;
                    showCateOptionPicker();
                });
    }

    /**
     * 咨询分校报名
     */
    final void showNoSchoolDailog(String title, String wxCode) {
        // The WeChat code is passed before the title, the reverse of this method's parameter
        // order.
        ObtainFileDialog.show(getSupportFragmentManager(), wxCode, title, "");
    }

    private void initAreaJsonData() {//解析数据
        // Reads the bundled "province.json" asset as one string.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        // A malformed file yields the provinces parsed before the error, possibly none.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        mOptions1Items = jsonBean;
        // Builds levels two and three province by province, so index i stays aligned across all
        // three lists.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city without districts gets one empty entry so the third level never holds
                    // an empty list; e.g. a city with area null gives [""].
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            mOptions2Items.add(cityList);

            /**
             * 添加地区数据
             */
            mOtions3Items.add(province_AreaList);
        }
        // Posted even when parseData reported a failure, so the area picker opens with whatever
        // was parsed.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // The input must be a JSON array; each element is re-serialized and mapped to JsonBean
            // by Gson.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failure is shown by the handler as a toast while the partial list is still returned.
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Starts a background parse the first time only; later MSG_LOAD_DATA messages
                    // are ignored once mThread exists.
                    if (mThread == null) {//如果已创建就不再重新创建子线程了
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initAreaJsonData();
                            }
                        });
                        mThread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    // Runs on the main looper, so onClick sees the flag after parsing has
                    // finished.
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    ToastUtil.s("Parse Failed");
                    break;
            }
        }
    };
}
