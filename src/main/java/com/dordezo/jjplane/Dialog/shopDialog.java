/*
 * Builds the shop's dialogs on Main.d_activity: a grid of purchasable amounts, a confirm screen
 * for one order, and an about screen. The grid's buttons call showEnsure. There the confirm button
 * passes the order index to MainGame.d_activity.order, and both confirm and decline cancel the
 * same shared dialog. That shared dialog is built in a static initializer when the class loads, so
 * Main.d_activity must already be set by then.
 */
package com.dordezo.jjplane.Dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dordezo.jjplane.R;
import com.dordezo.jjplane.fighter.Main;
import com.dordezo.jjplane.opengl.MainGame;
import com.dordezo.jjplane.pay.PayInfo;

public class shopDialog {

    /**
     * One dialog is reused by every showEnsure call. Each call replaces its content view and
     * button listeners instead of creating a new window.
     */
    private static Dialog dialog = new AlertDialog.Builder(Main.d_activity).create();// 对话框

    static {
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(android.content.DialogInterface dialog,
                                 int keyCode, KeyEvent event) {

                // swallow the back and home keys
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)
                    return true;

                // Any other key falls through to the dialog's default handling.
                return false;
            }
        });
    }

    public static void buyNengliang(){
        // buyNengliang and showAbout create a fresh dialog on each call, so those dialogs lack the
        // shared one's key listener and back can still dismiss them.
        Dialog dialog = new AlertDialog.Builder(Main.d_activity).create();// 对话框
        dialog.show();
        Window win = dialog.getWindow();
        win.setContentView(R.layout.bigsurprise);
        win.setWindowAnimations(R.style.dialogAnim);
        GridView gdr = win.findViewById(R.id.shop);
        gdr.setAdapter(new NatureAdapter(MainGame.d_activity));
    }
    public static void showEnsure(final int order){
        dialog.show();
        Window win = dialog.getWindow();
        win.setContentView(R.layout.buyplane);
        win.setWindowAnimations(R.style.dialogAnim);
        ImageButton image = win.findViewById(R.id.buy);
        ImageButton image1 = win.findViewById(R.id.buyno);
        TextView text = win.findViewById(R.id.goodInfo);
        // order indexes PayInfo.info directly, so it must lie within that array's bounds.
        text.setText(PayInfo.info[order]);
        image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MainGame.d_activity.order(order);
                dialog.cancel();
            }
        });
        image1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.cancel();

            }
        });
    }

    private static int count=0;

    public static void showAbout(){


        Dialog dialog = new AlertDialog.Builder(Main.d_activity).create();// 对话框

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Window win = dialog.getWindow();

        win.setWindowAnimations(R.style.dialogAnim);
        win.setContentView(R.layout.about);

    }
}
