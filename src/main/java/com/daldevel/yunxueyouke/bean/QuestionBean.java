/*
 * Holds one exam question: its text, correct and user answers, analysis, answer statistics, and
 * optional child questions in son. Setters on BaseObservable fire notifyPropertyChanged with a
 * property id so bound views refresh. The class is Parcelable so a question, along with its answer
 * list and children, can travel through a Parcel. writeToParcel and the Parcel constructor must
 * list the fields in exactly the same order. For the list adapter it reports item type 1.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class QuestionBean extends BaseObservable implements Parcelable, MultiItemEntity {

    private String sn;
    private String title;
    private int type;
    private String answer;
    private String user_answer;
    private String analysis;
    private int no; //题目编号
    private List<AnswerBean> answer_list;
    private int answer_num;//回答用户数
    private String answer_rate;   //回答正确率 如98%"
    private int is_material = 0;//是否为材料 -- 针对小题
    private int ex_type = 0;

    @Bindable
    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
        notifyPropertyChanged(39);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(89);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(116);
    }

    @Bindable
    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
        notifyPropertyChanged(50);
    }

    @Bindable
    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
        notifyPropertyChanged(80);
    }

    @Bindable
    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
        notifyPropertyChanged(17);
    }

    @Bindable
    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
        notifyPropertyChanged(190);
    }

    @Bindable
    public List<AnswerBean> getAnswer_list() {
        return answer_list;
    }

    /**
     * Unlike most setters here, this one fires no change notification. A binding therefore sees
     * the new list only when it re-evaluates for some other reason.
     */
    public void setAnswer_list(List<AnswerBean> answer_list) {
        this.answer_list = answer_list;
    }

    @Bindable
    public int getAnswer_num() {
        return answer_num;
    }

    public void setAnswer_num(int answer_num) {
        this.answer_num = answer_num;
        notifyPropertyChanged(77);
    }

    @Bindable
    public String getAnswer_rate() {
        return answer_rate;
    }

    public void setAnswer_rate(String answer_rate) {
        this.answer_rate = answer_rate;
        notifyPropertyChanged(183);
    }

    @Bindable
    public int getIs_material() {
        return is_material;
    }

    public void setIs_material(int is_material) {
        this.is_material = is_material;
    }

    @Bindable
    public int getEx_type() {
        return ex_type;
    }

    public void setEx_type(int ex_type) {
        this.ex_type = ex_type;
    }

    /**
     * Child questions of the same type. They are parcelled recursively through CREATOR, so nesting
     * depth is limited only by the data.
     */
    private List<QuestionBean> son;

    public List<QuestionBean> getSon() {
        return son;
    }

    public void setSon(List<QuestionBean> son) {
        this.son = son;
    }

    /**
     * QuestionGroupBean returns 0, so a multi-type adapter can tell group headers (0) apart from
     * questions (1).
     */
    @Override   //题目默认item type从1 开始
    public int getItemType() {
        return 1;
    }

    /**
     * position is not written to the Parcel, so an unparcelled copy always has position 0.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sn);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.answer);
        dest.writeString(this.user_answer);
        dest.writeString(this.analysis);
        dest.writeInt(this.no);
        dest.writeTypedList(this.answer_list);
        dest.writeInt(this.answer_num);
        dest.writeString(this.answer_rate);
        dest.writeInt(this.is_material);
        dest.writeInt(this.ex_type);
        dest.writeTypedList(this.son);
    }

    /**
     * Leaves every field at its default: null strings and lists, and 0 for all ints, including
     * is_material and ex_type.
     */
    public QuestionBean() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. Any reordering on one side would
     * shift every later value into the wrong field.
     */
    protected QuestionBean(Parcel in) {
        this.sn = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
        this.answer = in.readString();
        this.user_answer = in.readString();
        this.analysis = in.readString();
        this.no = in.readInt();
        this.answer_list = in.createTypedArrayList(AnswerBean.CREATOR);
        this.answer_num = in.readInt();
        this.answer_rate = in.readString();
        this.is_material = in.readInt();
        this.ex_type = in.readInt();
        // Each child is rebuilt by this same constructor through CREATOR, so the whole question
        // tree is restored in one pass.
        this.son = in.createTypedArrayList(QuestionBean.CREATOR);
    }

    public static final Creator<QuestionBean> CREATOR = new Creator<QuestionBean>() {
        @Override
        public QuestionBean createFromParcel(Parcel source) {
            return new QuestionBean(source);
        }

        @Override
        public QuestionBean[] newArray(int size) {
            return new QuestionBean[size];
        }
    };
}
