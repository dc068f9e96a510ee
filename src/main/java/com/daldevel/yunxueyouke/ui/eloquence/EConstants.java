/*
 * String tags and int codes shared by the eloquence screens. The presenter's uploadAudio switches
 * on the three PAGE_TAG values.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

public class EConstants {

    public static final String PAGE_TAG_SIGN_IN = "clock_in";
    public static final String PAGE_TAG_ARGUE = "argue";
    public static final String PAGE_TAG_TONGUE_TWISTER = "tongues_twister";


    /**
     * The comment tags equal the page tags except for tongue twisters, where "tongue" differs from
     * "tongues_twister".
     */
    public static final String COMMENT_TAG_SIGN_IN = "clock_in";
    public static final String COMMENT_TAG_ARGUE = "argue";
    public static final String COMMENT_TAG_TONGUE_TWISTER = "tongue";



    public static final int RECORD_PLAY = 1;
    public static final int RANK_ITEM_PLAY = 2;
    public static final int EXAMPLE_PLAY = 0;
    public static final int RANK_CHILD_ITEM_PLAY = 3;



}
