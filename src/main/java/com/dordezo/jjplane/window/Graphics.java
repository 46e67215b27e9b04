/*
 * Draws images, lines, rectangles, digit strings and circles in a window's local space by
 * adjusting each request before passing it to the GLRender singleton. Most methods map points
 * through d_win's d_matrix, multiply scale by d_win.d_realityDate.scale, multiply each colour
 * channel by d_realityDate.colour, and add d_realityDate.angle to the rotation. drawCircle skips
 * all of these except the colour tint. Scissor maps and scales its box but applies no colour or
 * rotation. The fields temp, d_scale and d_colour are scratch objects that each call overwrites.
 */
package com.dordezo.jjplane.window;

import com.dordezo.jjplane.opengl.Colour;
import com.dordezo.jjplane.opengl.GLRender;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.Imageset;
import com.dordezo.jjplane.opengl.Rect;
import com.dordezo.jjplane.opengl.T3Math;
import com.dordezo.jjplane.opengl.Vector2;

//仅仅负责NodeDate的信息图形的显示
public class Graphics {
	/**
	 * Window whose matrix and d_realityDate (scale, colour, angle) set the transform and tint for
	 * every draw.
	 */
	Window d_win;
	/**
	 * Scratch point that holds the mapped draw position for the current call.
	 */
	Vector2 temp;
	Vector2 d_scale;
	Colour d_colour;
	 
	/**
	 * Decimal digits of the number being drawn, least significant first. Ten slots cover the ten
	 * digits of the largest positive int.
	 */
	int [] num_table;
	Rect d_rec;
	/**
	 * Width of one digit cell, taken as a tenth of the digit strip image's width.
	 */
	private float num_width ;
    int num_cnt ;
    
	public Graphics(Window win) {
		d_win = win;
		temp = new Vector2();
		d_scale = new Vector2();
		d_colour = new Colour();
		num_table = new int[10];
		d_rec = new Rect();
		num_width = 0;
		num_cnt = 0;
	}

	
	/**
	 * x,y 绘制坐标
	 * anchor_x,anchor_y 锚点偏移
	 * scale_x,scale_y 图形缩放
	 * rotate 角度
	 * colour 颜色
	 */
	public  void drawImage(Image im, float x,	float y, float anchor_x, float anchor_y,
			float scale_x, float scale_y, float rotate, int colour)
	{
		// A null image draws nothing.
		if (im != null) {
			temp.setXY(x, y);
			// Maps the local point through the window matrix and writes the result back into temp.
			d_win.d_matrix.Multiply(d_win.d_matrix, temp, temp);
			d_scale.d_x = d_win.d_realityDate.scale.d_x * scale_x;
			d_scale.d_y = d_win.d_realityDate.scale.d_y * scale_y;
			Colour c = d_win.d_realityDate.colour;
			// Unpacks the packed int, then rebuilds it with each channel multiplied by the window
			// colour's matching channel. For example, -1 sets every bit, so all four channels
			// start at full before the window tint applies.
			d_colour.setARGB(colour);
			d_colour.setARGB(d_colour.d_alpha * c.d_alpha, d_colour.d_red
					* c.d_red, d_colour.d_green * c.d_green, d_colour.d_blue
					* c.d_blue);

			// The anchor is passed through unchanged, and the window's angle is added to the
			// caller's rotation.
			GLRender.getSingleton().drawImage(im, temp.d_x, temp.d_y, anchor_x,
					anchor_y, d_scale.d_x, d_scale.d_y, rotate  + d_win.d_realityDate.angle, d_colour.d_argb);
		}
	}
	
	/**
	 * x,y 绘制坐标
	 * anchor_x,anchor_y 锚点偏移(百分比)
	 * scale_x,scale_y 图形缩放
	 * rotate 角度
	 * colour 颜色
	 */	
	public  void drawImagef(Image im, float x,	float y, float anchor_x, float anchor_y,
			float scale_x, float scale_y, float rotate, int colour)
	{
		if (im != null) {
			temp.setXY(x, y);
			d_win.d_matrix.Multiply(d_win.d_matrix, temp, temp);
			d_scale.d_x = d_win.d_realityDate.scale.d_x * scale_x;
			d_scale.d_y = d_win.d_realityDate.scale.d_y * scale_y;
			Colour c = d_win.d_realityDate.colour;
			d_colour.setARGB(colour);
			d_colour.setARGB(d_colour.d_alpha * c.d_alpha, d_colour.d_red
					* c.d_red, d_colour.d_green * c.d_green, d_colour.d_blue
					* c.d_blue);

			// The anchor is a fraction of the image size. For example, 0.5 on a 64-wide image
			// becomes an offset of 32.
			GLRender.getSingleton().drawImage(im, temp.d_x, temp.d_y, anchor_x * im.width(),
					anchor_y * im.height(), d_scale.d_x, d_scale.d_y, rotate + d_win.d_realityDate.angle, d_colour.d_argb);
		}
	}
	
	/**
	 * x,y 绘制坐标
	 * anchor_x,anchor_y 锚点偏移
	 * scale_x,scale_y 图形缩放
	 * rotate 角度
	 * colour 颜色
	 */
	public  void drawImage(Image im, Rect rec, float x,	float y, float anchor_x, float anchor_y,
			float scale_x, float scale_y, float rotate, int colour)
	{
		if (im != null) {
			temp.setXY(x, y);
			d_win.d_matrix.Multiply(d_win.d_matrix, temp, temp);
			d_scale.d_x = d_win.d_realityDate.scale.d_x * scale_x;
			d_scale.d_y = d_win.d_realityDate.scale.d_y * scale_y;
			Colour c = d_win.d_realityDate.colour;
			d_colour.setARGB(colour);
			d_colour.setARGB(d_colour.d_alpha * c.d_alpha, d_colour.d_red
					* c.d_red, d_colour.d_green * c.d_green, d_colour.d_blue
					* c.d_blue);

			GLRender.getSingleton().drawImage(im, rec,temp.d_x, temp.d_y, anchor_x,
					anchor_y, d_scale.d_x, d_scale.d_y, rotate + d_win.d_realityDate.angle, d_colour.d_argb);
		}
	}
	
	/**
	 * x,y 绘制坐标
	 * anchor_x,anchor_y 锚点偏移(百分比)
	 * scale_x,scale_y 图形缩放
	 * rotate 角度
	 * colour 颜色
	 */		
	public  void drawImagef(Image im, Rect rec, float x,	float y, float anchor_x, float anchor_y,
			float scale_x, float scale_y, float rotate, int colour)
	{
		if (im != null) {
			temp.setXY(x, y);
			d_win.d_matrix.Multiply(d_win.d_matrix, temp, temp);
			d_scale.d_x = d_win.d_realityDate.scale.d_x * scale_x;
			d_scale.d_y = d_win.d_realityDate.scale.d_y * scale_y;
			Colour c = d_win.d_realityDate.colour;
			d_colour.setARGB(colour);
			d_colour.setARGB(d_colour.d_alpha * c.d_alpha, d_colour.d_red
					* c.d_red, d_colour.d_green * c.d_green, d_colour.d_blue
					* c.d_blue);

			// The fraction is taken of the sub-rectangle's size rather than the whole image, so
			// 0.5 centres on the region being drawn.
			GLRender.getSingleton().drawImage(im, rec,temp.d_x, temp.d_y, anchor_x * rec.getWidth(),
					anchor_y * rec.getHeight(), d_scale.d_x, d_scale.d_y, rotate + d_win.d_realityDate.angle, d_colour.d_argb);
		}
	}
	
	
	/**x,y 绘制坐标
	 */		
	public  void drawImage(Image im, float x,	float y){
		// Draws with no anchor offset, unit scale, no rotation and colour -1, which has every
		// channel at full.
		drawImage(im,x,y,0,0,1,1,0,-1);
	}
	
	public  void drawImage(Image im, Vector2 vec,Vector2 anchor,Vector2 scale,float rotate,Colour colour)
	{
		if (im != null) {
			// The mapped point goes into temp, so the caller's vec is not used as the output.
			d_win.d_matrix.Multiply(d_win.d_matrix, vec, temp);
			d_scale.d_x = scale.d_x * d_win.d_realityDate.scale.d_x ;
			d_scale.d_y = scale.d_y * d_win.d_realityDate.scale.d_y ;
			Colour c = d_win.d_realityDate.colour;
			// The Colour object supplies channels directly, with no unpacking from an int.
			d_colour.setARGB(colour.d_alpha * c.d_alpha, colour.d_red
					* c.d_red, colour.d_green * c.d_green, colour.d_blue
					* c.d_blue);

			GLRender.getSingleton().drawImage(im,temp.d_x, temp.d_y,anchor.d_x,
					anchor.d_y, d_scale.d_x, d_scale.d_y, rotate + d_win.d_realityDate.angle, d_colour.d_argb);
					
		}
	}
	
	public  void drawImage(Image im, Rect rect, Vector2 vec,Vector2 anchor,Vector2 scale,float rotate,Colour colour)
	{
		if (im != null) {
			d_win.d_matrix.Multiply(d_win.d_matrix, vec, temp);
			d_scale.d_x = scale.d_x * d_win.d_realityDate.scale.d_x ;
			d_scale.d_y = scale.d_y * d_win.d_realityDate.scale.d_y ;
			Colour c = d_win.d_realityDate.colour;
			d_colour.setARGB(colour.d_alpha * c.d_alpha, colour.d_red
					* c.d_red, colour.d_green * c.d_green, colour.d_blue
					* c.d_blue);

			GLRender.getSingleton().drawImage(im,rect,temp.d_x, temp.d_y,anchor.d_x,
					anchor.d_y, d_scale.d_x, d_scale.d_y, rotate + d_win.d_realityDate.angle, d_colour.d_argb);
		}
	}	
	
	
	/**
	 * x1,y1 起点 ，x2,y2 终点，width 线宽，colour 颜色
	 */
	public  void drawLine(float x1,float y1 ,float x2,float y2,float width,Colour colour){
		// Uses fresh vectors so both end points can be mapped at once. The line width is not
		// scaled by the window scale.
		Vector2 temp1 = new Vector2(x1,y1);
		Vector2 temp2 = new Vector2(x2,y2);
		d_win.d_matrix.Multiply(d_win.d_matrix, temp1, temp1);
		d_win.d_matrix.Multiply(d_win.d_matrix, temp2, temp2);
		Colour c = d_win.d_realityDate.colour;
		d_colour.setARGB(colour.d_alpha * c.d_alpha, colour.d_red
				* c.d_red, colour.d_green * c.d_green, colour.d_blue
				* c.d_blue);
		GLRender.getSingleton().drawLine(temp1.d_x,temp1.d_y,temp2.d_x,temp2.d_y,width,d_colour.d_argb);
	}
	
	/**
	 * x1,y1,x2,y2,x3,y3,x4,y4 四个端点，colour 颜色
	 */	
	public  void drawRect(float x1,float y1,float x2,float y2,float x3,float y3,float x4,float y4,int colour){
		Vector2 temp1 = new Vector2(x1,y1);
		Vector2 temp2 = new Vector2(x2,y2);
		Vector2 temp3 = new Vector2(x3,y3);
		Vector2 temp4 = new Vector2(x4,y4);
		// Each of the four corners is mapped independently, so a rotated window matrix yields a
		// rotated quad.
		d_win.d_matrix.Multiply(d_win.d_matrix, temp1, temp1);
		d_win.d_matrix.Multiply(d_win.d_matrix, temp2, temp2);
		d_win.d_matrix.Multiply(d_win.d_matrix, temp3, temp3);
		d_win.d_matrix.Multiply(d_win.d_matrix, temp4, temp4);
		Colour c = d_win.d_realityDate.colour;
		d_colour.setARGB(colour);
		d_colour.setARGB(d_colour.d_alpha * c.d_alpha, d_colour.d_red
				* c.d_red, d_colour.d_green * c.d_green, d_colour.d_blue
				* c.d_blue);
		GLRender.getSingleton().drawRect(temp1.d_x, temp1.d_y, temp2.d_x, temp2.d_y, temp3.d_x, temp3.d_y, temp4.d_x, temp4.d_y, d_colour.d_argb);
	}
	
	/**
	 * 用数字图片(横向排列的0-9)逐位绘制整数
	 */
	public  void drawNumber(Image im, float x,	float y, float anchor_x, float anchor_y,
			float scale_x, float scale_y, float rotate, int number, float interval,int colour)
	{
		if (im != null) {
			Imageset imset = im.getImageset();
			num_width = im.width() / 10f;
			num_cnt = 0;
			// A do-while guarantees at least one digit, so 0 still draws "0". For example, 305
			// gives num_table {5,0,3} and num_cnt 3.
			do {
				num_table[num_cnt] = number % 10;
				number /= 10;
				num_cnt++;
			} while (number != 0);
			temp.setXY(x, y);
			d_win.d_matrix.Multiply(d_win.d_matrix, temp, temp);
			d_scale.d_x = d_win.d_realityDate.scale.d_x * scale_x;
			d_scale.d_y = d_win.d_realityDate.scale.d_y * scale_y;
			Colour c = d_win.d_realityDate.colour;
			d_colour.setARGB(colour);
			d_colour.setARGB(d_colour.d_alpha * c.d_alpha, d_colour.d_red
					* c.d_red, d_colour.d_green * c.d_green, d_colour.d_blue
					* c.d_blue);
			for (int i = 0; i < num_cnt; i++) {
				// Walks from the most significant digit, and digit d is fetched as entry d + 1 of
				// the image's imageset. Every digit is drawn at the same point, and only the
				// anchor shifts. For example, with num_width 10, interval 2, three digits and
				// anchor_x 0.5, the total width is 34 and the anchors are 17, 5 and -7, so the
				// digits sit 12 apart.
				GLRender.getSingleton().drawImage(imset.getImage(num_table[num_cnt -1 - i] + 1),
							temp.d_x , temp.d_y, (num_cnt * (num_width + interval) - interval) * anchor_x - i * (num_width + interval),
							im.height() * anchor_y, d_scale.d_x, d_scale.d_y, d_win.d_realityDate.angle + rotate, d_colour.d_argb);

				
			}
		}
		
	}
	
	/**
	 * @x 原点x坐标
	 * @y 原点y坐标
	 * @radius 原点半径
	 * @section 圆细分程度，如3,则为三角形
	 * @width 线宽
	 * @colour 颜色
	 */
	public void drawCircle(float x,float y,float radius,int section,float width,int colour){
		// The centre and radius are used as given, with no window matrix or scale applied.
		float angle = 0;
		Colour c = d_win.d_realityDate.colour;
		d_colour.setARGB(colour);
		d_colour.setARGB(d_colour.d_alpha * c.d_alpha, d_colour.d_red
				* c.d_red, d_colour.d_green * c.d_green, d_colour.d_blue
				* c.d_blue);	
		// Draws section chords. The angle is advanced inside the end-point expression, so each
		// chord's end becomes the next chord's start. With section 4 the chords join 0, 90, 180
		// and 270 degrees into a square. If section is 0 or less, nothing is drawn. Negating sin
		// flips the y direction.
		for(int i = 0 ; i < section ; ++i){
			GLRender.getSingleton().drawLine(x + radius * (float)Math.cos( T3Math.DegToRad(angle)), 
					y + radius * (float)-Math.sin( T3Math.DegToRad(angle)), x + radius * (float)Math.cos( T3Math.DegToRad(angle += (360f / section))), 
					y + radius * (float)-Math.sin( T3Math.DegToRad(angle)), width, d_colour.d_argb);
		}
	}
	
	/**
	 * @x 位置x坐标
	 * @y 位置y坐标
	 * @width 宽
	 * @height 高
	 */
	public void Scissor(int x,int y,int w,int h){
		// The corner is mapped through the matrix and the size is scaled by the window scale. Both
		// are truncated to int, and rotation is ignored.
		temp.setXY(x, y);
		d_win.d_matrix.Multiply(d_win.d_matrix, temp, temp);
		d_scale.d_x = w * d_win.d_realityDate.scale.d_x;
		d_scale.d_y = h * d_win.d_realityDate.scale.d_y;
		GLRender.getSingleton().Scissor((int)temp.d_x, (int)temp.d_y, (int)d_scale.d_x, (int)d_scale.d_y);
	}
	
	public void DisableScissor(){
		GLRender.getSingleton().DisableScissor();
	}
	
	/**
	 * These mode values are forwarded unchanged by setBlend.
	 */
	public static final int BM_NONE 		= 0;
	//普通模式
	public static final int BM_NORMAL 	= 1;
	//颗粒模式
	public static final int BM_PARTICLE	= 2;
	//纹理copy模式
	public static final int BM_COPY 		= 3;	
	/**
	 * 设置基本混合模式
	 * @param mode 混合模式
	 */
	public void setBlend(int mode){
		GLRender.getSingleton().setBlend(mode);
	}
}
