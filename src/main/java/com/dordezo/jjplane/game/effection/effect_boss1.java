/*
 * Runs the boss-defeat sequence. For 60 ticks it draws the current stage's broken boss image and
 * scatters five type-1 effects around it each tick. After that it speeds the player off to the
 * right. Once the player's x reaches 1500, it hides the UI and drives the QieHuan created in the
 * constructor, both drawing and updating it.
 */
package com.dordezo.jjplane.game.effection;

import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.game.Npc.Npc_boss2;
import com.dordezo.jjplane.game.QieHuan;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.MainGame;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;

import java.util.Random;

public class effect_boss1 extends effectBase {
    public effect_boss1(float _x, float _y) {
        hp = 1;
        x = _x;
        y = _y;
        y1 = -240;
        im1 = t3.image("boss_01_broken");
        im2 = t3.image("boss_02_broken");
        im3 = t3.image("boss_03_broken");
        im4 = t3.image("Boss_04_broken");
        im5 = t3.image("boss_05_broken");

        // Replaces gameData.qiehuan with a fresh instance for this sequence.
        gameData.qiehuan = new QieHuan();

        r = new Random();
    }

    Image im1;
    Image im2;
    Image im3;
    Image im4;
    Image im5;
    float y1;
    Random r;
    int distance;
    int time;

    @Override
    public void paint(Graphics g) {
        // Stages 1 and 3 use a negative horizontal scale. Stage 2 takes its scale from Npc_boss2.w
        // and Npc_boss2.h. Any stage outside 1 to 5 draws nothing.
        if (time <= 60) {
            switch (gameData.Guanka) {
                case 1:
                    g.drawImagef(im1, x, y, 0.5f, 0.5f, -0.8f, 0.8f, 0.0f, -1);
                    break;
                case 2:
                    g.drawImagef(im2, x, y, 0.5f, 0.5f, Npc_boss2.w, Npc_boss2.h, 0.0f, -1);
                    break;
                case 3:
                    g.drawImagef(im3, x, y, 0.5f, 0.5f, -0.8f, 0.8f, 0.0f, -1);
                    break;
                case 4:
                    g.drawImagef(im4, x, y, 0.5f, 0.5f, 0.8f, 0.8f, 0.0f, -1);
                    break;
                case 5:
                    g.drawImagef(im5, x, y, 0.5f, 0.5f, 0.8f, 0.8f, 0.0f, -1);
                    break;
                default:
                    break;
            }
        }
        if (gameData.player.x >= 1500) {
            gameData.qiehuan.paint(g);
        }
    }

    float v;

    @Override
    public void upDate() {
        // abs(nextInt() % 100) is 0 to 99, so distance ranges from -50 to 49. Because the same
        // offset goes to both x and y, the sparks lie along a diagonal through the boss.
        distance = Math.abs(r.nextInt() % 100) - 50;
        time++;
        if (time <= 60) {
            // Up to 300 effects over 60 ticks, limited by the manager's free slots.
            gameData.effectmanager.Create(1, x + distance, y + distance, 0.0f);
            gameData.effectmanager.Create(1, x + distance, y + distance, 0.0f);
            gameData.effectmanager.Create(1, x + distance, y + distance, 0.0f);
            gameData.effectmanager.Create(1, x + distance, y + distance, 0.0f);
            gameData.effectmanager.Create(1, x + distance, y + distance, 0.0f);
        } else if (time > 60) {
            // v grows each tick by 0.01 times MainGame.lastTime(), so the player accelerates
            // rather than moving at a steady speed.
            v += 0.01 * MainGame.lastTime();
            gameData.player.x += v;

            if (gameData.player.x >= 1500) {
                gameData.UI_Show = false;
                gameData.qiehuan.Update();
            }
        }
    }
}
