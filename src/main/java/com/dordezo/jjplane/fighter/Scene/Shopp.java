/*
 * Runs the in-game shop screen, where the player spends the gameData.num_boll balance on six
 * upgrade tiles laid out in two columns and three rows. Touch handlers pick one tile by clearing
 * all six static status flags and setting the hit one. The buy button then reads those flags and
 * either raises a level or counter and deducts the price, or sets qian when the balance is short.
 * The next paint call clears qian and posts a toast plus the shopDialog.buyNengliang dialog to the
 * UI thread. The static level fields are not reset by init, so they carry over between visits to
 * the scene.
 */
package com.dordezo.jjplane.fighter.Scene;

import android.view.KeyEvent;
import android.widget.Toast;

import com.dordezo.jjplane.Dialog.shopDialog;
import com.dordezo.jjplane.fighter.Main;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.opengl.ActionContext;
import com.dordezo.jjplane.opengl.MainGame;
import com.dordezo.jjplane.window.Button;
import com.dordezo.jjplane.window.Graphics;
import com.dordezo.jjplane.window.Scene;

/**
 * Scene for the shop; the base Scene calls init, enter, exit, pause, resume, paint, upDate and the
 * touch and key callbacks.
 */
public class Shopp extends Scene {
    public Shopp(String id) {
        super(id);
    }
    /**
     * Selection flags, each 0 or 1, one per tile. After init or any touch inside a tile, at most
     * one of them is 1. The buy button and paint both branch on them.
     */
    public  static  int wudi_status;       //buyboll
    public  static  int life_status;       //生命
    public  static  int rocket_status;     //导弹
    public  static  int xiaofeiji_status;    //小飞机
    public  static  int fix_status;        //修复
    public  static  int fire_status;       //愤怒
    /**
     * Purchased levels per tile. The buy branches that test these keep them within 0..4. In paint,
     * 1 to 3 draws a "lv." badge, 4 draws MAX, and 0 draws no badge. life_lv is never read or
     * written here.
     */
    public  static  int  wudi_lv;
    public  static  int  life_lv;
    public  static  int  rocket_lv;
    public  static  int  xiaofeiji_lv;
    public  static  int  fix_lv;
    public  static  int  fire_lv;

    int type =0;
    /**
     * Shortage flag, set to 1 by the buy button when the balance is too low. paint consumes it,
     * and upDate also clears it after a delay.
     */
    int qian=0;
    /**
     * Counts upDate calls while qian is 1 and is reset to 0 when it reaches 30.
     */
    int time=0;

    /**
     * Adds the five buttons and clears the shortage flag and the selection, so on entry no tile is
     * highlighted and buy does nothing until a tile is touched.
     */
    @Override
    public void init() {
        //商店按钮
        addChild(new Button(190,415, ActionContext.image("buybolll_01"),
                ActionContext.image("buybolll_02")){

            @Override
            public void down(int id) {

                // Android dialogs must be created on the UI thread, so the dialog call is posted
                // there instead of running inside the button callback.
                MainGame.d_activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        shopDialog.buyNengliang();
                    }
                });

            }
        });
        // Clears any shortage left over so paint does not pop a toast as soon as the scene is
        // built.
        qian=0;

        wudi_status=0;
        life_status=0;
        rocket_status=0;
        xiaofeiji_status=0;
        fix_status=0;
        fire_status=0;

        //集库按钮
        addChild(new Button(472,70, ActionContext.image("jiku_01"),
                ActionContext.image("jiku_02")) {

            @Override
            public void down(int id) {
                // Scene switches go by string id; "jiku", "guanqia" and "title" must match ids
                // registered with the scene manager.
                Shopp.this.gotoScene("jiku");
            }
        });
        //选关按钮
        addChild(new Button(174,70, ActionContext.image("guanka_01"),
                ActionContext.image("guanka_02")) {

            @Override
            public void down(int id) {
                Shopp.this.gotoScene("guanqia");
            }
        });
        //back
        addChild(new Button(626,70, ActionContext.image("back_01"),
                ActionContext.image("back_02")) {

            @Override
            public void down(int id) {
                Shopp.this.gotoScene("title");

            }
        });
        //购买按钮
        addChild(new Button(400,413, ActionContext.image("buy_01"),
                ActionContext.image("buy_02")) {

            // Only the first set flag, checked in the order fire, fix, xiaofeiji, life, rocket,
            // wudi, is acted on. Because touches leave at most one flag set, this is the selected
            // tile. With no tile selected the press does nothing.
            @Override
            public void down(int id) {
                if(fire_status==1){

                    // Costs 1000 and is limited by gameData.player1bulletstatus below 4, not by
                    // fire_lv. For example, with num_boll 1500 and status 2, status becomes 3,
                    // fire_lv goes up by one and num_boll drops to 500. With enough balance but
                    // status already 4, nothing changes and no toast appears.
                    if(gameData.num_boll>=1000){
                        if(gameData.player1bulletstatus<4){
                            gameData.player1bulletstatus++;
                            fire_lv++;
                            // Keeps fire_lv from going past 4 even though the purchase limit is
                            // checked on player1bulletstatus.
                            if(fire_lv>=4){
                                fire_lv=4;
                            }
                            gameData.num_boll-=1000;
                        }
                    }else if(gameData.num_boll<=1000){
                        qian =1;
                    }

                }else if(fix_status==1){

                    // Costs 2000, capped at fix_lv 4. For example, num_boll 2500 and fix_lv 3 give
                    // fix_lv 4 and num_boll 500. If the level is already 4, the else-if below
                    // still sets qian when num_boll is exactly 2000, and otherwise does nothing.
                    if(gameData.num_boll>=2000 && fix_lv<4){
                        fix_lv++;
                        if(fix_lv>=4){
                            fix_lv=4;
                        }
                        gameData.num_boll-=2000;
                    }else if(gameData.num_boll<=2000){
                        qian =1;
                    }

                }else     if(xiaofeiji_status==1){
                    // Costs 1500, capped at xiaofeiji_lv 4. For example, num_boll 3000 and level 0
                    // give level 1 and num_boll 1500, so a second press brings the balance to 0.
                    if(gameData.num_boll>=1500 && xiaofeiji_lv<4){
                        xiaofeiji_lv++;
                        if(xiaofeiji_lv>=4){
                            xiaofeiji_lv=4;
                        }
                        gameData.num_boll-=1500;
                    }else if(gameData.num_boll<=1500){
                        qian =1;
                    }
                }else      if(life_status==1 ){
                    // Costs 1000 per extra gameData.die_times, up to 3. At 3 with enough balance
                    // the press does nothing and the balance is untouched.
                    if(gameData.num_boll>=1000){
                        if(gameData.die_times<3){
                            gameData.die_times++;
                            gameData.num_boll-=1000;
                        }
                    }else if(gameData.num_boll<=1000){
                        qian =1;
                    }
                }else    if(rocket_status==1){
                    // Costs 2000, capped at rocket_lv 4, and follows the same rule as the fix
                    // branch.
                    if(gameData.num_boll>=2000 && rocket_lv<4){
                        rocket_lv++;
                        if(rocket_lv>=4){
                            rocket_lv=4;
                        }
                        gameData.num_boll-=2000;
                    }else if(gameData.num_boll<=2000){
                        qian =1;
                    }
                }else    if(wudi_status==1){

                    // Costs 2000, capped at wudi_lv 4. This is the tile drawn with the buyBoll
                    // images in paint.
                    if(gameData.num_boll>=2000 && wudi_lv<4){
                        wudi_lv++;
                        if(wudi_lv>=4){
                            wudi_lv=4;
                        }
                        gameData.num_boll-=2000;
                    }else if(gameData.num_boll<=2000){
                        qian =1;
                    }

                }

            }
        });

    }

    /**
     * Hides the "pauses" scene and starts the menu sound each time the shop is shown. exit and
     * pause stop that sound, and resume restarts it.
     */
    @Override
    public void enter() {
        ActionContext.sceneMgr.getScene("pauses").hide(false);
        ActionContext.gameAudio.playSound("menu");
    }

    @Override
    public void exit() {
        ActionContext.gameAudio.pauseSound("menu");
    }

    @Override
    public void pause() {
        ActionContext.gameAudio.pauseSound("menu");
    }
    @Override
    public void resume() {
        ActionContext.gameAudio.playSound("menu");
    }

    /**
     * Draws in fixed order: background, title, balance, the six tiles, then any pending shortage
     * notice. Each tile uses its _02 image when its flag is 1 and _01 when it is 0. The level
     * badge sits 100 px to the right and 10 px above the tile centre.
     */
    @Override
    public void paint(Graphics g) {
        //背景
        g.drawImagef(ActionContext.image("guanka_beijing"), 400, 240,
                0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
        //shop标题
        g.drawImagef(ActionContext.image("shop_02"), 323, 70,
                0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
        //能量球logo
        g.drawImagef(ActionContext.image("Shop_qiudi"), 610, 415,
                0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
        //能量球数字
        g.drawNumber(ActionContext.image("numberN"), 620, 415,
                0.5f, 0.5f, 1f, 1f, 0f,gameData.num_boll, 0f, 0xffffffff);
        //愤怒
        if(fire_status==0){
            // The left column is centred at x 263 and the right column at x 537. Rows are at y
            // 152, 247 and 342, with badges at x 363 or 637.
            g.drawImagef(ActionContext.image("fire_01"), 263, 152,
                    0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            if(fire_lv==1){
             g.drawImagef(ActionContext.image("lv.1"), 363, 142,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(fire_lv==2){
             g.drawImagef(ActionContext.image("lv.2"), 363, 142,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(fire_lv==3){
             g.drawImagef(ActionContext.image("lv.3"), 363, 142,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(fire_lv==4){
             g.drawImagef(ActionContext.image("MAX"), 363, 142,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }

        }else if (fire_status==1){
            g.drawImagef(ActionContext.image("fire_02"), 263, 152,
                    0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            if(fire_lv==1){
             g.drawImagef(ActionContext.image("lv.1"), 363, 142,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(fire_lv==2){
             g.drawImagef(ActionContext.image("lv.2"), 363, 142,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(fire_lv==3){
             g.drawImagef(ActionContext.image("lv.3"), 363, 142,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(fire_lv==4){
             g.drawImagef(ActionContext.image("MAX"), 363, 142,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }
        }
        //维修
        if(fix_status==0){
            g.drawImagef(ActionContext.image("fix_01"), 537, 152,
                    0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            if(fix_lv==1){
             g.drawImagef(ActionContext.image("lv.1"), 637, 142,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(fix_lv==2){
             g.drawImagef(ActionContext.image("lv.2"), 637, 142,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(fix_lv==3){
             g.drawImagef(ActionContext.image("lv.3"), 637, 142,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(fix_lv==4){
             g.drawImagef(ActionContext.image("MAX"), 637, 142,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }
        }else if (fix_status==1){
            g.drawImagef(ActionContext.image("fix_02"), 537, 152,
                    0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            if(fix_lv==1){
             g.drawImagef(ActionContext.image("lv.1"), 637, 142,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(fix_lv==2){
             g.drawImagef(ActionContext.image("lv.2"), 637, 142,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(fix_lv==3){
             g.drawImagef(ActionContext.image("lv.3"), 637, 142,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(fix_lv==4){
             g.drawImagef(ActionContext.image("MAX"), 637, 142,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }
        }
        //小飞机
        if(xiaofeiji_status==0){
            g.drawImagef(ActionContext.image("xiaofeiji_01"), 263, 247,
                    0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            if(xiaofeiji_lv==1){
             g.drawImagef(ActionContext.image("lv.1"), 363, 237,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(xiaofeiji_lv==2){
             g.drawImagef(ActionContext.image("lv.2"), 363, 237,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(xiaofeiji_lv==3){
             g.drawImagef(ActionContext.image("lv.3"), 363, 237,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(xiaofeiji_lv==4){
             g.drawImagef(ActionContext.image("MAX"), 363, 237,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }
        }else if (xiaofeiji_status==1){
            g.drawImagef(ActionContext.image("xiaofeiji_02"), 263, 247,
                    0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            if(xiaofeiji_lv==1){
             g.drawImagef(ActionContext.image("lv.1"), 363, 237,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(xiaofeiji_lv==2){
             g.drawImagef(ActionContext.image("lv.2"), 363, 237,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(xiaofeiji_lv==3){
             g.drawImagef(ActionContext.image("lv.3"), 363, 237,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(xiaofeiji_lv==4){
             g.drawImagef(ActionContext.image("MAX"), 363, 237,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }
        }
        //导弹
        if(rocket_status==0){
            g.drawImagef(ActionContext.image("rocket_01"), 537, 247,
                    0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            if(rocket_lv==1){
             g.drawImagef(ActionContext.image("lv.1"), 637, 237,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(rocket_lv==2){
             g.drawImagef(ActionContext.image("lv.2"), 637, 237,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(rocket_lv==3){
             g.drawImagef(ActionContext.image("lv.3"), 637, 237,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(rocket_lv==4){
             g.drawImagef(ActionContext.image("MAX"), 637, 237,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }
        }else if (rocket_status==1){
            g.drawImagef(ActionContext.image("rocket_02"), 537, 247,
                    0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            if(rocket_lv==1){
             g.drawImagef(ActionContext.image("lv.1"), 637, 237,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(rocket_lv==2){
             g.drawImagef(ActionContext.image("lv.2"), 637, 237,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(rocket_lv==3){
             g.drawImagef(ActionContext.image("lv.3"), 637, 237,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(rocket_lv==4){
             g.drawImagef(ActionContext.image("MAX"), 637, 237,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }
        }
        //生命
        if(life_status==0){
            // The life tile has no level badge, since its purchase raises gameData.die_times
            // rather than a level field.
            g.drawImagef(ActionContext.image("life_01"), 263, 342,
                    0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
        }else if (life_status==1){
            g.drawImagef(ActionContext.image("life_02"), 263, 342,
                    0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
        }
        //buyBoll
        if(wudi_status==0){
            // The wudi tile is drawn with buyBoll images, and its badge follows wudi_lv.
            g.drawImagef(ActionContext.image("buyBoll_01"), 537, 342,
                    0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            if(wudi_lv==1){
             g.drawImagef(ActionContext.image("lv.1"), 637, 332,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(wudi_lv==2){
             g.drawImagef(ActionContext.image("lv.2"), 637, 332,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(wudi_lv==3){
             g.drawImagef(ActionContext.image("lv.3"), 637, 332,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(wudi_lv==4){
             g.drawImagef(ActionContext.image("MAX"), 637, 332,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }
        }else if (wudi_status==1){
            g.drawImagef(ActionContext.image("buyBoll_02"), 537, 342,
                    0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            if(wudi_lv==1){
             g.drawImagef(ActionContext.image("lv.1"), 637, 332,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(wudi_lv==2){
             g.drawImagef(ActionContext.image("lv.2"), 637, 332,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(wudi_lv==3){
             g.drawImagef(ActionContext.image("lv.3"), 637, 332,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }else if(wudi_lv==4){
             g.drawImagef(ActionContext.image("MAX"), 637, 332,
                        0.5f, 0.5f, 1f, 1f, 0f, 0xffffffff);
            }
        }
      // qian is cleared before posting, so one shortage produces exactly one toast and one dialog.
      // Toast and dialog both need the UI thread. The toast uses Main.d_activity as context, while
      // the post goes through MainGame.d_activity.
      if(qian==1){
             qian=0;
          MainGame.d_activity.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                  Toast.makeText(Main.d_activity, "能量球不足", Toast.LENGTH_SHORT).show();

                  shopDialog.buyNengliang();
              }
          });
        }

    }

    @Override
    public void upDate() {
            // Counts frames while a shortage is pending and drops it after 30 calls. Because paint
            // normally clears qian first, this only matters when upDate runs many times without a
            // paint in between.
            if(qian==1){
                time++;
                if(time>=30){
                    time=0;
                    qian=0;
                }


            }
    }

    /**
     * No end-of-action handling is needed on this screen.
     */
    @Override
    public void action_end(int id) {

    }

    /**
     * Hit-tests six rectangles with strict bounds. The columns span x 134 or 129 to 397 and x 403
     * to 671, and the rows span y 106-198, 201-293 and 296-388. For example, a touch at (500,250)
     * selects rocket. A touch in a gap or outside all rectangles leaves the selection as it was.
     * This method returns false in every case.
     */
    @Override
    public boolean OnTouchPressed(int id, float x, float y) {
        // The top-left tile starts at x 134, while the lower left tiles start at x 129, so x
        // between 129 and 134 selects only in rows two and three.
        if(x>134&&x<397&&y>106&&y<198){
            // Clearing all six flags before setting one is what keeps a single tile selected for
            // the buy button and paint.
            wudi_status=0;life_status=0;rocket_status=0;xiaofeiji_status=0;fix_status=0;fire_status=0;
            fire_status=1;
        }else if(x>403&&x<671&&y>106&&y<198){
            wudi_status=0;life_status=0;rocket_status=0;xiaofeiji_status=0;fix_status=0;fire_status=0;
            fix_status=1;
        }else if(x>129&&x<397&&y>201&&y<293){
            wudi_status=0;life_status=0;rocket_status=0;xiaofeiji_status=0;fix_status=0;fire_status=0;
            xiaofeiji_status=1;
        }else if(x>403&&x<671&&y>201&&y<293){
            wudi_status=0;life_status=0;rocket_status=0;xiaofeiji_status=0;fix_status=0;fire_status=0;
           rocket_status=1;
        }else if(x>129&&x<397&&y>296&&y<388){
            wudi_status=0;life_status=0;rocket_status=0;xiaofeiji_status=0;fix_status=0;fire_status=0;
           life_status=1;
        }else  if(x>403&&x<671&&y>296&&y<388){
            wudi_status=0;life_status=0;rocket_status=0;xiaofeiji_status=0;fix_status=0;fire_status=0;
            wudi_status=1;
        }
        return false;
    }
    /**
     * Uses the same rectangles as a press, so dragging a finger across tiles moves the selection
     * as it goes.
     */
    @Override
    public boolean OnTouchMoved(int id, float x, float y) {
        if(x>134&&x<397&&y>106&&y<198){
            wudi_status=0;life_status=0;rocket_status=0;xiaofeiji_status=0;fix_status=0;fire_status=0;
            fire_status=1;
        }else if(x>403&&x<671&&y>106&&y<198){
            wudi_status=0;life_status=0;rocket_status=0;xiaofeiji_status=0;fix_status=0;fire_status=0;
            fix_status=1;
        }else if(x>129&&x<397&&y>201&&y<293){
            wudi_status=0;life_status=0;rocket_status=0;xiaofeiji_status=0;fix_status=0;fire_status=0;
            xiaofeiji_status=1;
        }else if(x>403&&x<671&&y>201&&y<293){
            wudi_status=0;life_status=0;rocket_status=0;xiaofeiji_status=0;fix_status=0;fire_status=0;
            rocket_status=1;
        }else if(x>129&&x<397&&y>296&&y<388){
            wudi_status=0;life_status=0;rocket_status=0;xiaofeiji_status=0;fix_status=0;fire_status=0;
            life_status=1;
        }else  if(x>403&&x<671&&y>296&&y<388){
            wudi_status=0;life_status=0;rocket_status=0;xiaofeiji_status=0;fix_status=0;fire_status=0;
            wudi_status=1;
        }
        return false;
    }
    /**
     * Repeats the same test on release, so the tile under the finger when it lifts is the one left
     * selected.
     */
    @Override
    public boolean OnTouchReleased(int id, float x, float y) {
        if(x>134&&x<397&&y>106&&y<198){
            wudi_status=0;life_status=0;rocket_status=0;xiaofeiji_status=0;fix_status=0;fire_status=0;
            fire_status=1;
        }else if(x>403&&x<671&&y>106&&y<198){
            wudi_status=0;life_status=0;rocket_status=0;xiaofeiji_status=0;fix_status=0;fire_status=0;
            fix_status=1;
        }else if(x>129&&x<397&&y>201&&y<293){
            wudi_status=0;life_status=0;rocket_status=0;xiaofeiji_status=0;fix_status=0;fire_status=0;
            xiaofeiji_status=1;
        }else if(x>403&&x<671&&y>201&&y<293){
            wudi_status=0;life_status=0;rocket_status=0;xiaofeiji_status=0;fix_status=0;fire_status=0;
            rocket_status=1;
        }else if(x>129&&x<397&&y>296&&y<388){
            wudi_status=0;life_status=0;rocket_status=0;xiaofeiji_status=0;fix_status=0;fire_status=0;
            life_status=1;
        }else  if(x>403&&x<671&&y>296&&y<388){
            wudi_status=0;life_status=0;rocket_status=0;xiaofeiji_status=0;fix_status=0;fire_status=0;
            wudi_status=1;
        }
        return false;
    }
    /**
     * Key input is ignored on this screen, and both key callbacks return false.
     */
    @Override
    public boolean KeyPressed(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean KeyReleased(int keyCode, KeyEvent event) {
        return false;
    }
}
