/*
 * Shows a horizontally paged gallery of images passed in the intent and treats a long press on an
 * image as a request to add a WeChat contact. setToolBar reads the intent's "imageList" and
 * "position" and builds the "n/total" title. initialize builds the adapter, snaps the list one
 * page at a time and keeps position and the title in step with the visible page. A long press
 * saves the current image, decodes it as a QR code, and if the text contains "wechat", fetches an
 * account from the presenter. It then offers a bottom-sheet action that copies that account to the
 * clipboard and opens the app named by the component in the code.
 */
package com.daldevel.yunxueyouke.ui.eloquence.signin;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.Result;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.dialog.BottomDialog;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.ToastDialog;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.WeiXinCodeBean;
import com.daldevel.yunxueyouke.databinding.ActivityCodeToWeixinBinding;
import com.daldevel.yunxueyouke.ui.eloquence.EloquencePresenter;
import com.daldevel.yunxueyouke.uitl.ImageUtil;
import com.yzq.zxinglibrary.decode.DecodeImgCallback;
import com.yzq.zxinglibrary.decode.DecodeImgThread;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/eloguence/sign_in/sign_in_weixin")
public class CodeToWeiXinActivity extends BaseToolbarActivity<EloquencePresenter, ActivityCodeToWeixinBinding> {

    /**
     * Kept so the page listener can rewrite the title, which is created in setToolBar.
     */
    private CommonToolbar builder;

    private List<String> imageList = new ArrayList<>();
    /**
     * Index of the visible image. It starts from the intent and is then updated by onPageSelected,
     * so a long press always acts on the page shown.
     */
    private int position;
    private CodeToWeiXinAdapter codeToWeiXinAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_to_weixin;
    }

    @Override
    protected void initialize() {

        // The adapter is built on imageList, which setToolBar replaces with the intent's list. The
        // adapter only shows that list if setToolBar has run before this.
        codeToWeiXinAdapter = new CodeToWeiXinAdapter(this, R.layout.view_show_img, imageList);

        codeToWeiXinAdapter.setImageLongCb(new CodeToWeiXinAdapter.ImageLongCb() {
            @Override
            public void imageLongCb() {
                ArrayList<String> arrayList = new ArrayList<>();
                // Only the currently visible image is saved, because ImageUtil takes a list and
                // this wraps the single path in one.
                arrayList.add(imageList.get(position));
                ImageUtil.loadImagesToSDCard(CodeToWeiXinActivity.this, arrayList, new ImageUtil.SavePicCallBack() {
                    @Override
                    public void savePicCb(String picPath) {
                        new DecodeImgThread(picPath, new DecodeImgCallback() {
                            @Override
                            public void onImageDecodeSuccess(Result result) {
                                String resultString = result.getText();
                                // A decode result without the text "wechat" ends the flow
                                // silently. A failed decode also does nothing.
                                if (!TextUtils.isEmpty(resultString) && resultString.contains("wechat")) {//二维码含有关注微信字样
                                    getPresenter().getWeiXinCode(true)
                                            .subscribe(new RxCallback<WeiXinCodeBean>() {

                                                @Override
                                                public void onSuccess(@Nullable WeiXinCodeBean data) {
                                                    ToastDialog toastDialog = new ToastDialog(CodeToWeiXinActivity.this);
                                                    toastDialog.showTimeAndMessage("微信号已复制，前往微信直接粘贴", 4000);
                                                    toastDialog.showToast();

                                                    BottomDialog bottomDialog = new BottomDialog();
                                                    bottomDialog.setTitle("提示");

                                                    ArrayList<String> bottomList = new ArrayList<>();
                                                    bottomList.add("打开微信添加好友");
                                                    bottomDialog.setData(bottomList);
                                                    bottomDialog.setOnItemClickListener(new BottomDialog.OnItemClickListener<String>() {
                                                        @Override
                                                        public void onItemClick(BottomDialog dialog, final String item, int positionddd) {
                                                            // The account is copied to the clipboard only when
                                                            // the sheet item is tapped, just before the app is
                                                            // launched.
                                                            ClipboardManager cm = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                                                            ClipData clipData = ClipData.newPlainText("Label", data.getWechat_account());
                                                            cm.setPrimaryClip(clipData);

                                                            Intent intent = new Intent();
                                                            // Starts the named launcher activity explicitly, as
                                                            // a MAIN/LAUNCHER intent. FLAG_ACTIVITY_NEW_TASK
                                                            // makes it open in its own task.
                                                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                                            intent.setAction(Intent.ACTION_MAIN);
                                                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            intent.setComponent(cmp);
                                                            startActivity(intent);
                                                        }
                                                    });
                                                    bottomDialog.show(CodeToWeiXinActivity.this);

                                                }
                                            });

                                }
                            }

                            @Override
                            public void onImageDecodeFailed() {
                            }
                        }).run();
                    }
                });
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binder.imageRecycler.setLayoutManager(manager);

        // PagerSnapHelper stops scrolling on exactly one image, so a page index is always well
        // defined for the listener.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binder.imageRecycler);

        binder.imageRecycler.setAdapter(codeToWeiXinAdapter);
        // Opens on the image index taken from the intent, which defaults to 0.
        binder.imageRecycler.scrollToPosition(position);
        binder.imageRecycler.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(pagerSnapHelper,
                new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int i, int i1) {
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    }

                    @Override
                    public void onPageSelected(int selectPosition) {
                        position = selectPosition;
                        // Shows a one-based page count, so index 0 of 3 images reads "1/3".
                        builder.setToolbarTitle(selectPosition + 1 + "/" + imageList.size());
                    }
                }));

    }

    @Override
    public CommonToolbar setToolBar() {

        // The intent extras are read here, not in initialize, because the title built below needs
        // the list size and the start index.
        imageList = (List<String>) getIntent().getSerializableExtra("imageList");
        position = getIntent().getIntExtra("position", 0);

        builder = new CommonToolbar.Builder()
                .setTitle(position + 1 + "/" + imageList.size())//初始化
                .build(this);
        return builder;
    }
}
