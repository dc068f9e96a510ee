/*
 * Shows one course's details and lets the user buy it, take it free, start studying, comment on it
 * or share it for friend assistance. initialize registers for events, wires the views and loads
 * the course; the load's callback fills the header, builds the three tabs once and then takes
 * either the assist path or the normal price path. mCourseBean is the same object bound to the
 * layout, so the purchase event, the free-order callback and the buy button all read and change
 * one shared state. The share link is fetched lazily and cached in mAssistLink, and every share
 * result comes back through onActivityResult and umShareListener.
 */
package com.daldevel.yunxueyouke.ui.course;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StrikethroughSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.FragmentBasePagerAdapter;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.AppUtil;
import com.daldevel.baselibrary.utils.CheckUtil;
import com.daldevel.baselibrary.utils.DecimalUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CommentBean;
import com.daldevel.yunxueyouke.bean.CourseAssistBean;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.ActivityCourseDetailBinding;
import com.daldevel.yunxueyouke.uitl.KeyBroadListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 课程详情
 */
@Route(path = "/course/detail")
public class CourseDetailActivity extends BaseToolbarActivity<CoursePresenter,
        ActivityCourseDetailBinding> implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Filled by the generated router injector from the "courseId" intent extra; every request here
     * sends it as the course key.
     */
    @Autowired
    String courseId;//课程id
    /**
     * Null until the first detail load succeeds; the toolbar share button and confirmBtnLogic
     * return early while it is null.
     */
    CourseBean mCourseBean;
    /**
     * Index of the selected tab; 2 is the comment tab, the third fragment given to the adapter,
     * and only there is the comment entry shown.
     */
    int mCurrentTab = 0;

    /**
     * Sets how many slots the assist list must fill with placeholders.
     */
    private static final int ASSIST_NEED_NUM = 2;//助力需要2名好友
    private FragmentBasePagerAdapter mFragmentAdapter;
    private BaseBindAdapter<CourseAssistBean.ListsBean> mAssaistAdapter;

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.course_detail)
                .showImageRight(R.mipmap.icon_share_big,  new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {

                        if (mCourseBean == null) return;
                        // A share value of 2 marks the course as an assist course, so that flag is
                        // passed to the link request; the toolbar share then uses the course title
                        // as the card title.
                        getPresenter().getShareLink(String.valueOf(mCourseBean.getId()),mCourseBean.getIs_open_share()==2).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                              share(s,mCourseBean.getTitle());

                            }
                        });


                    }
                })
                .build(this);
    }

    @Override
    protected void initialize() {
        // Must stay paired with the unregister in onDestroy, or the purchase subscriber keeps the
        // destroyed activity reachable.
        EventBus.getDefault().register(this);

        binder.mRefreshLayout.setOnRefreshListener(this);
        // Load-more starts off; onLoadMore only hands the request to the current tab when it is
        // enabled.
        binder.mRefreshLayout.setEnableLoadMore(false);
        binder.mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        binder.tvComment.setOnClickListener(this);
        binder.tvPost.setOnClickListener(this);
        binder.btnConfirm.setOnClickListener(this);
        binder.tvService.setOnClickListener(this);

        binder.llHeader.llAssist.setOnClickListener(this);

        //监听手机软键盘的弹出与隐藏
        KeyBroadListener.setListener(this, new KeyBroadListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // While typing, the input bar replaces the bottom bar and the comment entry, and
                // the app bar collapses so the header stops moving with the keyboard.
                binder.llPost.setVisibility(View.VISIBLE);
                binder.llBottom.setVisibility(View.GONE);
                binder.tvComment.setVisibility(View.GONE);
                binder.mAppBarLayout.setExpanded(false);//收起，不让appbar进行折叠和展开
            }

            @Override
            public void keyBoardHide(int height) {
                //键盘收起做延时处理，给点击发表的的行为留下充足反应的时机，优化体验
                Observable.timer(100, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                binder.llPost.setVisibility(View.GONE);
                                binder.llBottom.setVisibility(View.VISIBLE);
                                //只有再评论页面时才显示
                                binder.tvComment.setVisibility(mCurrentTab == 2 ? View.VISIBLE : View.GONE);
                            }
                        });
            }
        });

        // Starts the chain that builds the tabs and header; nothing below depends on data until
        // this returns.
        getCourseDetail();//获取课程详情
    }


    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        // Built only once, so a pull-to-refresh updates the header but keeps the existing tab
        // fragments and their state.
        if (mFragmentAdapter == null) {
            String[] titles = getResources().getStringArray(R.array.course_detail_tab);//要显示的tab
            // Fragment order matters: index 1 is cast to CatalogueFragment in onOrderSuccessed and
            // index 2 to CommentFragment in postComment.
            mFragmentAdapter = new FragmentBasePagerAdapter(getSupportFragmentManager(), titles,
                    CourseIntroFragment.newInstance(mCourseBean), //课程介绍
                    CatalogueFragment.newInstance(mCourseBean),//课程目录
                    CommentFragment.newInstance(courseId));//评论
            binder.mViewPager.setAdapter(mFragmentAdapter);
            // Keeps all three pages alive, so the fragments fetched by index still hold their
            // views when refreshed from here.
            binder.mViewPager.setOffscreenPageLimit(mFragmentAdapter.getCount());
            binder.mSlidingTabLayout.setViewPager(binder.mViewPager);
            binder.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    mCurrentTab = position;
                    // Shows the comment entry only on tab 2; for example, swiping from the
                    // catalogue (1) to comments (2) makes it visible.
                    binder.tvComment.setVisibility(mCurrentTab == 2 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            binder.mSlidingTabLayout.setCurrentTab(0);
        }
    }

    //购买成功
    @Subscriber(tag = "order_successed")
    private void onOrderSuccessed(int orderId) {
        //将课程标记为已购买
        binder.getCourse().setIs_possess(true);
        //更新课程目录
        CatalogueFragment fragment = (CatalogueFragment) mFragmentAdapter.getItem(1);
        // Reloads the catalogue so entries locked before purchase can reflect ownership.
        fragment.getCourseCatalogue();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_service:
                getRouter("/web/web")
                        .withInt("type", 4)
                        .navigation(getActivity());
                // Records an analytics event for the service button with the page name as its
                // label.
                MobclickAgent.onEvent(getActivity(), "OnlineService", "课程详情");
                break;
            case R.id.tv_comment: {
                //点击评论，强制获取焦点弹出软键盘
                binder.edtMessage.setFocusable(true);
                binder.edtMessage.setFocusableInTouchMode(true);
                binder.edtMessage.requestFocus();
                AppUtil.showSoftKeyboard(binder.edtMessage);
            }
            break;
            case R.id.tv_post:
                //评论
                if (CheckUtil.isEmpty(binder.edtMessage.getText().toString(), getString(R.string.hint_input_comment2))) {
                    return;
                }
                postComment(binder.edtMessage.getText().toString());//上传到服务器
                AppUtil.hideSoftKeyboard(binder.edtMessage);
                break;
            case R.id.btn_confirm:
                confirmBtnLogic();//点击确认按钮的逻辑
                break;
            case R.id.ll_assist:
                // Sharing for assistance only makes sense before the course is owned; owned
                // courses ignore the tap.
                if (!mCourseBean.isPossess()) {
                    share();
                }

                break;
        }
    }

    /**
     * 点击确认购买逻辑
     */
    private void confirmBtnLogic() {
        if (mCourseBean == null) return;

        //如果已经购买过
        if (mCourseBean.isPossess()) {//开始学习
            getRouter("/course/player")
                    .withParcelable("courseBean", mCourseBean)
                    .navigation(this);
            MobclickAgent.onEvent(getActivity(), "Study",courseId);//统计开始学习
        } else if (mCourseBean.isFree()) {//免费课程
            ((CoursePresenter) getPresenter()).takeFreeOrder(String.valueOf(mCourseBean.getId()))
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            mCourseBean.setIs_possess(true);//变成已经学习状态
                            //开始学习
                            getRouter("/course/player")
                                    .withParcelable("courseBean", mCourseBean)
                                    .navigation(CourseDetailActivity.this);
                            MobclickAgent.onEvent(getActivity(), "Study","课程id:"+courseId);
                        }
                    });
        } else if (mCourseBean.getIs_open_share() == 1) {
            //普通购买
            getRouter("/course/order")
                    .withInt("type", 1001)
                    .withInt("goodsId",mCourseBean.getId())
                    .navigation(this);
            MobclickAgent.onEvent(getActivity(), "BuyNow", "课程id:" + courseId);
        } else {//分享购买
            share();
        }
    }


    /**
     * 初始化助力信息
     */
    private void initCourseAssistGame() {
        if (mAssaistAdapter == null) {
            // Created once; later calls only reload the assist data into the same adapter.
            mAssaistAdapter = new BaseBindAdapter<>(R.layout.item_assist_pepole, 53);
            binder.llHeader.mRecyclerView.setAdapter(mAssaistAdapter);
        }
        //获取助力信息
        getCourseAssistGameInfo();
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getCourseDetail();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Load-more is handed to whichever tab is showing; the intro tab has nothing to page, so
        // the footer is just closed.
        Fragment fragment = mFragmentAdapter.getItem(binder.mViewPager.getCurrentItem());
        if (fragment instanceof CatalogueFragment) {//目录
            ((CatalogueFragment) fragment).onLoadMore(refreshlayout);
        } else if (fragment instanceof CommentFragment) {//评论
            ((CommentFragment) fragment).onLoadMore(refreshlayout);
        } else {
            binder.mRefreshLayout.finishLoadMore();
        }
    }

    //获取课程详情数据
    private void getCourseDetail() {
        getPresenter().getCourseDetail(courseId).subscribe(new RxCallback<CourseBean>() {
            @Override
            public void onSuccess(@Nullable CourseBean data) {
                // A null body leaves the old state in place and returns before finishRefresh.
                if (data == null) return;

                mCourseBean = data;
                //是否免费
                mCourseBean.setFree(Double.valueOf(mCourseBean.getPrice()) == 0);

                // The same object is bound to the page and to the header, so later changes to
                // mCourseBean show in both.
                binder.setCourse(data);
                binder.llHeader.setCourse(data);
                initViewPager();//初始化tab和viewpager

                // Assist courses show the friend list instead of the struck-through old price.
                if (mCourseBean.getIs_open_share()==2){
                //助力状态
                initCourseAssistGame();//获取助力信息
                }else {
                    //普通状态
                    SpannableStringBuilder span = new SpannableStringBuilder(String.format(getString(R.string.ord_price), DecimalUtil.foramtPrice(mCourseBean.getOld_price())));
                    // The strikethrough spans the whole formatted string, label included, not just
                    // the number.
                    span.setSpan(new StrikethroughSpan(), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binder.tvOldPrice.setMovementMethod(LinkMovementMethod.getInstance());
                    binder.tvOldPrice.setText(span);
                    binder.btnConfirm.setTextSize(17);

                }

                // In assist mode this finishes the refresh before the assist request returns; that
                // callback finishes it again.
                binder.mRefreshLayout.finishRefresh();
            }
        });
    }

    //获取助力游戏信息
    private void getCourseAssistGameInfo() {
        getPresenter().getCourseAssistGameInfo(courseId).subscribe(new RxCallback<CourseAssistBean>() {
            @Override
            public void onSuccess(@Nullable CourseAssistBean data) {
                if (data == null) return;
                List<CourseAssistBean.ListsBean> list = new ArrayList<>();
                // The current user always occupies the first slot, marked with id -1.
                list.add(new CourseAssistBean.ListsBean(-1, UserBean.getUser().getNickname(), UserBean.getUser().getHead_pic()));//自己为第一个
                // Pads with empty entries up to two helpers: one helper gives self, helper and one
                // blank (3 items); none gives self and two blanks; two or more are added as is; a
                // null list leaves only the user.
                if (data.getLists() != null && data.getLists().size() < ASSIST_NEED_NUM) {//空数据填充
                    list.addAll(data.getLists());
                    for (int n = 0; n < ASSIST_NEED_NUM - data.getLists().size(); n++) {
                        list.add(new CourseAssistBean.ListsBean());
                    }
                } else if (data.getLists() != null) {
                    list.addAll(data.getLists());
                }
                mAssaistAdapter.setNewData(list);
                binder.llHeader.setAssastNum(data.getUser_num());

                //助力完成，设置为橙色背景
                binder.llHeader.btnAssist.setBackgroundResource(data.getUser_num() == 2 ? R.drawable.shape_radius_orange_1024 : R.drawable.shape_radius_blue_1024);

                binder.mRefreshLayout.finishRefresh();
            }
        });
    }


    /**
     * Cached after the first fetch so later shares reuse it without another request.
     */
    private String mAssistLink;//分享助力链接

    //获取邀请好友助力的分享链接
    private void getAssistLink() {
        // Always asks for the assist version of the link, whatever the course's share mode.
        getPresenter().getShareLink(courseId, true).subscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(@Nullable String data) {
                mAssistLink = data;
                // Stores the link on the shared bean and then posts an "assist_share" event with
                // -1, so subscribers elsewhere can react to the link.
                mCourseBean.setShare_link(mAssistLink);//设置分享链接
                EventBus.getDefault().post(-1, "assist_share");
                share(data);//发起分享
            }
        });
        // Logged when the request is sent, not when the share succeeds.
        MobclickAgent.onEvent(this, "CourserAssist","课程id:"+mCourseBean.getId());//友盟统计课程助力
    }

    //发表评论
    private void postComment(String content) {
        getPresenter().postComment(courseId, content, binder.cbPush.isChecked())
                .subscribe(new RxCallback<CommentBean>() {
                    @Override
                    public void onSuccess(@Nullable CommentBean data) {
                        ToastUtil.l(getString(R.string.comment_successed));
                        // Clears the input only after the server accepts the comment, so a failed
                        // post keeps the typed text.
                        binder.edtMessage.setText(null);
                        //刷新评论列表
                        CommentFragment fragment = (CommentFragment) mFragmentAdapter.getItem(2);
                        fragment.getData();
                    }
                });
        // Counted when the post is sent, whether or not it succeeds.
        MobclickAgent.onEvent(getActivity(), "Comment", "课程id:" + courseId);
    }

    /**
     * 分享功能
     *
     * @param url
     */
    final void share(String url,String desc) {
        // Used by the toolbar: the caller's text becomes the card title, while the description
        // always names the course.
        UMWeb web = new UMWeb(url);
        web.setTitle(desc);
        web.setThumb(new UMImage(this, mCourseBean.getImg()));

        web.setDescription("课程："+mCourseBean.getTitle());

        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .withMedia(web)
                .setCallback(umShareListener)
                .open();
    }
    /**
     * Assist variant: same card and platforms, but with the fixed assist title string instead of a
     * caller text.
     */
    private void share(String url) {
        UMWeb web = new UMWeb(url);
        web.setTitle(getString(R.string.assist_title));
        web.setThumb(new UMImage(this, mCourseBean.getImg()));

        web.setDescription("课程："+mCourseBean.getTitle());

        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .withMedia(web)
                .setCallback(umShareListener)
                .open();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //分享回调需要交给友盟处理
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void share() {
        // Fetches the link once; after that the cached value is shared directly.
        if (TextUtils.isEmpty(mAssistLink)) {
            getAssistLink();
        } else {
            share(mAssistLink);
        }
    }

    /**
     * Shared by both share methods; it reports success with a toast and shows the error message on
     * failure, while start and cancel stay silent.
     */
    final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.l(R.string.share_successed);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.l(t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the base teardown, matching the registration at the start of
        // initialize.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
