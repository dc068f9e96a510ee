/*
 * Keeps the signed-in user's profile as an observable bean and manages one shared instance of it
 * backed by SPUtil preferences. getUser builds the shared instance on first call from stored keys
 * and returns the same object afterwards. saveUser, updateUserCate, updateUserNickname and clear
 * write both preferences and the shared instance, so the next launch and already bound views see
 * the same values. Parcelling carries only the seven strings student_no, mobile, head_pic,
 * nickname, token, cateId and cateName.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.SPUtil;

public class UserBean extends BaseObservable implements Parcelable {

    private String balance;
    private String student_no;
    private String code;//学号
    private String mobile;
    private String head_pic;//头像地址
    private String nickname;//昵称
    private String token;
    private int un_lock_course_num;//未解锁课程数量
    private int exp_coupon_num; //体验券数量
    private int kf_msg_num;  //消息数
    private int is_set_password; //是否设置安全密码 0:否; 1:是
    private String cateId; //选择的科目
    private String cateName; //选择的科目
    private int isTeacher;
    private int is_new_user;
    private int sex;
    private String birthday;
    /**
     * volatile so that a thread seeing this non-null in getUser's unlocked first check also sees
     * every field the constructor assigned.
     */
    public static volatile UserBean userBean;

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        // Fires the change for this field id so views bound to the shared user refresh.
        notifyPropertyChanged(192);
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(153);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(105);
    }

    /**
     *
     * @return 头像
     */
    @Bindable
    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
        notifyPropertyChanged(128);
    }

    @Bindable
    public int getIs_new_user() {
        return is_new_user;
    }

    public void setIs_new_user(int is_new_user) {
        this.is_new_user = is_new_user;
        notifyPropertyChanged(22);
    }

    @Bindable
    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    @Bindable
    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    @Bindable
    public String getStudent_no() {
        return student_no;
    }

    public void setStudent_no(String student_no) {
        this.student_no = student_no;
        notifyPropertyChanged(21);
    }

    @Bindable
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
        notifyPropertyChanged(122);
    }

    @Bindable
    public int getUn_lock_course_num() {
        return un_lock_course_num;
    }

    public void setUn_lock_course_num(int un_lock_course_num) {
        this.un_lock_course_num = un_lock_course_num;
        notifyPropertyChanged(64);
    }

    @Bindable
    public int getExp_coupon_num() {
        return exp_coupon_num;
    }

    public void setExp_coupon_num(int exp_coupon_num) {
        this.exp_coupon_num = exp_coupon_num;
        notifyPropertyChanged(170);
    }

    @Bindable
    public int getKf_msg_num() {
        return kf_msg_num;
    }

    public void setKf_msg_num(int kf_msg_num) {
        this.kf_msg_num = kf_msg_num;
        notifyPropertyChanged(30);
    }

    @Bindable
    public int getIs_set_password() {
        return is_set_password;
    }

    public void setIs_set_password(int is_set_password) {
        this.is_set_password = is_set_password;
        notifyPropertyChanged(78);
    }

    @Bindable
    public int getIsTeacher() {
        return isTeacher;
    }

    public void setIsTeacher(int isTeacher) {
        this.isTeacher = isTeacher;
        notifyPropertyChanged(112);
    }

    @Bindable
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
        notifyPropertyChanged(47);
    }

    @Bindable
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(189);
    }

    public UserBean() {
    }

    /**
     * Used by getUser to build the shared instance; cateName is not a parameter, so callers set it
     * separately afterwards.
     */
    public UserBean(String student_no, String mobile, String head_pic, String nickname,
                    String token, String cateId) {
        this.student_no = student_no;
        this.mobile = mobile;
        this.head_pic = head_pic;
        this.nickname = nickname;
        this.token = token;
        this.cateId = cateId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.student_no);
        dest.writeString(this.mobile);
        dest.writeString(this.head_pic);
        dest.writeString(this.nickname);
        dest.writeString(this.token);
        dest.writeString(this.cateId);
        dest.writeString(this.cateName);
    }

    /**
     * Fields not in the parcel, such as the counters, sex and birthday, are left at their defaults
     * of 0 or null on the receiving side.
     */
    protected UserBean(Parcel in) {
        this.student_no = in.readString();
        this.mobile = in.readString();
        this.head_pic = in.readString();
        this.nickname = in.readString();
        this.token = in.readString();
        this.cateId = in.readString();
        this.cateName = in.readString();
    }

    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    /**
     * Double-checked locking: the unlocked check skips the monitor once the instance exists, and
     * the second check inside the lock stops two threads that both saw null from each building an
     * instance.
     */
    public static UserBean getUser() {
        if (userBean == null) {
            synchronized (UserBean.class) {
                if (userBean == null) {
                    // Preference keys are shared with saveUser, updateUserCate, updateUserNickname
                    // and clear: "phone" holds mobile, "headerImg" holds head_pic, and "cateid"
                    // and "catename" hold the category; each read passes "" as the default and
                    // casts the result to String.
                    String student_no = (String) SPUtil.get("student_no", "");
                    String nickname = (String) SPUtil.get("nickname", "");
                    String token = (String) SPUtil.get("token", "");
                    String mobile = (String) SPUtil.get("phone", "");
                    String head_pic = (String) SPUtil.get("headerImg", "");
                    String cateId = (String) SPUtil.get("cateid", "");
                    String cateName = (String) SPUtil.get("catename", "");
                    userBean = new UserBean(student_no, mobile, head_pic, nickname, token, cateId);
                    userBean.setCateName(cateName);
                    // L.d logs the toString result, which holds only the nickname.
                    L.d(userBean.toString());
                }
            }
        }
        return userBean;
    }

    /**
     * Returns at once on null; otherwise copies seven fields into preferences first and then into
     * the shared instance through its setters.
     */
    public static void saveUser(UserBean info) {
        if (info == null) {
            return;
        }

        if (getUser() == null)
            userBean = new UserBean();
        SPUtil.put("nickname", info.getNickname());
        // The incoming object's code value is what gets stored under "student_no" and set as
        // student_no below, so getUser later reads it back as student_no.
        SPUtil.put("student_no", info.getCode());
        SPUtil.put("token", info.getToken());
        SPUtil.put("phone", info.getMobile());
        SPUtil.put("headerImg", info.getHead_pic());
        SPUtil.put("cateid", info.getCateId());
        SPUtil.put("catename", info.getCateName());
        // Setting through the shared instance's setters fires change notifications, so bound views
        // update without being rebound.
        getUser().setStudent_no(info.getCode());
        getUser().setNickname(info.getNickname());
        getUser().setToken(info.getToken());
        getUser().setMobile(info.getMobile());
        getUser().setHead_pic(info.getHead_pic());
        getUser().setCateId(info.getCateId());
        getUser().setCateName(info.getCateName());
    }

    /**
     * Keeps preferences and the shared instance in step for the category, so a later launch
     * reloads the same selection.
     */
    public static void updateUserCate(String cateId, String cateName) {
        SPUtil.put("cateid", cateId);
        SPUtil.put("catename", cateName);
        getUser().setCateId(cateId);
        getUser().setCateName(cateName);
    }

    /**
     * Stores the nickname first, then updates the shared instance so bound views show the new
     * name.
     */
    public static void updateUserNickname(String name) {
        SPUtil.put("nickname", name);
        getUser().setNickname(name);
    }

    /**
     * Nulls the in-memory fields and then removes the matching keys. The shared instance object is
     * kept rather than reset, so later getUser calls return it with null fields instead of
     * reloading from preferences.
     */
    public static void clear() {
        getUser().setStudent_no(null);
        getUser().setNickname(null);
        getUser().setToken(null);
        getUser().setHead_pic(null);
        getUser().setCateId(null);
        getUser().setCateName(null);
        SPUtil.remove("nickname");
        SPUtil.remove("headerImg");
        SPUtil.remove("student_no");
        SPUtil.remove("token");
        SPUtil.remove("cateid");
        SPUtil.remove("catename");
    }

    // The token is left out so that logging this object does not leak it.
    @Override
    public String toString() {
        return "UserBean:{ nickName:" + nickname;
    }
}
