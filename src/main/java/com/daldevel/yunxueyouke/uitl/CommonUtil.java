/*
 * Groups independent static helpers for the UI layer: intents into system screens, HTML wrapping
 * and stripping, version comparison, and access to device info and the clipboard. They share no
 * state except the character set for random strings. None needs another to be called first;
 * setStatusBarPadding and compareVersion each lean on one private helper.
 */
package com.daldevel.yunxueyouke.uitl;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NotificationManagerCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.uitl.glide.Glide4Loader;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;
import com.mirkowu.imagepicker.ImagePicker;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

/**
 * 通用工具
 */
public final class CommonUtil {

    /**
     * 62 characters, the letters in both cases plus digits; getRandomString draws from them with
     * equal odds.
     */
    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /**
     * Private so the class is only used through its static methods.
     */
    private CommonUtil() {
    }

    /**
     * 读取清单中 application 下的 meta-data（如 UMENG_CHANNEL），没有时返回空串
     */
    public static String getAppMetaData(Context context, String key) {
        try {
            // The metaData bundle is filled only because GET_META_DATA is requested; without the
            // flag it would be null and every key would return the empty string.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                // String.valueOf also turns non-string meta-data values, such as numbers, into
                // text.
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 由设备硬件信息生成的伪唯一标识（同一设备多次生成结果相同）
     */
    public static String getUniquePsuedoID() {
        // Each term adds one digit, the length of a build property modulo 10. Worked: a board name
        // of 13 characters adds 3. The six digits after "35" make a 14-character string that
        // depends only on these lengths, so it repeats on every run on one device.
        String devIDShort = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                + Build.DEVICE.length() % 10 + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        String serial = Build.FINGERPRINT;
        // The two int hashes fill the UUID's high and low halves, so the same build properties
        // give the same UUID text each time.
        return new UUID(devIDShort.hashCode(), serial.hashCode()).toString();
    }

    /**
     * 沉浸式状态栏下，给顶部栏加上状态栏高度的上边距（高度固定时一并加高）
     */
    public static void setStatusBarPadding(Activity activity, View topBar) {
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams lp = topBar.getLayoutParams();
        // Only a fixed height is enlarged; wrap_content and match_parent are negative values and
        // grow by themselves with the added padding.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            topBar.setLayoutParams(lp);
        }
        // Adds to the current top padding, so calling this twice on the same bar adds the status
        // bar height twice.
        topBar.setPadding(topBar.getPaddingLeft(), topBar.getPaddingTop() + statusBarHeight,
                topBar.getPaddingRight(), topBar.getPaddingBottom());
    }

    private static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; when it is not found, 0 is
        // used and the bar is left as it was.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 通知被关闭时，提示用户去系统设置中打开
     */
    public static void checkNotifySetting(FragmentActivity activity) {
        // When notifications are enabled, no dialog is shown.
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        new PromptDialogFragment2()
                .setContent(activity.getString(R.string.open_notification_tips))
                .setNegativeButton(activity.getString(R.string.cancel))
                .setPositiveButton(activity.getString(R.string.confirm))
                .setOnButtonClickListener((dialog, isConfirm) -> {
                    if (isConfirm) {
                        Intent intent = new Intent();
                        // From Android O there is a per-app notification settings screen; older
                        // versions open the app details screen, which takes the package as a
                        // package: URI.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                        } else {
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        }
                        activity.startActivity(intent);
                    }
                })
                .show(activity.getSupportFragmentManager());
    }

    /**
     * 打开应用市场中该包名的详情页
     */
    public static void goToMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK lets a non-activity context start the market; when no installed app handles the
        // market URI the exception is logged and nothing opens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把 HTML 片段包成适配手机屏幕的页面（图片宽度不超过屏幕），title 不为空时作为标题放在最前
     */
    public static StringBuilder adaptHtml(String title, String content) {
        // The viewport and the img max-width keep wide content within the screen, and word-wrap
        // breaks long words instead of scrolling sideways.
        StringBuilder html = new StringBuilder();
        html.append("<html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">")
                .append("<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style>")
                .append("</head><body>");
        if (!TextUtils.isEmpty(title)) {
            // The title is inserted without escaping, so any markup in it is rendered as HTML.
            html.append("<h3>").append(title).append("</h3>");
        }
        // A null content gives a page holding only the title, if there is one.
        html.append(content == null ? "" : content).append("</body></html>");
        return html;
    }

    public static StringBuilder adaptHtml(String content) {
        return adaptHtml(null, content);
    }

    /**
     * 复制到剪贴板，成功返回 true
     */
    public static boolean copyStr(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null; then nothing is copied and false is returned.
        if (cm == null) {
            return false;
        }
        cm.setPrimaryClip(ClipData.newPlainText("Label", text));
        return true;
    }

    /**
     * 比较版本号（如 1.2.10 与 1.2.9），逐段按数字比较，缺的段按 0 算：
     * version1 较新返回 1，较旧返回 -1，相同返回 0
     */
    public static int compareVersion(String version1, String version2) {
        // split takes a regex, hence the escaped dot. Worked: "1.2.10" against "1.2.9" compares
        // 1=1, 2=2, then 10>9 and returns 1; "1.2" against "1.2.0" pads the missing part with 0
        // and returns 0.
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            // leadingNumber reads only the leading digits, so "3-beta" counts as 3 and a part
            // starting with a letter counts as 0.
            int v1 = i < parts1.length ? leadingNumber(parts1[i]) : 0;
            int v2 = i < parts2.length ? leadingNumber(parts2[i]) : 0;
            if (v1 != v2) {
                return v1 > v2 ? 1 : -1;
            }
        }
        return 0;
    }

    private static int leadingNumber(String part) {
        int value = 0;
        for (int i = 0; i < part.length() && Character.isDigit(part.charAt(i)); i++) {
            value = value * 10 + (part.charAt(i) - '0');
        }
        return value;
    }

    /**
     * 打开拨号界面并填好号码
     */
    public static void startCallPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // A non-activity context needs NEW_TASK to start an activity; an activity starts it in its
        // own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 用 RichText 显示 HTML；clickable 为 true 时点击图片进入大图预览
     */
    public static void setRichText(Activity activity, String html, TextView textView, boolean clickable) {
        RichText.from(html)
                .clickable(clickable)
                .imageClick((imageUrls, position) -> {
                    // Sets up the picker singleton for preview with no camera, the Glide loader
                    // and single mode before showing the images.
                    ImagePicker.getInstance()
                            .showCamera(false)
                            .setImageEngine(new Glide4Loader())
                            .single();
                    // The URLs are copied into an ArrayList for previewImage, and position is the
                    // index of the tapped image.
                    ImagePicker.previewImage(activity, new ArrayList<>(imageUrls), position);
                })
                .into(textView);
    }

    /**
     * 指定长度的随机字母数字串
     */
    public static String getRandomString(int length) {
        Random random = new Random();
        // Length 0 returns an empty string; a negative length throws from the StringBuilder
        // constructor.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM_CHARS.charAt(random.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * 去掉 HTML 标签（并解码实体），只留文字
     */
    public static String stripHtml(String html) {
        if (html == null) {
            return "";
        }
        // fromHtml turns the markup into styled text and decodes entities; toString drops the
        // styling, and trim removes the line breaks that block tags leave at the ends.
        return Html.fromHtml(html).toString().trim();
    }
}
