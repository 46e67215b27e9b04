/*
 * Shows a progress-bar scene that drives loading in twelve steps, one per frame update. Each
 * upDate passes the current step to Main.onLoading and then increments it. paint clips the bar
 * image to a width proportional to that step. After the last step the scene hides itself.
 */
package com.dordezo.jjplane;

import android.view.KeyEvent;

import com.dordezo.jjplane.action.Color;
import com.dordezo.jjplane.action.ComboAction;
import com.dordezo.jjplane.fighter.Main;
import com.dordezo.jjplane.opengl.Colour;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;
import com.dordezo.jjplane.window.Scene;

public class Loading extends Scene{

    /**
     * Loaded during field initialisation, before the constructor body runs; exit deletes the
     * "back" imageset again.
     */
    Image back = t3.imgMgr.loadImage("back.png");
    int count;

    public Loading() {
        super("loading");

        t3.imgMgr.loadImageForDir("loading");
        count = 0;
        ComboAction set = t3.cactMgr.create(true);
        // The first tween moves the leading component from 0 to 1; the second holds all components
        // at 1, and its fourth argument of 200 equals the first tween's third.
        set.addAction(Color.To(new Colour(0f, 1f, 1f, 1f),
                new Colour(1f, 1f, 1f, 1f), 200, 0));
        set.addAction(Color.To(new Colour(1f, 1f, 1f, 1f), new Colour(1f, 1f,
                1f, 1f), 200, 200));
        set_show_action(set.getID());
    }

    @Override
    public void init() {

    }

    @Override
    public void enter() {

    }

    @Override
    public void exit() {
        t3.imgMgr.deleteImageset("back");
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void paint(Graphics g) {
        // The background is drawn only while the "back" image can still be found.
        if (t3.image("back") != null) {
            g.drawImage(t3.image("back"), 0, 0);
        }
        g.drawImagef(t3.imgMgr.getImage("duTiaoKuang"), 400, 240,
                0.5f, 0.5f, 1f, 1f, 0, -1);
        // The clip width grows with count, reaching 432 at count 11; for example, count 5 gives
        // 5*432/11 = 196 after integer division, starting at x 185.
        g.Scissor(185, 220, count * 432 / 11, 43);
        g.drawImagef(t3.imgMgr.getImage("duTiao"), 400, 240, 0.5f,
                0.5f, 1f, 1f, 0, -1);
        g.DisableScissor();
    }

    @Override
    public void upDate() {
        // The step is passed before the increment, so Main.onLoading sees 0 through 11; after the
        // call with 11, count becomes 12 and the scene hides.
        Main.onLoading(count++);
        if (count > 11) {
            hide(false);
        }
    }

    @Override
    public void action_end(int id) {

    }

    @Override
    public boolean OnTouchPressed(int key, float x, float y) {
        return false;
    }

    @Override
    public boolean OnTouchMoved(int key, float x, float y) {
        return false;
    }

    @Override
    public boolean OnTouchReleased(int key, float x, float y) {
        return false;
    }

    @Override
    public boolean KeyPressed(int key, KeyEvent e) {
        return false;
    }

    @Override
    public boolean KeyReleased(int key, KeyEvent e) {
        return false;
    }

}
