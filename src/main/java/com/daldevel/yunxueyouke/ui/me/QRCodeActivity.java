/*
 * Shows the user's QR code card and shares it as an image through the Umeng share panel, offering
 * WeChat, WeChat Moments, QQ and QZone. getQRCode binds the fetched code and stores its file name
 * in mFileKey, and the confirm button does nothing until that is set. On click, the image path
 * under the disk files directory is derived from mFileKey. If no file exists there, a CaptureTask
 * renders the card view to a bitmap, saves it and then opens the share panel; otherwise the saved
 * file is shared directly. Share outcomes arrive in umShareListener, and onActivityResult forwards
 * results to UMShareAPI.
 */
package com.daldevel.yunxueyouke.ui.me;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.dialog.LoadingDialog;
import com.daldevel.baselibrary.utils.FileUtil;
import com.daldevel.baselibrary.utils.ScreenUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.ActivityMyQrcodeBinding;
import com.daldevel.yunxueyouke.uitl.ImageUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

/**
 * 我的二维码
 */
@Route(path = "/me/qrcode")
public class QRCodeActivity extends BaseToolbarActivity<UserPresenter, ActivityMyQrcodeBinding>{

    /**
     * Built once from mFileKey and then reused on later clicks.
     */
    private File mShareImgFile;
    /**
     * File name from the QR code response; null until getQRCode succeeds.
     */
    private String mFileKey;
    private LoadingDialog mLoadingDialog;
    /**
     * Kept so onDestroy can cancel a capture that is still running.
     */
    private CaptureTask mCaptureTask;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().setTitle(R.string.my_qrcode).build(this);
    }

    @Override
    protected void initialize() {
        binder.setUser(UserBean.getUser());

        binder.tvConfirm.setOnClickListener(v -> {
            // The path is built on the first click once mFileKey is known. mFileKey is set only
            // after getQRCode has delivered a result.
            if (mFileKey == null) {
                return;
            }
            if (mShareImgFile == null) {
                mShareImgFile = new File(FileUtil.getDiskFilesDir(), mFileKey);
            }

            // A file already saved under this key, whether from this or an earlier session, is
            // shared without capturing again.
            if (!mShareImgFile.exists()) {
                mLoadingDialog = new LoadingDialog(QRCodeActivity.this, "saving");
                mCaptureTask = new CaptureTask();
                mCaptureTask.execute();
            } else {
                share();
            }

            // Logged on every click that reaches sharing, whether the image is captured or reused.
            MobclickAgent.onEvent(getActivity(), "ShareCode", UserBean.getUser().getNickname());
        });

        getQRCode();
    }

    private void getQRCode() {
        getPresenter().getQRCode()
                .subscribe(qrCodeBean -> {
                    binder.setQrcode(qrCodeBean);
                    // Once this is set, confirm clicks go on to capture or share.
                    mFileKey = qrCodeBean.getFile();
                });
    }

    private void share() {
        // The saved local file is the shared image, with the user's head picture as its thumbnail.
        UMImage imageLocal = new UMImage(QRCodeActivity.this, mShareImgFile);
        imageLocal.setThumb(new UMImage(QRCodeActivity.this, UserBean.getUser().getHead_pic()));
        new ShareAction(QRCodeActivity.this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .withMedia(imageLocal)
                .setCallback(umShareListener).open();
    }

    UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Only success and error show a toast; start and cancel do nothing.
            ToastUtil.l(R.string.share_successed);
        }

        /**
         * @descrption 分享失败的回调
         *
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The throwable's message is shown as the toast text.
            ToastUtil.l(t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the share SDK receive results from the platform apps it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling with interruption means onCancelled runs instead of onPostExecute, so no
        // share panel opens after the activity is gone.
        if (mCaptureTask != null) {
            mCaptureTask.cancel(true);
        }
    }

    class CaptureTask extends AsyncTask<String, String, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs before doInBackground, so the dialog is visible while the card is captured and
            // saved.
            mLoadingDialog.show();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            // Rebuilds the same path from mFileKey so share reads the file just saved.
            mShareImgFile = new File(FileUtil.getDiskFilesDir(), mFileKey);
            share();

            mLoadingDialog.dismiss();
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // Renders binder.cvContent to a bitmap and saves it as mFileKey in the disk files
            // directory, which onPostExecute then shares.
            Bitmap bitmap = ScreenUtil.captureView(binder.cvContent);
            ImageUtil.saveBitmap2File(getContext(), bitmap, FileUtil.getDiskFilesDir(), mFileKey);
            return bitmap;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            // The dialog is dismissed here because onPostExecute does not run after cancellation.
            mLoadingDialog.dismiss();
        }
    }
}
