/*
 * A background bullet that moves at a constant velocity along its angle and dies when it leaves
 * the vertical range 0 to 480.
 */
package com.dordezo.jjplane.game.effection;

import com.dordezo.jjplane.fn;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;

public class effect_BackGroundAmmo extends effectBase {

    public effect_BackGroundAmmo(float _x, float _y, float _angle) {
        hp = 1;
        x = _x;
        y = _y;
        angle = _angle;
        // The speed is 5 per update in the angle's direction, with the y component negated from
        // fn.getVectorY.
        vx = fn.getVectorX(angle, 5.0f);
        vy = -fn.getVectorY(angle, 5.0f);
        im = t3.image("1_ammo");
    }

    float vx;
    float vy;
    float angle;
    Image im;

    @Override
    public void paint(Graphics g) {
        // Drawn scaled to 0.6 by 0.2 and rotated by angle+90 so its long axis follows the heading.
        g.drawImagef(im, x, y, 0.5f, 0.5f, 0.6f, 0.2f, angle + 90, -1);
    }

    @Override
    public void upDate() {
        x += vx;
        y += vy;
        // Only y is checked, so a bullet that goes off the left or right edge keeps updating.
        if (y <= 0 || y >= 480)
            hp = 0;
    }

}
