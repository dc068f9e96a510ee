/*
 * Holds one brand's profile strings and its nested collections: PageBean wrappers of CourseBean,
 * TeacherBean, CampusBean and NewsBean, a list of slide strings and a list of OrgBannerBean. None
 * of its setters call notifyPropertyChanged, so the @Bindable getters only mark properties for
 * binding and no change callback is ever sent. equals and hashCode both use exactly id and
 * brand_name, so two separately built objects with the same id and name match in collections.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class OrgBean extends BaseObservable {

    private int id;
    private String brand_name;
    private String brand_url;
    private String brand_logo;
    private String brand_title;
    private String brand_des;
    private int brand_show_type;
    private String dist;
    private String co_tel;
    private PageBean<CourseBean> classes_list;
    private PageBean<TeacherBean> teacher_list;
    private List<String> brand_slide;
    private PageBean<CampusBean> campus_list;
    private PageBean<NewsBean> news_list;
    private List<OrgBannerBean> brand_banner;
    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    @Bindable
    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    @Bindable
    public String getBrand_logo() {
        return brand_logo;
    }

    public void setBrand_logo(String brand_logo) {
        this.brand_logo = brand_logo;
    }
    @Bindable
    public String getBrand_title() {
        return brand_title;
    }

    public void setBrand_title(String brand_title) {
        this.brand_title = brand_title;
    }
    @Bindable
    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public PageBean<CourseBean> getClasses_list() {
        return classes_list;
    }

    public void setClasses_list(PageBean<CourseBean> classes_list) {
        this.classes_list = classes_list;
    }

    public String getBrand_des() {
        return brand_des;
    }

    public String getCo_tel() {
        return co_tel;
    }

    public void setCo_tel(String co_tel) {
        this.co_tel = co_tel;
    }

    public void setBrand_des(String brand_des) {
        this.brand_des = brand_des;
    }

    public int getBrand_show_type() {
        return brand_show_type;
    }

    public void setBrand_show_type(int brand_show_type) {
        this.brand_show_type = brand_show_type;
    }

    public String getBrand_url() {
        return brand_url;
    }

    public void setBrand_url(String brand_url) {
        this.brand_url = brand_url;
    }

    public PageBean<TeacherBean> getTeacher_list() {
        return teacher_list;
    }

    public void setTeacher_list(PageBean<TeacherBean> teacher_list) {
        this.teacher_list = teacher_list;
    }
    @Bindable
    public List<String> getBrand_slide() {
        return brand_slide;
    }

    public void setBrand_slide(List<String> brand_slide) {
        this.brand_slide = brand_slide;
    }

    public PageBean<CampusBean> getCampus_list() {
        return campus_list;
    }

    public void setCampus_list(PageBean<CampusBean> campus_list) {
        this.campus_list = campus_list;
    }

    public PageBean<NewsBean> getNews_list() {
        return news_list;
    }

    public void setNews_list(PageBean<NewsBean> news_list) {
        this.news_list = news_list;
    }

    public List<OrgBannerBean> getBrand_banner() {
        return brand_banner;
    }

    public void setBrand_banner(List<OrgBannerBean> brand_banner) {
        this.brand_banner = brand_banner;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null and for any other type, so equals(null) returns false
        // before the cast can fail.
        if(!(obj instanceof OrgBean)) return false;
        OrgBean org = (OrgBean) obj;
        if(this == org) return  true;
        // brand_name is compared null-safely: two nulls match, but null against text does not. For
        // example, id 3 with "A" equals id 3 with "A" but not id 3 with null.
        return id == org.id && (brand_name == null ? org.brand_name == null : brand_name.equals(org.brand_name));

    }

    @Override
    public int hashCode() {
        // Mixes the same two fields as equals, so equal objects hash alike. For example, id 3 with
        // "A" (string hash 65) gives 31*3+65 = 158, and id 2 with null gives 62. The product 31*id
        // wraps silently on int overflow. Changing id or brand_name while the object is a HashSet
        // element or HashMap key leaves it filed under its old hash.
        return 31 * id + (brand_name == null ? 0 : brand_name.hashCode());
    }
}
