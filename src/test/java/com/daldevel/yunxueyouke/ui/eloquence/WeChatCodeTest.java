/*
 * Opens the sign-in page's task text, taps one of its two image links and long-presses the image
 * the gallery then shows, checking what the QR scan leads to. openImage carries the flow up to a
 * bound image, longPressShownImage acts on whichever image is on screen, and bottomSheet finds the
 * action sheet among shown dialogs. The teacher's picture gives a sheet that copies the account
 * and starts WeChat; the other picture gives no sheet.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldevel.baselibrary.utils.FileUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.ui.eloquence.signin.CodeToWeiXinActivity;
import com.daldevel.yunxueyouke.ui.eloquence.signin.NewSignInDescActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Real image decoding, so that the QR code in the server's picture can be read. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeChatCodeTest extends EloquenceTestCase {

    @Test
    public void theTeachersQrCodeCopiesTheAccountAndOpensWeChat() {
        CodeToWeiXinActivity codes = openImage(1);
        // The title reads position/count, so index 1 of the two images gives "2/2".
        assertEquals("2/2", codes.getToolbar().getTitleTextView().getText().toString());
        longPressShownImage(codes);
        waitUntil(() -> bottomSheet() != null);
        ((ViewGroup) bottomSheet().findViewById(R.id.base_bottom_dialog_items)).getChildAt(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) codes.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("speak_teacher01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The started intent is checked by package name, since it targets another app rather than
        // a class in this one.
        Intent weChat = nextIntent(null);
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());
    }

    @Test
    public void aPictureWithoutTheWeChatCodeIsIgnored() {
        CodeToWeiXinActivity codes = openImage(0);
        longPressShownImage(codes);
        // Waiting for this file ties the absence check below to a point after the long press has
        // had its effect, instead of checking before anything happened.
        waitUntil(() -> new File(FileUtil.getDiskFilesDir(), "clock_in_task.png").exists());
        waitUntil(() -> true);
        assertNull(bottomSheet());
    }

    /** Taps the image of today's task text, as the user does on the sign-in page. */
    private CodeToWeiXinActivity openImage(int index) {
        NewSignInDescActivity desc = open(route("/eloguence/sign_in/sign_inn"), NewSignInDescActivity.class);
        TextView content = desc.findViewById(R.id.tv_content);
        // Both spans must exist before one is tapped, since index picks among them; the Spanned
        // check covers text that is not yet spanned.
        waitUntil(() -> content.getText() instanceof Spanned
                && ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class).length == 2);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[index].onClick(content);
        CodeToWeiXinActivity codes = next(CodeToWeiXinActivity.class);
        RecyclerView images = codes.findViewById(R.id.image_recycler);
        waitUntil(() -> images.findViewHolderForAdapterPosition(index) != null);
        return codes;
    }

    private void longPressShownImage(CodeToWeiXinActivity codes) {
        RecyclerView images = codes.findViewById(R.id.image_recycler);
        // getChildAt(0) is the first attached child, the image on screen; its adapter position
        // leads back to its holder and image view.
        images.findViewHolderForAdapterPosition(images.getChildAdapterPosition(images.getChildAt(0)))
                .itemView.findViewById(R.id.image).performLongClick();
    }

    private static Dialog bottomSheet() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only a showing dialog that holds the bottom-sheet item list counts; null means no
            // such sheet.
            if (dialog.isShowing() && dialog.findViewById(R.id.base_bottom_dialog_items) != null) {
                return dialog;
            }
        }
        return null;
    }
}
