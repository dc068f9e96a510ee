/*
 * Settings screen for the signed-in user: it edits nickname, sex, birthday and avatar, opens
 * password, phone-binding and login routes, shows and clears the cache size, checks for a newer
 * app version and logs out. Rows bound in initialize route clicks through onClick to dialogs,
 * whose callbacks call presenter methods and write successful edits back into the data-bound user
 * so the layout refreshes. An avatar change takes two activity-result rounds: the picked image
 * starts a square crop, and the crop result is compressed and uploaded before user info is
 * reloaded. isSetPasswd is set only by getUserInfo and picks the password route.
 */
package com.daldevel.yunxueyouke.ui.me;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mirkowu.imagepicker.ImagePicker;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.dialog.BottomListDialog;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.AppUtil;
import com.daldevel.baselibrary.utils.FileUtil;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.ActivitySettingBinding;
import com.daldevel.yunxueyouke.uitl.CommonUtil;
import com.daldevel.yunxueyouke.uitl.ImageUtil;
import com.daldevel.yunxueyouke.uitl.glide.Glide4Loader;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;
import com.daldevel.yunxueyouke.widget.PromptInputDialog;
import com.soundcloud.android.crop.Crop;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.simple.eventbus.EventBus;

/**
 * Reached through the "/me/setting" route; the presenter supplies Rx streams for every server
 * call, and the generated binding holds both the views and the bound user object.
 */
@Route(path = "/me/setting")
public class SettingActivity extends BaseToolbarActivity<UserPresenter, ActivitySettingBinding> implements View.OnClickListener {
    /**
     * Stays false until getUserInfo returns, so a password-row click before then opens the
     * set-password route.
     */
    private boolean isSetPasswd;
    /**
     * Created lazily on the first birthday click and not changed by setBirthday, so the picker
     * keeps opening at the date of that first click.
     */
    private Calendar mCalendar;
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // DatePicker months are zero-based, so a month index of 0 becomes 1; values are not
            // zero-padded, so single-digit months and days stay one character.
            String date = year + "-" + (month + 1) + "-" + dayOfMonth ;
            setBirthday(date);
        }
    };

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.setting)
                .build(this);
    }

    @Override
    protected void initialize() {
        // The label shows the installed versionName with a "v" prefix, the same value
        // getAppVersion compares against.
        binder.tvCode.setText("v" + AppUtil.getVersionName(this));
        binder.llNickname.setOnClickListener(this);
        binder.tvLogout.setOnClickListener(this);
        binder.llSex.setOnClickListener(this);
        binder.llAlterpwd.setOnClickListener(this);
        binder.llHeader.setOnClickListener(this);
        binder.llBirthday.setOnClickListener(this);
        binder.llClearCache.setOnClickListener(this);
        binder.llBind.setOnClickListener(this);
        binder.llVersion.setOnClickListener(this);
        // Both loads start together; getCache shows a progress dialog while the cache size is
        // computed.
        getCache();
        getUserInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nickname:
                showAlterNickNameDialog();
                break;
            case R.id.ll_sex:
                showSetSexDialog();
                break;
            case R.id.ll_alterpwd:
                if (isSetPasswd) {
                    openActivity("/me/alter_pwd");
                } else {
                    // With no password yet, the set-password screen is opened with setType 2
                    // instead of the alter-password screen.
                    getRouter("/login/set_passwd").withInt("setType", 2).navigation();
                }
                break;
            case R.id.ll_header:
                showSelecteImgDialog();
                break;
            case R.id.ll_birthday:
                // The picker is seeded from mCalendar's year, month and day.
                if (mCalendar == null) {
                    mCalendar = Calendar.getInstance();
                }
                new DatePickerDialog(getContext(), mdateListener, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                        mCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_logout:
                showLogoutDialog();
                // The analytics event is logged when the dialog opens, before the user confirms or
                // cancels.
                MobclickAgent.onEvent(getActivity(), "LogoutAccount", UserBean.getUser().getNickname());
                break;
            case R.id.ll_clear_cache:
                showClearCacheDialog();
                break;
            case R.id.ll_bind:
                getRouter("/login/send_captcha").withString("pageType", "bind_mobile").navigation();
                MobclickAgent.onEvent(getActivity(), "BandPhone", UserBean.getUser().getNickname());
                break;
            case R.id.ll_version:
                getAppVersion();
                MobclickAgent.onEvent(getActivity(), "CurrentVersion", UserBean.getUser().getNickname());
                break;
        }
    }

    private void getUserInfo() {
        // The response both fills the bound user and decides the password route.
        getPresenter().getUserInfo(true).subscribe(user -> {
            binder.setUser(user);
            // Only a value of exactly 1 counts as having a password; any other value sends the
            // user to the set-password route.
            isSetPasswd = user.getIs_set_password() == 1;
            // Only the avatar URL is copied into the UserBean singleton; other fields stay as they
            // were there.
            UserBean.getUser().setHead_pic(user.getHead_pic());
        });
    }

    private void getAppVersion() {
        getPresenter().appVersion().subscribe(version -> {
            // A dialog appears only when the server version is non-empty and compareVersion
            // returns 1; an empty version or any other result shows the up-to-date toast.
            if (!TextUtils.isEmpty(version) && CommonUtil.compareVersion(version, AppUtil.getVersionName(SettingActivity.this)) == 1) {
                showVersionDialog(version);
            } else {
                ToastUtil.l(R.string.the_new_version);
            }
        });
    }

    private void alterNickName(String nickname) {
        getPresenter().alterNickname(nickname).subscribe(aVoid -> {
            ToastUtil.l(R.string.alter_successed);
            // The bound user and the UserBean singleton are both updated so the nickname used
            // elsewhere matches this screen.
            binder.getUser().setNickname(nickname);
            UserBean.updateUserNickname(nickname);
        });
    }

    private void setBirthday(String birthday) {
        getPresenter().setBirthday(birthday).subscribe(aVoid -> {
            ToastUtil.l(R.string.alter_successed);
            // Only the bound user gets the new birthday string; UserBean is not touched.
            binder.getUser().setBirthday(birthday);
        });
    }

    private void setSex(int sex) {
        getPresenter().setSex(sex).subscribe(aVoid -> {
            ToastUtil.l(R.string.alter_successed);
            // sex holds the 1-based code made in showSetSexDialog.
            binder.getUser().setSex(sex);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The crop result is handled here first; the same result is then also handed to
        // ImagePicker below.
        if (requestCode == Crop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                // strip the "file:" scheme from the cropped output uri
                uploadHeadPic(new File(Crop.getOutput(data).toString()).getPath().split(":")[1]);
            } else if (resultCode == Crop.RESULT_ERROR) {
                ToastUtil.l(Crop.getError(data).getMessage());
            }
        }
        // Every result, crop and camera included, is passed to ImagePicker; its listener acts only
        // when a non-empty list arrives.
        ImagePicker.getInstance().onActivityResult(requestCode, resultCode, data, new ImagePicker.OnPickResultListener() {
            @Override
            public void onPickResult(ArrayList<String> result) {
                if (result != null && !result.isEmpty()) {
                    Uri source = Uri.fromFile(new File(result.get(0)));
                    // The crop target is named after the student number, so each new crop
                    // overwrites the previous one in the same file.
                    Uri destination = Uri.fromFile(new File(FileUtil.getDiskFilesDir(), UserBean.getUser().getStudent_no() + "_headpic_cropped" + ".jpeg"));
                    // Crop starts an activity whose result comes back to onActivityResult under
                    // Crop.REQUEST_CROP, which then uploads it.
                    Crop.of(source, destination).asSquare().start(getActivity());

                }
            }
        });
    }

    private void uploadHeadPic(String path) {
        getPresenter().compressAndUploadHeadPic(path, new RxCallback<String>() {
            @Override
            public void onSuccess(@Nullable String url) {
                ToastUtil.l(R.string.alter_successed);
                // The returned url is not used; reloading user info refreshes the bound avatar and
                // UserBean's head_pic.
                getUserInfo();
            }
        });
    }

    private void showAlterNickNameDialog() {
        PromptInputDialog.show(getSupportFragmentManager(),
                getString(R.string.alter_nickname), getString(R.string.hint_input_nickname), value -> alterNickName(value));
    }

    private void showSetSexDialog() {
        new BottomListDialog()
                .setData(Arrays.asList(getResources().getStringArray(R.array.sex_select)))
                .useRoundBackground()
                .setOnItemClickListener((dialog, title, position) -> {
                    // List positions become 1-based codes, so the first entry of the sex_select
                    // array sends 1 and the second sends 2.
                    setSex(position + 1);
                })
                .show(this);

    }

    private void showSelecteImgDialog() {
        new BottomListDialog()
                .setData(Arrays.asList(getResources().getStringArray(R.array.image_select)))
                .useRoundBackground()
                .setOnItemClickListener((dialog, title, position) -> {
                    // The order of the image_select array must match these cases: 0 opens the
                    // camera, 1 opens a single-image gallery, any other position does nothing.
                    switch (position) {
                        case 0:
                            // A camera result also arrives through onActivityResult and
                            // ImagePicker's listener, so it goes on to cropping the same way as a
                            // gallery pick.
                            ImagePicker.getInstance().showCameraAction(getActivity());
                            break;
                        case 1:
                            ImagePicker.getInstance()
                                    .showCamera(true)
                                    .setImageEngine(new Glide4Loader())
                                    .single()
                                    .start(SettingActivity.this);
                            break;
                        default:
                            break;
                    }
                })
                .show(this);
    }

    private void showClearCacheDialog() {
        new PromptDialogFragment2()
                .setContent(getString(R.string.clear_cache))
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.confirm))
                .setOnButtonClickListener((dialog, positive) -> {
                    if (positive) {
                        ImageUtil.clearCache(SettingActivity.this)
                                .subscribe(aVoid -> {
                                    L.d("clearCache----finish");
                                    ToastUtil.s(R.string.clear_cache_successed);
                                    // The size is read again after clearing so the label shows the
                                    // new value.
                                    getCache();
                                });
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void showLogoutDialog() {
        new PromptDialogFragment2()
                .setContent(getString(R.string.logout))
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.confirm))
                .setOnButtonClickListener((dialog, positive) -> {
                    if (positive) {
                        // The stored user is cleared first, then the "finish" event with value
                        // 10000 is posted, then login opens and this activity finishes.
                        UserBean.clear();
                        EventBus.getDefault().post(10000, "finish");
                        openActivityFinishSelf("/login/login");
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void showVersionDialog(String version) {
        new PromptDialogFragment2()
                .setContent(String.format(getString(R.string.found_new_version_s), "v" + version))
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.confirm))
                .setOnButtonClickListener((dialog, positive) -> {
                    if (positive) {
                        // Opens the app-market page for this app's own package name.
                        CommonUtil.goToMarket(getActivity(), AppUtil.getPackageName(getContext()));
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void getCache() {
        // The size is computed on a new thread and delivered on the main thread; binding until
        // DESTROY stops the label from being set after the activity is gone.
        Observable.create((ObservableOnSubscribe<String>) e -> {
            e.onNext(FileUtil.getCacheSize());
            e.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgressDialog())
                .doOnTerminate(() -> hideProgressDialog())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(size -> binder.tvCache.setText(size));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
