/*
 * Shows a feedback form where the user picks a feedback type, writes a suggestion, can attach up
 * to five images and can add contact details, then sends it through the presenter. On start, the
 * type list is fetched, and the first type's id becomes the default selection. Picked image paths
 * come back through onActivityResult into mSelectPath and the image grid. Submitting goes from the
 * toolbar's right text, to a length check, to a confirmation dialog, and then to one of two
 * presenter calls, depending on whether images were picked. On success, the text fields and the
 * image grid are cleared.
 */
package com.daldevel.yunxueyouke.ui.me;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mirkowu.imagepicker.ImagePicker;
import com.mirkowu.imagepicker.view.ImagePickerRecyclerView;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.SelectedAdapter;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.baselibrary.widget.GridDivider;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.FeedBackTypeBean;
import com.daldevel.yunxueyouke.databinding.ActivityFeedbackBinding;
import com.daldevel.yunxueyouke.uitl.CommonUtil;
import com.daldevel.yunxueyouke.uitl.glide.Glide4Loader;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;

import java.util.ArrayList;

/**
 * 意见反馈
 */
@Route(path = "/me/feedback")
public class FeedBackActivity extends BaseToolbarActivity<UserPresenter, ActivityFeedbackBinding> implements ImagePickerRecyclerView.OnImagePickEventListener {

    /**
     * Holds -1 until the type list loads. After that it holds the first type's id, and later the
     * id of the last type tapped. This value is sent with every submission.
     */
    private int mSelectedTypeId = -1;
    /**
     * Set only by the image picker result, so it stays null until the user has picked images at
     * least once.
     */
    private ArrayList<String> mSelectPath;
    private SelectedAdapter<FeedBackTypeBean> mTypeAdapter;

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.feedback2)
                .build(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initialize() {
        resetToolbarRightText();

        // Reads the item view's selected state, so the blue title and the check mark follow
        // whichever row the select-mode adapter marks as selected. Other rows get the black text
        // color and a hidden hook.
        mTypeAdapter = new SelectedAdapter<FeedBackTypeBean>(R.layout.item_feedback_type) {
            @Override
            public void onBindVH(BaseRVHolder holder, FeedBackTypeBean item, int position) {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setTextColor(R.id.tv_title, holder.itemView.getResources().getColor(holder.itemView.isSelected() == true ? R.color.color_blue2 : R.color.color_text_black));
                holder.setVisible(R.id.iv_hook, holder.itemView.isSelected());
            }
        };
        // A tap only records the tapped type's id. Highlighting the row is left to the adapter's
        // select mode.
        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> mSelectedTypeId = ((FeedBackTypeBean) adapter.getItem(position)).getId());
        mTypeAdapter.setSelectMode(true);
        // Change animations are turned off on the next lines, so a row rebound with a new
        // selection state updates in place instead of cross-fading.
        binder.mTypeRecyclerView.setAdapter(mTypeAdapter);
        binder.mTypeRecyclerView.addItemDecoration(new GridDivider(2, DisplayUtil.dip2px(getActivity(), 16), false));
        ((SimpleItemAnimator) binder.mTypeRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        binder.mImageRecyclerView.setOnImagePickEventListener(this);

        binder.tvCopyQq.setOnClickListener(view -> {
            // Copies the group id string resource to the clipboard. The success toast appears only
            // when copyStr reports true.
            if (CommonUtil.copyStr(getContext(), getString(R.string.feedback_qq_group_id))) {
                ToastUtil.s(getString(R.string.cope_successed));
            }
        });
        // Requested last, after mTypeAdapter exists and is attached, because the response callback
        // writes straight into it.
        getFeedBackType();
    }

    private void resetToolbarRightText() {
        // The submit text opens the confirmation flow, not the submission itself. The lines after
        // it restyle the same view as a bordered blue button with a wrap-content height and 5dp
        // side padding.
        getToolbar().showTextRight(R.string.submit, view -> showSubmitDialog());
        TextView tv = getToolbar().getRightTextView();
        tv.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv.setPadding(DisplayUtil.dip2px(this, 5), 0, DisplayUtil.dip2px(this, 5), 0);
        tv.setTextColor(getResources().getColor(R.color.color_main_blue));
        tv.setBackground(getResources().getDrawable(R.drawable.shape_radius_border_blue_2dp));
    }


    private void getFeedBackType() {
        // Only a success handler is given. An empty or missing list leaves both the adapter and
        // mSelectedTypeId unchanged, so the id stays at -1 on first load.
        getPresenter().feedBackType().subscribe(beans -> {
            if (EmptyUtil.isNotEmpty(beans)) {
                mTypeAdapter.setNewData(beans);
                mSelectedTypeId = beans.get(0).getId();
            }
        });
    }

    private void feedBackSubmit() {
        // With no picked images, the plain call is used and its observable is subscribed to.
        // Otherwise, the image paths go to feedBackSubmitWithImages together with a callback. The
        // suggestion is sent untrimmed, while the contact text is trimmed.
        if (EmptyUtil.isEmpty(mSelectPath)) {
            getPresenter().feedBackSubmit(
                    mSelectedTypeId,
                    binder.edtSuggest.getText().toString(),
                    binder.edtContact.getText().toString().trim())
                    .subscribe(data -> submitSuccessed());
        } else {
            getPresenter().feedBackSubmitWithImages(
                    mSelectedTypeId,
                    binder.edtSuggest.getText().toString(),
                    mSelectPath,
                    binder.edtContact.getText().toString().trim(),
                    new RxCallback<String>() {
                        @Override
                        public void onSuccess(@Nullable String data) {
                            submitSuccessed();
                        }
                    });
        }
    }

    /**
     * Resets the text fields and clears the image grid's data list in place, then redraws it. The
     * chosen feedback type stays selected.
     */
    private void submitSuccessed() {
        ToastUtil.l(R.string.submit_successed);
        binder.edtSuggest.setText("");
        binder.edtContact.setText("");
        binder.mImageRecyclerView.getAdapter().getData().clear();
        binder.mImageRecyclerView.getAdapter().notifyDataSetChanged();
    }

    private void showSubmitDialog() {
        // The length is checked on untrimmed text, so spaces count. For example, "abcd" (4
        // characters) shows the input_suggest toast, while "abcde" opens the dialog.
        if (EmptyUtil.isEmpty(binder.edtSuggest.getText().toString()) || binder.edtSuggest.getText().toString().length() < 5) {
            ToastUtil.l(R.string.input_suggest);
            return;
        }
        new PromptDialogFragment2()
                .setContent(getString(R.string.submit_comfirn))
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.confirm))
                .setOnButtonClickListener((dialog, confirmed) -> {
                    // Cancelling dismisses the dialog without sending anything.
                    if (confirmed) {
                        feedBackSubmit();
                    }
                })
                .show(getSupportFragmentManager());
    }

    @Override
    public void onItemClick(int position, boolean isAddItem) {
        if (isAddItem) {
            // The add tile opens the picker with a maximum of 5 images and camera capture enabled.
            // It passes the grid's current list as the origin, so images already attached start
            // out selected. The cast requires the adapter's data to be an ArrayList.
            ImagePicker.getInstance()
                    .setImageEngine(new Glide4Loader())
                    .maxCount(5)
                    .showCamera(true)
                    .origin((ArrayList<String>) binder.mImageRecyclerView.getAdapter().getData())
                    .start(this);
        } else {
            // Tapping an image opens a preview of the whole attached list, starting at the tapped
            // position.
            ImagePicker.previewImage(this, (ArrayList<String>) binder.mImageRecyclerView.getAdapter().getData(), position);
        }
    }

    @Override
    public void onItemDelete(int position) {
        // Removes the image from the grid adapter only. mSelectPath is not touched here.
        binder.mImageRecyclerView.getAdapter().remove(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker decides whether this result belongs to it, and calls back only with its
        // selected paths. Those paths replace both mSelectPath and the grid contents.
        ImagePicker.getInstance().onActivityResult(requestCode, resultCode, data, selectPaths -> {
            mSelectPath = selectPaths;
            binder.mImageRecyclerView.setData(mSelectPath);
        });
    }
}
